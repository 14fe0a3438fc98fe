/*
 * Fetches IP location, weather and calendar data with RxHttp, parses the JSON into data classes
 * and hands results to Consumer callbacks on the Android main thread. Weather-by-location chains
 * two requests, so the IP lookup's city feeds getWeatherInfo.
 */
package com.brasatra.ucp.kt

import com.brasatra.ucp.ad.AdNet
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp

object Api {

    //高德地图ip定位
    fun getWeatherByLoc(callback: Consumer<WeatherData>) {
        RxHttp.get("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY")
            .asClass(com.brasatra.ucp.ad.GDInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The ad-position service reads the same location (AdNet.adLimit needs province and city).
                AdNet.updateLocInfo(it)
                // The callback receives WeatherData from the second request, never the location
                // itself.
                getWeatherInfo(it.city, callback)
            }, {})
    }


    //聚合数据查询日历信息
    fun getCalInfo(date: String, callback: Consumer<CalInfo>) {
        RxHttp.get("http://v.juhe.cn/laohuangli/d?date=${date}&key=YOUR_JUHE_CALENDAR_KEY")
            .asClass(CalData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the result payload reaches the callback, unwrapped from CalData.
                callback.accept(it.result)
            }, {})

    }

    //聚合数据查询天气
    fun getWeatherInfo(city: String, callback: Consumer<WeatherData>) {
        // Drops the last "市" from the city name
        val substring = city.reversed().replaceFirst("市", "", ignoreCase = false)
        // Reversing, replacing the first 市 and reversing back drops the last one, so 苏州市 becomes
        // 苏州, and a name without 市 is sent unchanged.
        RxHttp.get("https://apis.juhe.cn/simpleWeather/query?city=${substring.reversed()}&key=YOUR_JUHE_WEATHER_KEY")
            .asClass(WeatherData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a request or parse error, the empty error handler runs and no callback fires.
                callback.accept(it)
            }, {})
    }
}
