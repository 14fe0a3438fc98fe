/*
 * Robolectric tests of the mine tab entries: about, privacy page, share chooser, update check and
 * feedback, plus the usage guide on home. mine launches MainActivity, switches to tab 3 and idles
 * the main looper so the tab's fragment is attached before its views are looked up.
 */
package com.brasatra.ucp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brasatra.ucp.utils.UrlConst
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MineTest : AppTest() {

    private fun mine(): MainActivity = launch(MainActivity::class.java).apply {
        showTab(3)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mineShowsTheAppAndOpensAboutPrivacyAndShare() {
        val main = mine()
        assertEquals("万能空调遥控器家", main.findViewById<TextView>(R.id.tv_app_name).text)

        main.findViewById<View>(R.id.m1).performClick()
        val about = follow(main, AboutActivity::class.java)
        assertEquals("当前版本: v1.0.0", about.findViewById<TextView>(R.id.version).text)
        about.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(about.isFinishing)

        main.findViewById<View>(R.id.m2).performClick()
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(WebPage::class.java.name, privacy.component!!.className)
        // Privacy opens the shared WebPage with UrlConst's privacy link as the LINK extra.
        assertEquals(UrlConst.getAppPrivacy(), privacy.getStringExtra(WebPage.LINK))

        main.findViewById<View>(R.id.m6).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("应用市场搜索《万能空调遥控器家》下载体验", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun checkUpdateTipsThenSaysLatest() {
        val main = mine()
        main.findViewById<View>(R.id.m5).performClick()
        // The update check shows a dialog that closes itself within 600 ms, then toasts that the
        // version is current.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackNeedsBothFields() {
        val main = mine()
        main.findViewById<View>(R.id.m3).performClick()
        val feedback = follow(main, FeedbackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.feedback_btn_submit)
        feedback.findViewById<EditText>(R.id.feedback_edit_feedback).setText("遥控器很好用")
        // With only the feedback text filled in, submit answers with the tips toast.
        submit.performClick()
        assertEquals(app.getString(R.string.submit_tips), ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.feedback_edit_qq).setText("10001")
        // Filling in the second field as well makes submit succeed.
        submit.performClick()
        assertEquals(app.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun usageGuideOpensFromHome() {
        val main = launch(MainActivity::class.java)
        // The guide entry is found by its shown label.
        find(main.window.decorView, "使用说明")!!.performClick()
        val tip = follow(main, TipActivity::class.java)
        assertEquals("使用说明", tip.findViewById<QMUITopBar>(R.id.top_bar).titleView!!.text.toString())
        tip.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(tip.isFinishing)
    }
}
