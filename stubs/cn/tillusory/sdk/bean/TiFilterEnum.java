// Stands in for TiSDK's filter list (cn.tillusory.sdk.bean, not served).
package cn.tillusory.sdk.bean;

public enum TiFilterEnum {
    NO_FILTER, SKETCH_FILTER, SOFTLIGHT_FILTER, SEPIA_FILTER, COOL_FILTER, WARM_FILTER
}
