package com.brasatra.ucp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppUtil {


    /**
     * Treats null, empty and all-whitespace strings alike, so every lookup below can reject them
     * before calling the package manager.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        final int len = s.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return the application's name.
     *
     * @param packageName The name of the package.
     * @return the application's name
     */
    public static String getAppName(Context context, final String packageName) {
        // Blank or null names yield an empty string rather than null, but a missing PackageInfo
        // below yields null, so callers must handle both.
        if (isSpace(packageName)) return "";
        try {
            // The application context is used for the lookup, so the passed context only needs to
            // reach it.
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Return the icon.
     *
     * @param packageName The name of the package.
     * @return the application's icon
     */
    public static Drawable getAppIcon(Context context, final String packageName) {
        // Unlike the string getters, every failure here returns null, so callers must null-check
        // before drawing.
        if (isSpace(packageName)) return null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Return the application's version name.
     *
     * @param packageName The name of the package.
     * @return the application's version name
     */
    public static String getAppVersionName(Context context, final String packageName) {
        // Same contract as getAppName: empty string on blank input or unknown package, null only
        // if PackageInfo is null.
        if (isSpace(packageName)) return "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Return the application's version code.
     *
     * @param packageName The name of the package.
     * @return the application's version code
     */
    public static int getAppVersionCode(Context context, final String packageName) {
        // -1 marks blank input, a missing package or a null PackageInfo alike, so it cannot be
        // told apart from a real code.
        if (isSpace(packageName)) return -1;
        try {
            // The lookup uses the given context directly, not its application context as the other
            // getters do.
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // Reads the int versionCode field, which holds only the low 32 bits of a long version
            // code.
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
