/*
 * Drives the start flow and the home tabs through AppTest's helpers. The splash screen must finish
 * and hand over to MainActivity whether /app/pos offers no ad position or offers one whose ad
 * fails. Switching tabs must only hide and reshow the home fragment.
 */
package com.brasatra.ucp

import android.view.View
import com.brasatra.ucp.ad.AdNewConfig
import com.brasatra.ucp.stub.StubServer
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashEntersHomeWhenAdsAreClosed() {
        val splash = launch(SplashActivity::class.java)
        val main = follow(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals("我家空调", main.findViewById<QMUITopBar>(R.id.top_bar).titleView!!.text.toString())
    }

    @Test
    fun splashEntersHomeWhenAnOfferedAdFails() {
        StubServer.adConfig = AdNewConfig().apply {
            data = AdNewConfig.AdID().apply {
                mainPosId = AdNewConfig.AdPosId().apply { platform = 1; openAppId = "app"; posId = "splash" }
            }
        }
        val splash = launch(SplashActivity::class.java)
        follow(splash, MainActivity::class.java)
    }

    @Test
    fun tabsKeepTheirViews() {
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments[0]
        val homeView = home.requireView()
        main.showTab(3)
        waitFor { main.supportFragmentManager.executePendingTransactions() }
        assertTrue(home.isHidden)
        main.findViewById<View>(R.id.tab_home).performClick()
        waitFor { !home.isHidden }
        // This is an identity check: the fragment was hidden and shown again, not recreated, so it
        // still holds the very view taken before the switch.
        assertTrue(homeView === home.view)
        assertTrue(main.findViewById<View>(R.id.tab_home).isSelected)
    }
}
