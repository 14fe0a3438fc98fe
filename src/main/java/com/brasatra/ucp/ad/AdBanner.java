/*
 * Reuses AdFeed's position lookup and one-time fallback by overriding posType and load. The
 * constructor asks for a single ad, and its callback replaces whatever the container held with
 * that ad's view.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * One express ad from the banner position, shown in a container; loaded as AdFeed loads its ads.
 */
public class AdBanner extends AdFeed {

    public AdBanner(Activity activity, FrameLayout frameLayout) {
        super(activity, 1, ads -> {
            // A null or empty result keeps the container's current content.
            if (ads == null || ads.isEmpty()) return;
            frameLayout.removeAllViews();
            frameLayout.addView(ads.get(0).getExpressAdView());
            // render runs only after the view is attached to the container.
            ads.get(0).render();
        });
    }

    public void show() {
        loadFeed();
    }

    @Override
    int posType() {
        return AdPosConst.BANNER;
    }

    @Override
    void load(TTAdNative adNative, AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadBannerExpressAd(adSlot, listener);
    }
}
