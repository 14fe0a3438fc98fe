/*
 * Shows a weather card that fills itself with current conditions and a four-day forecast. On
 * construction it inflates its layout and asks Api for weather at the current location, then
 * passes the returned WeatherResult to initDataView. initDataView is the only render path. Each
 * call rebuilds a bottom sheet of cities from AssetUtil, and picking a city fetches weather for
 * that district and renders it through the same method. iconMap turns realtime weather ids into
 * drawables, and dayMap turns Calendar weekday numbers into labels.
 */
package com.brasatra.ucp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brasatra.ucp.R
import com.brasatra.ucp.kt.Api
import com.brasatra.ucp.kt.WeatherResult
import com.brasatra.ucp.utils.AssetUtil
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.reactivex.rxjava3.functions.Consumer
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeatherView3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    var iconMap = mapOf("00" to R.drawable.w1, "01" to R.drawable.w2, "02" to R.drawable.w3, "03" to R.drawable.w4)
    /**
     * Keys are Calendar.DAY_OF_WEEK values as strings, where Calendar counts Sunday as 1, so "1"
     * maps to the last label.
     */
    var dayMap = mapOf("2" to "周一", "3" to "周二", "4" to "周三", "5" to "周四", "6" to "周五", "7" to "周六", "1" to "周日")

    init {
        initView()
    }

    /**
     * The layout is attached to this frame before setData, so initDataView's findViewById calls
     * can find the children.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_weather3, this, true)
        setData()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private fun setData() {
        Api.getWeatherByLoc(Consumer { t -> initDataView(t.result) })
    }

    internal fun initDataView(weatherResult: WeatherResult?) {
        val cityList = AssetUtil.getCity(context)
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        // The row shows city and district separated by a space, and the district alone becomes the
        // tag passed to the click listener.
        cityList.forEach { item -> builder.addItem(item.city + " " + item.district, item.district) }
        // A click fetches weather by the district tag and renders the result again, which also
        // builds a fresh sheet and listener.
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            Api.getWeatherInfo(tag, Consumer { t -> initDataView(t.result) })
            dialog.dismiss()
        }
        val dialog = builder.build()
        // Each render replaces the click listener, so only the sheet from the latest call is
        // shown.
        findViewById<LinearLayout>(R.id.item_loc).setOnClickListener{ dialog.show() }
        findViewById<TextView>(R.id.tv_loc).text = weatherResult?.city
        // Calendar.MONTH is zero-based, so on 15 March MONTH is 2 and the label becomes "3/15".
        val c = Calendar.getInstance(Locale.CHINA)
        weatherResult?.future?.let {
            // Indexes 0 to 3 are read, so the future list must hold at least four entries. Entry 0
            // also fills the header temperature and weather.
            findViewById<TextView>(R.id.info_temp).text = it[0].temperature
            findViewById<TextView>(R.id.info_weather).text = it[0].weather
            findViewById<TextView>(R.id.tv_date1).text = "今天"
            findViewById<TextView>(R.id.tv_info1).text = (c[Calendar.MONTH] + 1).toString() + "/" + c[Calendar.DATE]
            findViewById<TextView>(R.id.iv_info1).text = it[0].weather + "\n" + it[0].temperature
            // Later days are found by adding whole 24-hour steps to the current time, and the
            // first two days get fixed labels rather than weekday names.
            c.time = Date(System.currentTimeMillis() + 24*3600*1000)
            findViewById<TextView>(R.id.tv_date2).text = "明天"
            findViewById<TextView>(R.id.tv_info2).text = (c[Calendar.MONTH] + 1).toString() + "/" + c[Calendar.DATE]
            findViewById<TextView>(R.id.iv_info2).text = it[1].weather + "\n" + it[1].temperature
            c.time = Date(System.currentTimeMillis() + 48*3600*1000)
            // For the third and fourth days the weekday number is looked up in dayMap. Sunday
            // gives 1, which is the key "1".
            findViewById<TextView>(R.id.tv_date3).text = dayMap[c[Calendar.DAY_OF_WEEK].toString()]
            findViewById<TextView>(R.id.tv_info3).text = (c[Calendar.MONTH] + 1).toString() + "/" + c[Calendar.DATE]
            findViewById<TextView>(R.id.iv_info3).text = it[2].weather + "\n" + it[2].temperature
            c.time = Date(System.currentTimeMillis() + 72*3600*1000)
            findViewById<TextView>(R.id.tv_date4).text = dayMap[c[Calendar.DAY_OF_WEEK].toString()]
            findViewById<TextView>(R.id.tv_info4).text = (c[Calendar.MONTH] + 1).toString() + "/" + c[Calendar.DATE]
            findViewById<TextView>(R.id.iv_info4).text = it[3].weather + "\n" + it[3].temperature
        }
        weatherResult?.realtime?.let {
            // unknown weather ids fall back to the last icon
            if (iconMap[it.wid] == null)
                findViewById<ImageView>(R.id.iv_now).setImageResource(R.drawable.w4)
            else findViewById<ImageView>(R.id.iv_now).setImageResource(iconMap[it.wid]!!)
            findViewById<TextView>(R.id.tv_info).text = it.info
            findViewById<TextView>(R.id.tv_temp).text = it.temperature
            findViewById<TextView>(R.id.tv_wind_level).text = it.power
            findViewById<TextView>(R.id.tv_wind_direct).text = it.direct
            findViewById<TextView>(R.id.tv_air_level).text = it.aqi
            findViewById<TextView>(R.id.tv_wet_level).text = it.humidity
        }
    }
}
