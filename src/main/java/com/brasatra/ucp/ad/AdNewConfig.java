/*
 * Response model for position requests: a status code, a limit flag (1 means limited), and main
 * and fallback position ids.
 */
package com.brasatra.ucp.ad;

public class AdNewConfig {

    public int code;
    public int limit;

    public AdID data;

    public static class AdID {
        public AdPosId mainPosId;
        public AdPosId fallbackPosId;
    }

    public static class AdPosId {
        public int platform;
        public String openAppId;
        public String posId;
    }

}
