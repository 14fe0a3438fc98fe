// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {

    String NO_AD = "no ad";

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Each load here reports onError(-1, NO_AD) at once and ignores the slot and the splash
     * timeout. The real SDK requests an ad and can call back with one.
     */
    default void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(-1, NO_AD);
    }

    default void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(-1, NO_AD);
    }

    default void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        listener.onError(-1, NO_AD);
    }

    default void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(-1, NO_AD);
    }

    default void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(-1, NO_AD);
    }
}
