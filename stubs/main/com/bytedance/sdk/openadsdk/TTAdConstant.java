// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int NETWORK_STATE_WIFI = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
