/*
 * Checks the weather and almanac cards of MainActivity against what StubServer answers. The
 * weather card shows the /v3/ip city and then a district picked in a dialog. Losing the network
 * keeps what the cards already show, WeatherView3 fills its own layout, and the almanac card shows
 * what /laohuangli/d computes for a set date.
 */
package com.brasatra.ucp

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brasatra.ucp.kt.Api
import com.brasatra.ucp.stub.StubServer
import com.brasatra.ucp.widget.CalView
import com.brasatra.ucp.widget.WeatherView
import com.brasatra.ucp.widget.WeatherView3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class WeatherCalTest : AppTest() {

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric's shadow drawable records the resource id the drawable came from, so icons are
     * compared as R.drawable ids.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.iv_now).drawable).createdFromResId

    /** The clickable row of a sheet that shows [label]. */
    private fun Dialog.row(label: String): View? {
        var row = find(window!!.decorView, label)
        // Climbs from the labelled view to its first clickable ancestor. This gives null when find
        // gives null or nothing up to the decor view is clickable, since the decor view's parent
        // is not a View and the cast ends the loop.
        while (row != null && !row.isClickable) row = row.parent as? View
        return row
    }

    @Test
    fun weatherCardShowsTheIpCityAndThePickedDistrict() {
        val main = launch(MainActivity::class.java)
        val card = main.findViewById<View>(R.id.item_loc).parent as View
        waitFor { card.text(R.id.tv_temp).isNotEmpty() }
        assertEquals("北京", card.text(R.id.tv_loc))
        assertEquals("3", card.text(R.id.tv_temp))
        assertEquals("晴   空气质量:39", card.text(R.id.tv_info))
        assertEquals(R.drawable.w1, card.icon())
        assertEquals("今天", card.text(R.id.tv_date1))
        assertEquals("明天", card.text(R.id.tv_date2))
        // Six characters per weekday, starting at Sunday, with DAY_OF_WEEK 1 for Sunday. For
        // example, a Wednesday (4) gives substring(6).take(2), which is "周三". MONTH counts from 0,
        // hence the +1.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 4) }
        assertEquals("周日周一周二周三周四周五周六".substring((day[Calendar.DAY_OF_WEEK] - 1) * 2).take(2), card.text(R.id.tv_date5))
        assertEquals("${day[Calendar.MONTH] + 1}/${day[Calendar.DAY_OF_MONTH]}", card.text(R.id.tv_info5))
        assertEquals("小雨\n3/11℃", card.text(R.id.iv_info5))

        card.findViewById<View>(R.id.item_loc).performClick()
        waitFor { ShadowDialog.getLatestDialog().row("北京 海淀") }!!.performClick()
        waitFor { card.text(R.id.tv_loc) == "海淀" }
        assertEquals("2", card.text(R.id.tv_temp))
        assertEquals(R.drawable.w3, card.icon())

        // A weather code without its own icon shows the last one.
        card.findViewById<View>(R.id.item_loc).performClick()
        waitFor { ShadowDialog.getLatestDialog().row("上海 浦东") }!!.performClick()
        waitFor { card.text(R.id.tv_loc) == "浦东" }
        assertEquals(R.drawable.w4, card.icon())

        // A city the service doesn't know clears only the city name.
        val weatherView = card.parent as WeatherView
        // weather.json has no such city, so the stub answers error 207301 with a JSON null result,
        // and that result reaches initDataView.
        Api.getWeatherInfo("火星") { weatherView.initDataView(it.result) }
        waitFor { card.text(R.id.tv_loc).isEmpty() }
        assertEquals("11", card.text(R.id.tv_temp))
    }

    @Test
    fun cardsWithoutNetworkKeepWhatTheyShow() {
        offline()
        val offlineStart = launch(MainActivity::class.java).window.decorView
        settle()
        assertEquals("", offlineStart.text(R.id.tv_temp))
        assertEquals("", offlineStart.text(R.id.ch_date))

        // start reuses a running server and sets rxhttp.base again, so this launch gets answers.
        StubServer.start()
        val card = launch(MainActivity::class.java).findViewById<View>(R.id.item_loc).parent as View
        waitFor { card.text(R.id.tv_loc) == "北京" }
        offline()
        card.findViewById<View>(R.id.item_loc).performClick()
        waitFor { ShadowDialog.getLatestDialog().row("北京 海淀") }!!.performClick()
        settle()
        assertEquals("北京", card.text(R.id.tv_loc))
    }

    @Test
    fun shorterWeatherCardFillsItsOwnLayout() {
        val view = WeatherView3(launch(MainActivity::class.java))
        waitFor { view.text(R.id.info_temp).isNotEmpty() }
        assertEquals("-1/7℃", view.text(R.id.info_temp))
        assertEquals("晴", view.text(R.id.info_weather))
        assertEquals("阴\n2/10℃", view.text(R.id.iv_info4))
    }

    @Test
    fun almanacCardShowsTheDayOfTheLunarCalendar() {
        val main = launch(MainActivity::class.java)
        val cal = main.findViewById<View>(R.id.ch_date).parent.parent as CalView
        waitFor { cal.text(R.id.ch_date).isNotEmpty() }
        // The stub builds the lunar text as ganzhi year, zodiac in brackets, 年, month, 月 and day.
        // It builds wuxing as nayin, space, zhixing and 执位, so 2026-12-12 gives the texts below.
        cal.setData("2026-12-12")
        waitFor { cal.text(R.id.ch_date) == "丙午(马)年冬月初四" }
        assertEquals("石榴木 成执位", cal.text(R.id.tv_wuxing))
        assertEquals("解除 扫舍 馀事勿取", cal.text(R.id.tv_luck))
        assertEquals("诸事不宜", cal.text(R.id.tv_unluck))
    }
}
