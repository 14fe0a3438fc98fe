/*
 * Loads express ads for one ad position. AdNet.getAdPos answers with a main and a fallback
 * position, and the main one is loaded first. For platform 1 the TT SDK is initialised with the
 * position's app id, then a slot for count ads, 350 wide, goes through the load hook. Loaded ads
 * reach the listener. On the first load error the stored fallback position is tried. Subclasses
 * change only posType and load.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class AdFeed {

    public interface OnAdListInterface {
        void onAdList(List<TTNativeExpressAd> ads);
    }

    private final Activity activity;
    private final int count;
    private final OnAdListInterface onAdListInterface;

    /**
     * Overwritten by each loadFeed answer and read only when a load error arrives.
     */
    private AdNewConfig.AdPosId fallbackPosId;

    /**
     * Never reset, so one AdFeed instance falls back at most once in its lifetime, even across
     * several loadFeed calls.
     */
    private int errCnt = 0;

    public AdFeed(Activity activity, int count, OnAdListInterface onAdListInterface) {
        this.activity = activity;
        this.count = count;
        this.onAdListInterface = onAdListInterface;
    }

    public void loadFeed() {
        AdNet.getAdPos(posType(), adID -> {

            // With no answer or no main position, nothing loads and the listener is never called.
            if (adID == null || adID.mainPosId == null) return;

            fallbackPosId = adID.fallbackPosId;

            loadAd(adID.mainPosId);

        });
    }

    private void loadAd(AdNewConfig.AdPosId posId) {

        // Also stops a fallback attempt when the answer carried no fallback position.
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
                        .setAdCount(count)
                        .setExpressViewAcceptedSize(350, 0)
                        .build();
                load(TTAdSdk.getAdManager().createAdNative(activity), adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the first error moves to the fallback. Any later error, including
                        // the fallback's own, is dropped without telling the listener.
                        if (errCnt == 0) {
                            errCnt++;
                            loadAd(fallbackPosId);
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        onAdListInterface.onAdList(ads);
                    }
                });
            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }

    /** The service's position type of this kind of ad. */
    int posType() {
        return AdPosConst.FEED;
    }

    /**
     * Hook that AdBanner overrides to call the banner load instead.
     */
    void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadNativeExpressAd(adSlot, listener);
    }

    private void loadQQAd(String openAppId, String posId) {

    }

    private void initTTSDK(String openAdId, TTAdSdk.InitCallback initCallback) {
        // Once the SDK is initialised, openAdId is ignored, so the app id from the first
        // successful init stays in effect for every later position.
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
