/*
 * Loads a splash ad into a given container and tells the caller to continue through enterMain.
 * showSplash fetches the position ids and goes straight to enterMain when the main id or its posId
 * is missing. SDK init failure and load errors follow one rule: the first failure tries the
 * fallback if present, and otherwise, or on a second failure, enterMain is called. A timeout, a
 * skip, the end of the countdown, or a finishing activity also lead to enterMain.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class AdSplash implements TTAdNative.SplashAdListener {

    SplashLister splashLister;
    Activity context;
    ViewGroup adContainer;

    /**
     * Shared by init failures and load errors, so together they allow one fallback attempt per
     * instance.
     */
    int errCnt = 0;

    AdNewConfig.AdPosId mainPosId;
    AdNewConfig.AdPosId fallbackPosId;

    public AdSplash(Activity context, SplashLister splashLister, ViewGroup adContainer) {
        this.context = context;
        this.splashLister = splashLister;
        this.adContainer = adContainer;
    }

    public void showSplash() {
        AdNet.getAdPos(AdPosConst.SPLASH, adID -> {

            if (adID == null || adID.mainPosId == null || adID.mainPosId.posId == null) {
                splashLister.enterMain();
                return;
            }

            mainPosId = adID.mainPosId;
            fallbackPosId = adID.fallbackPosId;

            loadAd(mainPosId);

        });
    }


    private void loadAd(AdNewConfig.AdPosId posId) {

        if (posId == null) return;

        // Platform 1 loads through the TT SDK; platform 2 goes to loadQQAd, which does nothing,
        // and other values load nothing.
        if (posId.platform == 1) {
            loadTTAd(posId.openAppId, posId.posId);
        }

        if (posId.platform == 2) {
            loadQQAd(posId.openAppId, posId.posId);
        }

    }


    private void loadTTAd(String openAdId, String codeId) {
        initTTSDK(openAdId, new TTAdSdk.InitCallback() {
            @Override
            public void success() {

                if (!AdNet.adLimit) {
                    // The permission request is skipped while ads are limited.
                    TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
                }

                TTAdNative adNativeImpl = TTAdSdk.getAdManager().createAdNative(context);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setImageAcceptedSize(1080, 1920)
                        .build();
                // This instance is the listener; if no ad arrives within 3000 ms, onTimeout sends
                // the user on.
                adNativeImpl.loadSplashAd(adSlot, AdSplash.this, 3000);
            }

            @Override
            public void fail(int code, String message) {
                if (errCnt == 0) {
                    errCnt++;
                    // Example: the main id fails with a fallback present, so errCnt becomes 1 and
                    // the fallback loads; if that also fails, errCnt is not 0 and enterMain runs.
                    if (fallbackPosId != null) {
                        loadAd(fallbackPosId);
                    } else {
                        splashLister.enterMain();
                    }
                } else {
                    splashLister.enterMain();
                }
            }
        });
    }

    private void initTTSDK(String openAdId, TTAdSdk.InitCallback initCallback) {
        if (TTAdSdk.isInitSuccess()) {
            initCallback.success();
        } else {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(openAdId)
                    .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)
                    .supportMultiProcess(false)       // 是否支持多进程，true支持
                    .useTextureView(true)
                    .asyncInit(true)
                    .appName("万能空调遥控器家")
                    .build();
            //初始化sdk
            TTAdSdk.init(context, config, initCallback);
        }

    }

    private void loadQQAd(String openAppId, String posId) {

    }

    @Override
    public void onError(int code, String message) {
        // Same fallback rule as an SDK init failure, sharing errCnt with it.
        if (errCnt == 0) {
            errCnt++;
            if (fallbackPosId != null) {
                loadAd(fallbackPosId);
            } else {
                splashLister.enterMain();
            }
        } else {
            splashLister.enterMain();
        }
    }

    @Override
    public void onTimeout() {
        splashLister.enterMain();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        View view = ttSplashAd.getSplashView();
        // With no container or a finishing activity the ad is dropped and the user goes on at
        // once.
        if (adContainer != null && !context.isFinishing()) {
            // Clears any earlier view so only this splash is shown.
            adContainer.removeAllViews();
            adContainer.addView(view);
            ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {

                }

                @Override
                public void onAdSkip() {
                    // Both a skip and the end of the countdown lead to enterMain; clicks and shows
                    // do nothing.
                    splashLister.enterMain();
                }

                @Override
                public void onAdTimeOver() {
                    splashLister.enterMain();
                }
            });
        } else {
            splashLister.enterMain();
        }
    }

    public interface SplashLister {
        void onADDismissed();

        void enterMain();
    }

}
