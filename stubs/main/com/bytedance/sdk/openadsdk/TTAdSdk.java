// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    /**
     * Always fails at once; the real init can succeed.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.fail(-1, "no ad SDK in this build");
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
