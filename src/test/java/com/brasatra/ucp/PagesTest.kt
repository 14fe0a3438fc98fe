/*
 * Robolectric tests of the content pages. The news tab loads 12 items, grows to 20 on load-more
 * and returns to 12 on refresh, while discover shows a grid of 6 and news stays empty offline. The
 * standalone news and discover screens survive recreation and close with their back button, and
 * MainActivity keeps its tabs when recreated. Home articles and WebPage's link, download, back and
 * close handling are checked too. assertOpensPage requires the next started activity to be WebPage
 * with the given TITLE and LINK extras.
 */
package com.brasatra.ucp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PagesTest : AppTest() {

    private val backButton = com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back

    private fun RecyclerView.row(position: Int): View = waitFor { findViewHolderForAdapterPosition(position) }!!.itemView

    private fun assertOpensPage(from: android.app.Activity, title: String, link: String?) {
        val page = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(WebPage::class.java.name, page.component!!.className)
        assertEquals(title, page.getStringExtra(WebPage.TITLE))
        assertEquals(link, page.getStringExtra(WebPage.LINK))
    }

    @Test
    fun newsLoadsRefreshesAndLoadsMore() {
        val main = launch(MainActivity::class.java)
        main.showTab(1)
        val list = waitFor { main.findViewById<RecyclerView>(R.id.skill_list)?.takeIf { it.adapter != null } }!!
        // Inside MainActivity the news page shows no top-bar back button.
        assertNull(main.findViewById<View>(backButton))
        assertEquals(12, list.adapter!!.itemCount)
        // Position 3 uses view type 2 among type 1 rows, so the list mixes two row kinds.
        assertEquals(1, list.adapter!!.getItemViewType(0))
        assertEquals(2, list.adapter!!.getItemViewType(3))
        assertEquals(1, list.adapter!!.getItemViewType(4))

        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // The main looper is advanced in 100 ms steps inside waitFor so the load-more answer
        // reaches the adapter: 12 plus 8 gives 20.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)
        // Advancing three seconds lets the load-more state settle before a refresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        refresh.autoRefresh()
        // Refresh replaces the list with the first page again, giving 12 rows.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount == 12 }
        assertEquals(12, list.adapter!!.itemCount)

        // Row 1 opens its article in WebPage with that item's title and link.
        list.row(1).performClick()
        assertOpensPage(main, "夏季空调省电的五个习惯", "https://news.example/article/2.html")
    }

    @Test
    fun discoverShowsTheGridFromAssets() {
        val main = launch(MainActivity::class.java)
        main.showTab(2)
        val list = waitFor { main.findViewById<RecyclerView>(R.id.skill_list) }!!
        assertEquals(6, list.adapter!!.itemCount)
        assertNull(main.findViewById<View>(backButton))
        list.row(0).performClick()
        assertOpensPage(main, "空调清洗小窍门", "android.resource://com.brasatra.ucp/drawable/icon1")
    }

    @Test
    fun newsWithoutNetworkStaysEmpty() {
        // Every request now fails, so load-more gets no data.
        offline()
        val activity = launch(SkillActivity::class.java)
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        settle()
        // A failed load leaves the adapter unset rather than empty.
        assertNull(activity.findViewById<RecyclerView>(R.id.skill_list).adapter)
    }

    @Test
    fun standaloneNewsAndDiscoverCloseWithTheirBackButton() {
        for (host in listOf(SkillActivity::class.java, FindActivity::class.java)) {
            // Recreated, as on rotation, before the first news page has come.
            val activity = Robolectric.buildActivity(host).setup().recreate().get()
            assertEquals(1, activity.supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
            waitFor { activity.findViewById<View>(backButton) }!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun mainKeepsItsTabsWhenRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().showTab(1)
        val main = controller.recreate().get()
        // Tabs 0 and 1 were added and are found again by tag, so there are still two, and news
        // stays selected and visible.
        assertEquals(2, main.supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
        assertTrue(main.findViewById<View>(R.id.tab_news).isSelected)
        assertTrue(main.findViewById<View>(R.id.skill_list).isShown)
    }

    @Test
    fun homeArticlesOpenTheirPages() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.dev_info2).performClick()
        assertOpensPage(main, "空调使用揭秘，这些小知识一定要知道", "https://app.yinxiang.com/fx/18854504-a261-4875-810c-6430bfcb2cb0")
    }

    @Test
    fun webPageNavigatesAndHandsOtherLinksOn() {
        val intent = Intent(app, WebPage::class.java).putExtra(WebPage.TITLE, "标题").putExtra(WebPage.LINK, "https://news.example/a.html")
        val page = launch(WebPage::class.java, intent)
        val web = shadowOf(page.findViewById<QMUIWebView>(R.id.web))
        assertEquals("标题", page.findViewById<TextView>(R.id.page_title).text)
        assertEquals("https://news.example/a.html", web.lastLoadedUrl)

        fun open(url: String) = web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.web), object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Links on the same http scheme return false so the WebView loads them itself. Other
        // schemes return true and start an activity for that URI.
        assertFalse(open("https://news.example/b.html"))
        assertTrue(open("yinxiang://note/1"))
        assertEquals(Uri.parse("yinxiang://note/1"), shadowOf(page).nextStartedActivity.data)
        // With checkActivities on, starting an unresolvable intent fails, and the page answers
        // that failure with a toast.
        shadowOf(app).checkActivities(true)
        assertTrue(open("yinxiang://note/2"))
        assertEquals("手机没有安装印象笔记！", ShadowToast.getTextOfLatestToast())
        shadowOf(app).checkActivities(false)

        // A download is handed to another app by its URI instead of being fetched in the page.
        web.downloadListener.onDownloadStart("https://news.example/f.apk", "", "", "", 1)
        assertEquals(Uri.parse("https://news.example/f.apk"), shadowOf(page).nextStartedActivity.data)

        web.pushEntryToHistory("https://news.example/a.html")
        web.pushEntryToHistory("https://news.example/b.html")
        // With two history entries, back steps back inside the WebView and keeps the page open.
        page.findViewById<View>(R.id.back).performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        // Close finishes the page whatever its history.
        page.findViewById<View>(R.id.close).performClick()
        assertTrue(page.isFinishing)

        // A fresh page has no history, so back finishes it.
        val second = launch(WebPage::class.java, intent)
        second.findViewById<View>(R.id.back).performClick()
        assertTrue(second.isFinishing)
    }
}
