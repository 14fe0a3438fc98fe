// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve: only
// the members the app calls. It never has an ad: init and every load report an error.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    /**
     * Setters ignore their values here; the real builder keeps them.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
