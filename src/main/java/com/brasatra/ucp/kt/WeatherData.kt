package com.brasatra.ucp.kt

/**
 * Wrapper data class holding a weather result.
 * @property result The weather result.
 */
data class WeatherData(
    var result: WeatherResult

)
