/*
 * Turns a duration in milliseconds into a clock string of minutes and seconds, with an hour prefix
 * only once a full hour has passed.
 */
package com.brasatra.ucp.utils

object TimeUtil {

    fun format(time: Long): String {
        // Example: 3725000 ms gives 3725 s, so hour 1, minute 2, second 5, formatted as 1:02:05.
        val totalSeconds = time / 1000
        val second = (totalSeconds % 60).toInt()
        val minute = (totalSeconds / 60 % 60).toInt()
        val hour = (totalSeconds / 3600).toInt()
        // Hours are only shown when present and are not zero-padded
        var timeStr = ""
        if (hour > 0) {
            timeStr = "$hour:"
        }
        timeStr += unitFormat(minute) + ":"

        return timeStr + unitFormat(second)
    }

    /**
     * Pads values from 0 to 9 with a leading zero.
     */
    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        if (i <= 9)
            retStr = "0$i"
        else
            retStr = "" + i
        return retStr
    }

}
