// Stands in for TiSDK's TiSDKManagerBuilder (cn.tillusory.sdk, not served): makes the engine stand-in.
package cn.tillusory.sdk;

public class TiSDKManagerBuilder {
    public TiSDKManager build() {
        return new TiSDKManager();
    }
}
