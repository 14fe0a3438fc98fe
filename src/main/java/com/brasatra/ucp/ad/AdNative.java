/*
 * Looks up the QQ_NATIVE position through AdNet and passes its app id and position id to loadQQAd
 * only when the main position is on platform 2. Any other answer leaves show doing nothing.
 */
package com.brasatra.ucp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Native ad of the QQ platform shown in a container.
 */
public class AdNative {

    private final Activity activity;
    private final FrameLayout frameLayout;

    public AdNative(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    public void show() {
        AdNet.getAdPos(AdPosConst.QQ_NATIVE, adID -> {
            if (adID == null || adID.mainPosId == null) return;
            if (adID.mainPosId.platform == 2) {
                loadQQAd(adID.mainPosId.openAppId, adID.mainPosId.posId);
            }
        });
    }

    private void loadQQAd(String openAppId, String posId) {

    }
}
