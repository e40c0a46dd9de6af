// Stand-in for the China Telecom one-key sign-in SDK's request timeouts (cn.com.chinatelecom.account.api).
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public final int connectTimeout, readTimeout, totalTimeout;

    public CtSetting(int connectTimeout, int readTimeout, int totalTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }
}
