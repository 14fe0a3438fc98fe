/*
 * Vibrates the device for 300 ms, doing nothing when the context is null or the device reports no
 * vibrator.
 */
package com.brasatra.ucp.utils

import android.content.Context
import android.os.Vibrator

object VbUtils {

    fun vib(context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator?.hasVibrator() == true) {
            vibrator.vibrate(300)
        }
    }
}
