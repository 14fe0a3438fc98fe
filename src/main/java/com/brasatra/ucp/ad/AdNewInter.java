/*
 * Loads and shows a full-screen video ad for the new-interstitial position through the TT ad SDK.
 * show asks AdNet for the position ids and stores main and fallback on the instance. While
 * AdNet.adLimit is set, a timestamp in SharedPreferences under NEW_INTER allows at most one load
 * per hour. loadAd picks the loader by platform, and a load error on the TT path retries once with
 * the fallback id, guarded by errCnt.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class AdNewInter {

    private final Activity activity;

    AdNewConfig.AdPosId mainPosId;

    AdNewConfig.AdPosId fallbackPosId;

    /**
     * Never reset, so one instance tries the fallback at most once; a second error is ignored.
     */
    int errCnt = 0;

    public AdNewInter(Activity activity) {
        this.activity = activity;
    }


    public void show() {
        AdNet.getAdPos(AdPosConst.TT_NEW_INTER, adID -> {

            // With no main id nothing is loaded and no callback fires.
            if (adID == null || adID.mainPosId == null) return;

            mainPosId = adID.mainPosId;
            fallbackPosId = adID.fallbackPosId;

            if (AdNet.adLimit) {
                // 0 means no load has been stamped yet.
                long cachedTime = SPUtils.getInstance().getLong("NEW_INTER", 0);
                // Example: stamped at 10:00, a call at 10:30 is 30 minutes old and loads nothing,
                // while one at 11:01 passes; the stamp is written before loading, so a failed load
                // still uses up the hour.
                if (cachedTime == 0 || (System.currentTimeMillis() - cachedTime > 60 * 60 * 1000)) {
                    SPUtils.getInstance().put("NEW_INTER", System.currentTimeMillis());
                    loadAd(mainPosId);
                }
            } else {
                loadAd(mainPosId);
            }

        });
    }


    private void loadAd(AdNewConfig.AdPosId posId) {

        if (posId == null) return;

        // Platform 1 goes to the TT loader and 2 to the other loader; any other value loads
        // nothing.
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

                // Asked on every successful init, unlike the reward and splash loaders, which ask
                // only when adLimit is false.
                TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);

                // 获取adManager实例
                TTAdNative adNativeImpl = TTAdSdk.getAdManager().createAdNative(activity);
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setExpressViewAcceptedSize(500, 500)
                        .build();
                adNativeImpl.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // loadAd returns early when fallbackPosId is null, so a missing fallback
                        // simply ends the attempt.
                        if (errCnt == 0) {
                            errCnt++;
                            loadAd(fallbackPosId);
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }
                        });
                        // The ad is shown as soon as it loads; the interaction listener above does
                        // nothing.
                        ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }

    private void loadQQAd(String openAppId, String posId) {

    }


    /**
     * Once the SDK reports success it is reused as is, so a later position with a different
     * openAppId does not reinitialize it; otherwise init runs asynchronously and calls back
     * success or fail.
     */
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
            TTAdSdk.init(activity, config, initCallback);
        }

    }
}
