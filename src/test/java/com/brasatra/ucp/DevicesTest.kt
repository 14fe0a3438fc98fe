/*
 * Robolectric tests of the device flow. One test adds devices from home through the category,
 * brand, adapt and naming steps, and then checks that home reloads them from the database and
 * reopens the right remote. Others cover the brand list per type, the adapt screen's cancel limit,
 * key vibration on all six remote screens, and clearing saved devices from the mine tab. addDevice
 * follows each started activity by launching its recorded intent.
 */
package com.brasatra.ucp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.brasatra.ucp.model.Brand
import com.brasatra.ucp.model.CacheFileDao
import com.brasatra.ucp.model.getFan
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class DevicesTest : AppTest() {

    /**
     * Rows exist only after layout, so waitFor retries until the holder at that position is bound.
     */
    private fun RecyclerView.row(position: Int): View = waitFor { findViewHolderForAdapterPosition(position) }!!.itemView

    /** The whole add flow as a user taps it; returns the remote screen it opens. */
    private fun addDevice(main: MainActivity, category: Int, brand: Int, name: String): Activity {
        // The add entry is found by its shown label rather than by id.
        find(main.window.decorView, "添加设备")!!.performClick()
        val add = follow(main, AddActivity::class.java)
        add.findViewById<View>(category).performClick()
        val select = follow(add, SelectBrandActivity::class.java)
        select.findViewById<RecyclerView>(R.id.brand_list).row(brand).performClick()
        // Picking a brand must finish the list before the adapt screen starts.
        assertTrue(select.isFinishing)
        val adapt = follow(select, AdaptActivity::class.java)
        adapt.findViewById<View>(R.id.ok).performClick()
        // Ok opens a naming sheet, which is the latest dialog shown.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<AppCompatEditText>(R.id.tv_dev_name).setText(name)
        sheet.findViewById<View>(R.id.tt_save).performClick()
        // Saving finishes the adapt screen and starts the remote for the device's type. Its class
        // comes from the recorded intent, so the caller checks which screen it got.
        assertTrue(adapt.isFinishing)
        val intent = shadowOf(adapt).nextStartedActivity
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    @Test
    fun savedDevicesShowOnHomeAndOpenTheirRemote() {
        val main = launch(MainActivity::class.java)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.dev_emp).visibility)

        // Category item2 with brand row 0 must open FanActivity; item3 with row 1 must open
        // TVActivity.
        val fan = addDevice(main, R.id.item2, 0, "客厅风扇")
        assertTrue(fan is FanActivity)
        assertEquals("客厅风扇", fan.findViewById<TextView>(R.id.dev_name).text)
        val tv = addDevice(main, R.id.item3, 1, "卧室电视")
        assertTrue(tv is TVActivity)

        // The saves posted RefreshEvent: home reloaded from the database.
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.history_list)
        // Two saves give two rows and hide the empty-state view.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.dev_emp).visibility)
        // Row 1 holds the TV saved second, and tapping it reopens TVActivity with the name that
        // was saved.
        list.row(1).performClick()
        val again = follow(main, TVActivity::class.java)
        assertEquals("卧室电视", again.findViewById<TextView>(R.id.dev_name).text)
    }

    @Test
    fun brandListFollowsTheTypeAndClosesWithoutOne() {
        val select = launch(SelectBrandActivity::class.java,
            Intent(app, SelectBrandActivity::class.java).putExtra(SelectBrandActivity.BRAND_TYPE, 2))
        // Type 2 lists every fan brand; without the type extra the screen finishes at once.
        assertEquals(getFan().size, select.findViewById<RecyclerView>(R.id.brand_list).adapter!!.itemCount)
        assertTrue(launch(SelectBrandActivity::class.java).isFinishing)
    }

    @Test
    fun cancelStepsThroughTenDataSetsThenGivesUp() {
        val brand = getFan()[0]
        val adapt = launch(AdaptActivity::class.java, Intent(app, AdaptActivity::class.java).putExtra(AdaptActivity.DATA, brand))
        assertEquals(brand.name, adapt.findViewById<QMUITopBar>(R.id.top_bar).titleView!!.text.toString())
        val cancel = adapt.findViewById<View>(R.id.cancel)
        cancel.performClick()
        // The first cancel shows a dialog that later closes by itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // Ten cancels in all step through the data sets silently; the eleventh gives the no-match
        // toast.
        repeat(9) { cancel.performClick() }
        assertNull(ShadowToast.getTextOfLatestToast())
        cancel.performClick()
        assertEquals("没有找到与你设备匹配的数据库", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun everyRemoteScreenShowsItsDeviceAndEveryKeyVibrates() {
        // The shadow vibrator reports whether a vibration is still running.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        for (screen in listOf(AirCondActivity::class.java, FanActivity::class.java, TVActivity::class.java,
                BoxActivity::class.java, LightActivity::class.java, AirFilterActivity::class.java)) {
            val brand = Brand().apply { name = screen.simpleName }
            val remote = launch(screen, Intent(app, screen).putExtra("brand_data", brand))
            assertEquals(screen.simpleName, remote.findViewById<TextView>(R.id.dev_name).text)
            val keys = mutableListOf<View>()
            fun collect(v: View) {
                // Keys are every Button plus the switcher view, and each screen must have at least
                // four.
                if (v is Button || v.id == R.id.switcher) keys += v
                if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(remote.window.decorView)
            assertTrue(keys.size >= 4)
            for (key in keys) {
                // Idling one second lets the previous key's vibration end, so each click has to
                // start its own.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertTrue(!vibrator.isVibrating)
                key.performClick()
                assertTrue(screen.simpleName, vibrator.isVibrating)
            }
            remote.findViewById<View>(R.id.iv_back).performClick()
            assertTrue(remote.isFinishing)
        }
    }

    @Test
    fun clearEmptiesHomeAndRestartsIds() {
        val dao = CacheFileDao(app)
        // Two fans are saved straight through the DAO, bypassing the add flow.
        getFan().take(2).forEach { dao.add(it) }
        val main = launch(MainActivity::class.java)
        assertEquals(2, main.findViewById<RecyclerView>(R.id.history_list).adapter!!.itemCount)
        // Tab 3 is the mine tab, and its m4 entry clears the saved devices.
        main.showTab(3)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.m4).performClick()
        // The toast appears after 600 ms, and by then home shows no rows and the empty view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, main.findViewById<RecyclerView>(R.id.history_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.dev_emp).visibility)
        val next = getFan()[3]
        dao.add(next)
        // Id 1 on the next save shows the clear also reset the generated ids, not only the rows.
        assertEquals(1, next.id)
    }
}
