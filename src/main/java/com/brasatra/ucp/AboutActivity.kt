/*
 * Shows the about screen: it inflates the about layout, adds a top-bar back button that closes the
 * activity, sets the title from a string resource and displays the installed app version.
 */
package com.brasatra.ucp

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_about_us)
        initTopBar()
    }

    @SuppressLint("StringFormatMatches")
    private fun initTopBar() {
        val mTopBar = findViewById<QMUITopBarLayout>(R.id.about_us_topbar)
        mTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.about_us_topbar).setTitle(resources.getString(R.string.about_us))
        val version = findViewById<TextView>(R.id.version)
        // QMUIPackageHelper.getAppVersion supplies the version text that fills the %s after the
        // fixed "v", so a version of 1.2.0 shows as v1.2.0.
        version.text = String.format("当前版本: v%s", QMUIPackageHelper.getAppVersion(this))
    }
}
