package com.brasatra.ucp.kt

//Weather数据类
data class Weather(
    var temperature: String, // 当前温度
    var humidity: String, // 湿度
    var info: String, // 天气现象（汉字描述）
    var wid: String, // 天气现象代码
    var direct: String, // 风向
    var power: String, // 风力
    var aqi: String // 空气质量指数
)
