package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Four tabs: home, news, discover and mine. A tab's fragment is added the first time it is
 * chosen and then only shown or hidden, so its view is kept.
 */
class MainActivity : AppCompatActivity() {

    private val fragments: List<Fragment> = listOf(HistoryFragment(), SkillFragment(), FindFragment(), MineFragment())
    private val tabs = listOf(R.id.tab_home, R.id.tab_news, R.id.tab_find, R.id.tab_mine)
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        tabs.forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener { showTab(index) } }
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragments[0]).commit()
        findViewById<View>(tabs[0]).isSelected = true
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction().hide(fragments[current])
        if (fragments[index].isAdded) transaction.show(fragments[index])
        else transaction.add(R.id.fragment_container, fragments[index])
        transaction.commit()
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
