// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    /**
     * Loads on this object fail at once, unlike the real SDK's.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
        };
    }
}
