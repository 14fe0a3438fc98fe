/*
 * Loads and shows a rewarded video ad for the REWARD position through the TT ad SDK. show with a
 * callback first asks the user in a dialog, and only the unlock action fetches positions; show
 * without arguments fetches them directly. loadAd applies an hourly gate under the REWARD
 * preference key while AdNet.adLimit is set. A TT load error clears that key so the single
 * fallback attempt can pass the gate.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class AdReward {

    private final Activity activity;

    private AdNewConfig.AdPosId mainPosId;
    private AdNewConfig.AdPosId fallbackPosId;

    /**
     * Never reset, so each instance falls back at most once.
     */
    private int errCnt = 0;

    public AdReward(Activity activity) {
        this.activity = activity;
    }

    public void show(AdSdk.OnRewardBack onRewardBack, String content) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage(content)
                .addAction(new QMUIDialogAction("取消", (dialog, index) -> {
                    // Cancel reports -1 and no ad is requested.
                    onRewardBack.onReward(-1);
                    dialog.dismiss();
                }))
                .addAction(new QMUIDialogAction("解锁", (dialog, index) -> {
                    dialog.dismiss();
                    // The callback gets 1 as soon as unlock is tapped, before and regardless of
                    // whether an ad loads or is watched.
                    onRewardBack.onReward(1);
                    AdNet.getAdPos(AdPosConst.REWARD, adID -> {
                        // A missing main id ends here silently, after the reward has already been
                        // reported.
                        if (adID == null || adID.mainPosId == null) return;

                        mainPosId = adID.mainPosId;
                        fallbackPosId = adID.fallbackPosId;

                        loadAd(mainPosId);

                    });

                }))
                .create()
                .show();
    }


    public void show() {
        AdNet.getAdPos(AdPosConst.REWARD, adID -> {

            if (adID == null || adID.mainPosId == null) return;

            mainPosId = adID.mainPosId;
            fallbackPosId = adID.fallbackPosId;

            loadAd(mainPosId);

        });
    }


    private void loadAd(AdNewConfig.AdPosId posId) {

        // Read for both branches but only compared while adLimit is true.
        long cachedTime = SPUtils.getInstance().getLong("REWARD", 0);

        if (AdNet.adLimit) {

            // Example: a stamp 59 minutes old blocks the load; at 61 minutes it passes and is
            // replaced with the current time.
            if (cachedTime == 0 || (System.currentTimeMillis() - cachedTime > 60 * 60 * 1000)) {
                // Stamped before the null check, so a null posId still consumes the hour.
                SPUtils.getInstance().put("REWARD", System.currentTimeMillis());
                if (posId == null) return;

                if (posId.platform == 1) {
                    loadTTReward(posId.openAppId, posId.posId);
                }

                if (posId.platform == 2) {
                    loadQQReward(posId.openAppId, posId.posId);
                }
            }

        } else {

            // Without the limit every call loads, with the same platform dispatch as above.
            if (posId == null) return;

            if (posId.platform == 1) {
                loadTTReward(posId.openAppId, posId.posId);
            }

            if (posId.platform == 2) {
                loadQQReward(posId.openAppId, posId.posId);
            }
        }

    }


    private void loadTTReward(String openAdId, String codeId) {
        initTTSDK(openAdId, new TTAdSdk.InitCallback() {
            @Override
            public void success() {

                // The permission request is skipped while ads are limited.
                if (!AdNet.adLimit) {
                    TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
                }

                TTAdSdk.getAdManager().createAdNative(activity)
                        .loadRewardVideoAd(
                                new AdSlot.Builder()
                                        .setCodeId(codeId)
                                        .setOrientation(TTAdConstant.VERTICAL)
                                        .build(), new TTAdNative.RewardVideoAdListener() {
                                    @Override
                                    public void onError(int code, String message) {
                                        // errCnt is set before loadAd runs, so a fallback that
                                        // also fails does not loop.
                                        if (errCnt == 0) {
                                            errCnt++;
                                            // The main ad was not shown, so the hourly gate lets the fallback through.
                                            SPUtils.getInstance().remove("REWARD");
                                            loadAd(fallbackPosId);
                                        }
                                    }

                                    @Override
                                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                        // Shown immediately on load; no reward or close events are
                                        // observed.
                                        ttRewardVideoAd.showRewardVideoAd(activity);
                                    }

                                    @Override
                                    public void onRewardVideoCached() {

                                    }

                                    @Override
                                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                                    }
                                });

            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }

    /**
     * Reuses an already initialized SDK regardless of openAdId; otherwise starts async init with
     * this app id and forwards success or fail.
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

    private void loadQQReward(String openAppId, String posId) {

    }

}
