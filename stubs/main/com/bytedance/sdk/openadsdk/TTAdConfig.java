// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    /**
     * Settings are dropped here; the real builder keeps them.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder asyncInit(boolean async) {
            return this;
        }

        public Builder appName(String name) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
