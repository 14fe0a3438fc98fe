/*
 * Singleton entry point for the ad module. Each show method creates a fresh loader per call; the
 * interstitial, unargumented reward and banner paths do nothing while AdNet.adLimit is true, and
 * the dialog-based reward, native and feed paths are not gated here. isAdOpen tracks whether the
 * server returns a usable splash position: requests use openFlag 1 and count as open when code is
 * 0 and a main position id is present.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class AdSdk {

    private static AdSdk adSdk;

    private boolean isAdOpen = false;

    private AdConfig config;

    private AdSdk() {

    }

    public void initAdSdk() {
        initConfigAndSDK();
    }

    public static AdSdk getInstance() {
        // Created lazily on the first call and kept for the process.
        if (adSdk == null) {
            adSdk = new AdSdk();
        }
        return adSdk;
    }

    /**
     * Returns the cached value at once; when it is false a refresh starts in the background, and
     * its result is only seen by a later call.
     */
    public boolean isAdOpen() {
        if (!isAdOpen) {
            initConfigAndSDK();
        }
        return isAdOpen;
    }

    public void showQQNative(Activity context, FrameLayout frameLayout) {
        new AdNative(context, frameLayout).show();
    }

    public void loadFeed(Activity context, int count, AdFeed.OnAdListInterface onAdListInterface) {
        new AdFeed(context, count, onAdListInterface).loadFeed();
    }


    public void showNewInter(Activity context) {
        if (!AdNet.adLimit) {
            new AdNewInter(context).show();
        }
    }

    public interface OnRewardBack {
        void onReward(int isReward);
    }

    /**
     * Not gated by adLimit here; AdReward.loadAd still applies its hourly gate when the limit is
     * set.
     */
    public void showReward(Activity context, String content, OnRewardBack onRewardBack) {
        new AdReward(context).show(onRewardBack, content);
    }

    public void showReward(Activity context) {
        if (!AdNet.adLimit) {
            new AdReward(context).show();
        }
    }

    public void showBanner(Activity context, FrameLayout frameLayout) {
        if (!AdNet.adLimit) {
            new AdBanner(context, frameLayout).show();
        }
    }

    public void showInterAd(Activity context) {

        showNewInter(context);

    }

    public void updateConfig(AdConfig adConfig) {
        this.config = adConfig;
    }

    /**
     * Errors are ignored, leaving isAdOpen at its previous value.
     */
    private void initConfigAndSDK() {
        RxHttp.get("https://ad.example:3004/app/pos")
                .add("adType", AdPosConst.SPLASH)
                .add("ch", "huawei")
                .add("version", 2001)
                .add("openFlag", 1)
                .add("appId", "YOUR_APP_ID")
                .asClass(AdNewConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adNewConfig -> {
                    isAdOpen = (adNewConfig != null && adNewConfig.code == 0 && adNewConfig.data != null && adNewConfig.data.mainPosId != null);
                }, err -> { });
    }

    public interface AdOpenBack {
        void onBack(boolean isAdOpen);
    }

    /**
     * Same request as initConfigAndSDK, but reports the result to the callback on the main thread;
     * on error it reports the last known value.
     */
    public void isAdOpen(AdOpenBack adOpenBack) {

        RxHttp.get("https://ad.example:3004/app/pos")
                .add("adType", AdPosConst.SPLASH)
                .add("ch", "huawei")
                .add("openFlag", 1)
                .add("version", 2001)
                .add("appId", "YOUR_APP_ID")
                .asClass(AdNewConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adNewConfig -> {
                    isAdOpen = (adNewConfig != null && adNewConfig.code == 0 && adNewConfig.data != null && adNewConfig.data.mainPosId != null);
                    adOpenBack.onBack(isAdOpen);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        adOpenBack.onBack(isAdOpen);
                    }
                });

    }

}
