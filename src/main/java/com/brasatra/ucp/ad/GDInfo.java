/*
 * Mutable location snapshot filled by AdNet.updateLocInfo; position requests send its city,
 * province, rectangle and adcode.
 */
package com.brasatra.ucp.ad;

public class GDInfo {
    public String city;
    public String province;
    public String district;
    public String cityCode;

    public double longitude;    //经度
    public double latitude;     //纬度
    public String address;      //地址描述
    public String country;      //国家名
    public boolean isAccuracy = false;
    public String rectangle;
    public String adcode;
}
