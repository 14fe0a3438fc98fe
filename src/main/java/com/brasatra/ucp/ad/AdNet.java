/*
 * Holds the process-wide location snapshot and the ad-limit flag that every ad loader reads, and
 * fetches ad position ids from the remote position server. The three updateLocInfo overloads fill
 * one shared static GDInfo from different location sources. getAdPosReal sends parts of that
 * snapshot as query parameters, sets adLimit from the response, and hands the position ids to the
 * caller on the main thread. Location should be stored before positions are requested, because a
 * request without a province and city forces adLimit to true.
 */
package com.brasatra.ucp.ad;

import android.location.Address;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class AdNet {

    /**
     * Starts true, so callers treat ads as limited until a response with known province and city
     * says otherwise.
     */
    public static boolean adLimit = true;

    /**
     * Shared by every caller; stays null until one of the updateLocInfo overloads runs.
     */
    public static GDInfo gdInfo;

    public static void updateLocInfo(GDInfo gdInfo) {
        AdNet.gdInfo = gdInfo;
    }

    public static void updateLocInfo(BdLocation content) {
        if (gdInfo == null) {
            gdInfo = new GDInfo();
        }
        // The snapshot is created even when this returns early, so later requests send empty
        // strings instead of skipping the null branch.
        if (content == null || content.getContent() == null || content.getContent().getAddress_detail() == null) return;
        LocationDetail locationDetail = content.getContent().getAddress_detail();
        gdInfo.city = locationDetail.getCity();
        gdInfo.province = locationDetail.getProvince();
        // Only these four fields are overwritten; coordinates, address and isAccuracy from an
        // earlier Address update are kept.
        gdInfo.cityCode = String.valueOf(locationDetail.getCity_code());
        gdInfo.district = locationDetail.getDistrict();
    }

    public static void updateLocInfo(Address address) {
        if (gdInfo == null) {
            gdInfo = new GDInfo();
        }
        gdInfo.longitude = address.getLongitude();
        gdInfo.latitude = address.getLatitude();
        gdInfo.city = address.getLocality();
        gdInfo.province = address.getAdminArea();
        gdInfo.country = address.getCountryName();
        // getMaxAddressLineIndex is -1 when the Address has no lines, so the previous address text
        // is kept in that case.
        if (address.getMaxAddressLineIndex() >= 0) {
            gdInfo.address = address.getAddressLine(0);
        }
        gdInfo.isAccuracy = true;
        // The postal code is stored as cityCode here, while the BdLocation overload stores the
        // city code from address_detail.
        gdInfo.cityCode = address.getPostalCode();
        gdInfo.district = address.getSubLocality();
    }

    public interface OnAdPosResult {
        void onResult(AdNewConfig.AdID adID);
    }

    public static void getAdPos(int adType, OnAdPosResult onAdPosResult) {
        getAdPosReal(adType, onAdPosResult);
    }

    ///////////////////// 远程广告参数 /////////////////////

    public static void getAdPosReal(int adType, OnAdPosResult onAdPosResult) {
        RxHttp.get("https://ad.example:3004/app/pos")
                .add("adType", adType)
                .add("brand", DeviceUtils.getManufacturer())
                .add("model", DeviceUtils.getModel())
                .add("brand", Build.BRAND)
                .add("city", gdInfo != null ? gdInfo.city : "")
                .add("province", gdInfo != null ? gdInfo.province : "")
                .add("rectangle", gdInfo != null ? gdInfo.rectangle : "")
                .add("adcode", gdInfo != null ? gdInfo.adcode : "")
                .add("ch", "huawei")
                .add("version", 2001)
                .add("appId", "YOUR_APP_ID")
                .asClass(AdNewConfig.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adNewConfig -> {
                    // The server's limit applies only when data is present and both province and
                    // city are non-empty; for example limit 0 with an empty province still yields
                    // adLimit true.
                    if (gdInfo == null || adNewConfig.data == null || TextUtils.isEmpty(gdInfo.province) || TextUtils.isEmpty(gdInfo.city)) {
                        adLimit = true;
                    } else {
                        adLimit = (adNewConfig.limit == 1);
                    }
                    // data may be null here; on a request error the caller also gets null, and
                    // adLimit keeps its previous value.
                    onAdPosResult.onResult(adNewConfig.data);
                }, err -> onAdPosResult.onResult(null));
    }
}
