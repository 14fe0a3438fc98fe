/*
 * Plain location record with float coordinates and an integer city code.
 */
package com.brasatra.ucp.ad;

public class LocInfo {

    public float l;
    public float a;
    public String province;
    public String city;
    public String district;
    public int cityCode;
    public String address;      //地址描述
    public String country;      //国家名

}
