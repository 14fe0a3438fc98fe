/*
 * Reads the running app's version name from the package manager and returns an empty string when
 * the lookup of its own package fails.
 */
package com.brasatra.ucp.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AppUtils {

    fun getVersionName(context: Context): String {
        var versionName = ""
        val pm: PackageManager = context.packageManager
        try {
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // The failure is only logged, so callers get the empty string.
            e.printStackTrace()
        }
        return versionName
    }
}
