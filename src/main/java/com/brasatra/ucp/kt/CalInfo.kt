/*
 * Holds one day's calendar fields as non-null strings, taken from the calendar response's result.
 */
package com.brasatra.ucp.kt

data class CalInfo(
    var yangli: String,
    var yinli: String,
    var wuxing: String,
    var chongsha: String,
    var baiji: String,
    var jishen: String,
    var yi: String,
    var xiongshen: String,
    var ji: String
)
