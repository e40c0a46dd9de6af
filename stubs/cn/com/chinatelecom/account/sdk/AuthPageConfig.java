// Stand-in for the China Telecom one-key sign-in SDK's auth page layout settings (cn.com.chinatelecom.account.sdk).
package cn.com.chinatelecom.account.sdk;

public class AuthPageConfig {
    public int layoutId;
    public int[] viewIds;

    public static class Builder {
        private final AuthPageConfig config = new AuthPageConfig();

        public Builder setAuthActivityLayoutId(int layoutId) {
            config.layoutId = layoutId;
            return this;
        }

        public Builder setAuthActivityViewIds(int... viewIds) {
            config.viewIds = viewIds;
            return this;
        }

        public AuthPageConfig build() {
            return config;
        }
    }
}
