// Stand-in for the China Telecom one-key sign-in SDK's result listener (cn.com.chinatelecom.account.sdk).
package cn.com.chinatelecom.account.sdk;

public interface ResultListener {
    void onResult(String result);
}
