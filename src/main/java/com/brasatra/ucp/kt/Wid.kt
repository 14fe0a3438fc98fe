package com.brasatra.ucp.kt

/**
 * This is a helper data class for the nested 'wid' field.
 * @property day The weather condition code for the daytime.
 * @property night The weather condition code for the nighttime.
 */
data class Wid(
    var day: String, // 白天天气现象代码
    var night: String // 夜晚天气现象代码
)
