/*
 * Holds one forecast day: date, temperature, weather text, direction and a Wid.
 */
package com.brasatra.ucp.kt

data class FutureWeather(
    var date: String,
    var temperature: String,
    var wid: Wid,
    var direct: String,
    var weather: String
)
