/*
 * A custom FrameLayout that inflates a weather layout, requests weather for the current location
 * once XML inflation finishes, and shows the result. initDataView binds a WeatherResult to the
 * current-conditions views and a five-day forecast. It also rebuilds a bottom-sheet city picker
 * from AssetUtil.getCity. Picking a city fetches that city's weather through Api.getWeatherInfo
 * and calls initDataView again, so each response both redraws the views and rebuilds the picker.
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
import com.brasatra.ucp.model.ACity
import com.brasatra.ucp.utils.AssetUtil
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keys are matched against the realtime wid; any code not listed here falls back to w4 in
     * initDataView.
     */
    var iconMap: Map<String, Int> = mapOf(
        "00" to R.drawable.w1,
        "01" to R.drawable.w2,
        "02" to R.drawable.w3,
        "03" to R.drawable.w4
    )
    /**
     * Keyed by the string form of Calendar.DAY_OF_WEEK, which numbers Sunday as 1 and Saturday as
     * 7, so "1" holds Sunday's label.
     */
    var dayMap: Map<String, String> = mapOf(
        "2" to "周一",
        "3" to "周二",
        "4" to "周三",
        "5" to "周四",
        "6" to "周五",
        "7" to "周六",
        "1" to "周日"
    )
    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true makes the inflated views children of this FrameLayout, which is what
        // lets the later findViewById calls find them.
        inflater.inflate(R.layout.layout_weather, this, true)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only when the view comes from XML, so a WeatherView built in code
        // never starts this fetch.
        setData()
    }

    private fun setData() {
        Api.getWeatherByLoc { data ->
            val (result) = data
            initDataView(result)
        }
    }

    fun initDataView(weatherResult: WeatherResult?) {

        val cityList: MutableList<ACity> = AssetUtil.getCity(context)

        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)

        for (item in cityList) {
            // The district is the item's tag, and the click listener passes it on as the weather
            // query.
            builder.addItem(item.city + " " + item.district, item.district)
        }

        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            Api.getWeatherInfo(tag) { data -> initDataView(data.result) }
            dialog.dismiss()
        }
        var dialog = builder.build()
        // Each call replaces the previous listener, so only the newest sheet is ever shown.
        findViewById<LinearLayout>(R.id.item_loc).setOnClickListener { dialog.show() }


        findViewById<TextView>(R.id.tv_loc).text = weatherResult?.city
        // Day one uses the calendar as created. Each later day resets it to the current time plus
        // whole multiples of 86400000 ms (24 hours), counted from now rather than from the
        // previous day.
        var calendar = Calendar.getInstance(Locale.CHINA);
        // Five-day forecast: "today", "tomorrow", then weekday names
        weatherResult?.future?.also {

            findViewById<TextView>(R.id.tv_date1).text = "今天"
            findViewById<TextView>(R.id.tv_info1).text =
                "" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH))
            findViewById<TextView>(R.id.iv_info1).text = it[0].weather+"\n"+it[0].temperature

            calendar.time = Date(System.currentTimeMillis() + 86400000)
            findViewById<TextView>(R.id.tv_date2).text = "明天"
            findViewById<TextView>(R.id.tv_info2).text =
                "" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH))
            findViewById<TextView>(R.id.iv_info2).text = it[1].weather+"\n"+it[1].temperature

            calendar.time = Date(System.currentTimeMillis() + 86400000 * 2)
            // Example: with today a Friday (DAY_OF_WEEK 6), now plus 172800000 ms falls on Sunday,
            // giving 1 and the "周日" label.
            findViewById<TextView>(R.id.tv_date3).text =
                dayMap[calendar.get(Calendar.DAY_OF_WEEK).toString()]
            findViewById<TextView>(R.id.tv_info3).text =
                "" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH))
            findViewById<TextView>(R.id.iv_info3).text = it[2].weather+"\n"+it[2].temperature

            calendar.time = Date(System.currentTimeMillis() + 86400000 * 3)
            findViewById<TextView>(R.id.tv_date4).text =
                dayMap[calendar.get(Calendar.DAY_OF_WEEK).toString()]
            findViewById<TextView>(R.id.tv_info4).text =
                "" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH))
            findViewById<TextView>(R.id.iv_info4).text = it[3].weather+"\n"+it[3].temperature

            calendar.time = Date(System.currentTimeMillis() + 86400000 * 4)
            findViewById<TextView>(R.id.tv_date5).text =
                dayMap[calendar.get(Calendar.DAY_OF_WEEK).toString()]
            findViewById<TextView>(R.id.tv_info5).text =
                "" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH))
            findViewById<TextView>(R.id.iv_info5).text = it[4].weather+"\n"+it[4].temperature
        }
        weatherResult?.realtime?.also {
            // This covers both a null wid and a code missing from iconMap.
            if (null == iconMap.get(it.wid)) {
                findViewById<ImageView>(R.id.iv_now).setImageResource(R.drawable.w4)
            } else {
                findViewById<ImageView>(R.id.iv_now).setImageResource(iconMap.get(it.wid)!!)
            }
            // aqi is shown twice: once in this summary line and again in tv_air_level below.
            findViewById<TextView>(R.id.tv_info).text = it.info+"   空气质量:"+it.aqi
            findViewById<TextView>(R.id.tv_temp).text =it.temperature
            findViewById<TextView>(R.id.tv_wind_level).text = it.power
            findViewById<TextView>(R.id.tv_wind_direct).text = it.direct
            findViewById<TextView>(R.id.tv_air_level).text = it.aqi
            findViewById<TextView>(R.id.tv_wet_level).text = it.humidity
        }
    }
}
