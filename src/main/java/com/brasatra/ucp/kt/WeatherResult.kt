package com.brasatra.ucp.kt

/**
 * Weather result for a city.
 * @property city The city name.
 * @property realtime The current weather.
 * @property future A list of weather data for the upcoming days.
 */
data class WeatherResult(
    var city: String,                 // 当前城市
    var realtime: Weather,                // 当日实时天气
    var future: List<FutureWeather> // 未来天气信息
)
