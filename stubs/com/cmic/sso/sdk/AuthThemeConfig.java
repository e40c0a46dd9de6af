// Stand-in for the China Mobile one-key sign-in SDK's auth page theme (com.cmic.sso.sdk.AuthThemeConfig).
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.auth.LoginClickListener;

public class AuthThemeConfig {
    public boolean privacyState;
    public LoginClickListener loginClickListener;

    public static class Builder {
        private final AuthThemeConfig config = new AuthThemeConfig();

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            config.loginClickListener = listener;
            return this;
        }

        public AuthThemeConfig build() {
            return config;
        }
    }
}
