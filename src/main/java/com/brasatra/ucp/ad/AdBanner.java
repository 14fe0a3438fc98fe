package com.brasatra.ucp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class AdBanner {

    private final Activity activity;
    private final FrameLayout frameLayout;

    private AdNewConfig.AdPosId fallbackPosId;

    private int errCnt = 0;

    public AdBanner(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    public void show() {
        AdNet.getAdPos(AdPosConst.BANNER, adID -> {

            if (adID == null || adID.mainPosId == null) return;

            fallbackPosId = adID.fallbackPosId;

            loadAd(adID.mainPosId);

        });
    }

    private void loadAd(AdNewConfig.AdPosId posId) {

        if (posId == null) return;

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
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(600, 90)
                        .build();
                TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (errCnt == 0) {
                            errCnt++;
                            loadAd(fallbackPosId);
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.isEmpty()) return;
                        frameLayout.removeAllViews();
                        frameLayout.addView(ads.get(0).getExpressAdView());
                        ads.get(0).render();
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

    private void initTTSDK(String openAdId, TTAdSdk.InitCallback initCallback) {
        if (TTAdSdk.isInitSuccess()) {
            initCallback.success();
        } else {
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(openAdId)
                    .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)
                    .supportMultiProcess(false)
                    .useTextureView(true)
                    .asyncInit(true)
                    .appName("万能空调遥控器家")
                    .build();
            TTAdSdk.init(activity, config, initCallback);
        }
    }
}
