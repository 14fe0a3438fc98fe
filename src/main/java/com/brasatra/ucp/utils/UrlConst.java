/*
 * Builds the privacy-policy URL by inserting a fixed app name and then an owner into the two %s
 * slots.
 */
package com.brasatra.ucp.utils;

public class UrlConst {
    private static final String APP_PRIVACY = "https://policy.example/app/ov_private.html?name=%s&owner=%s";

   public static String getAppPrivacy(){
        String appName = "万能空调遥控器家";
        String company = "Example Corp";
        return String.format(APP_PRIVACY,appName,company);
    }

}
