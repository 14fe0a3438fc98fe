package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Four tabs: home, news, discover and mine. A tab's fragment is added the first time it is
 * chosen and then only shown or hidden, so its view is kept. A recreated activity takes its tabs
 * back from the fragment manager by tag.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var fragments: List<Fragment>
    private val tabs = listOf(R.id.tab_home, R.id.tab_news, R.id.tab_find, R.id.tab_mine)
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        fragments = listOf(HistoryFragment(), SkillFragment(), FindFragment(), MineFragment())
            .mapIndexed { index, fragment -> supportFragmentManager.findFragmentByTag("tab$index") ?: fragment }
        // Resumes on the tab that was visible before recreation. When no tab is added yet, -1
        // becomes tab 0.
        current = fragments.indexOfFirst { it.isAdded && !it.isHidden }.coerceAtLeast(0)
        tabs.forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener { showTab(index) } }
        // Only the home tab is added up front; the others wait for their first showTab. A restored
        // home tab is not added again.
        if (!fragments[0].isAdded) supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragments[0], "tab0").commit()
        findViewById<View>(tabs[current]).isSelected = true
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction().hide(fragments[current])
        // The tag must be "tab$index", or onCreate cannot find this fragment after recreation.
        if (fragments[index].isAdded) transaction.show(fragments[index])
        else transaction.add(R.id.fragment_container, fragments[index], "tab$index")
        transaction.commit()
        // The old tab is deselected before current changes, because current still holds the old
        // index here.
        findViewById<View>(tabs[current]).isSelected = false
        findViewById<View>(tabs[index]).isSelected = true
        current = index
    }

    /** "添加设备" on the home page. */
    fun onAddDevice(view: View) {
        startActivity(Intent(this, AddActivity::class.java))
    }

    /** "使用说明" on the home page. */
    fun onTip(view: View) {
        startActivity(Intent(this, TipActivity::class.java))
    }
}
