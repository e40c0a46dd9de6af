// Stands in for TiSDK's TiSDKManager (cn.tillusory.sdk, the Tillusory beauty engine, not served): it renders
// nothing; it records the values it is given, which is what the camera frames would be processed with.
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiDistortionEnum;
import cn.tillusory.sdk.bean.TiFilterEnum;
import cn.tillusory.sdk.bean.TiRockEnum;

public class TiSDKManager {
    public boolean beautyEnable, faceTrimEnable, destroyed;
    public int skinWhitening, skinBlemishRemoval, skinSaturation, skinTenderness, eyeMagnifying, chinSlimming;
    public String sticker;
    public TiFilterEnum filterEnum;
    public TiDistortionEnum distortionEnum;
    public TiRockEnum rockEnum;

    public void setBeautyEnable(boolean enable) {
        beautyEnable = enable;
    }

    public void setFaceTrimEnable(boolean enable) {
        faceTrimEnable = enable;
    }

    public void setSkinWhitening(int value) {
        skinWhitening = value;
    }

    public void setSkinBlemishRemoval(int value) {
        skinBlemishRemoval = value;
    }

    public void setSkinSaturation(int value) {
        skinSaturation = value;
    }

    public void setSkinTenderness(int value) {
        skinTenderness = value;
    }

    public void setEyeMagnifying(int value) {
        eyeMagnifying = value;
    }

    public void setChinSlimming(int value) {
        chinSlimming = value;
    }

    public void setSticker(String name) {
        sticker = name;
    }

    public void setFilterEnum(TiFilterEnum filter) {
        filterEnum = filter;
    }

    public void setDistortionEnum(TiDistortionEnum distortion) {
        distortionEnum = distortion;
    }

    public void setRockEnum(TiRockEnum rock) {
        rockEnum = rock;
    }

    public void destroy() {
        destroyed = true;
    }
}
