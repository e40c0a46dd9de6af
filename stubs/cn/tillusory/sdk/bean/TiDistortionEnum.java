// Stands in for TiSDK's distortion (funhouse mirror) list (cn.tillusory.sdk.bean, not served).
package cn.tillusory.sdk.bean;

public enum TiDistortionEnum {
    NO_DISTORTION, ET_DISTORTION, PEAR_FACE_DISTORTION, SLIM_FACE_DISTORTION, SQUARE_FACE_DISTORTION
}
