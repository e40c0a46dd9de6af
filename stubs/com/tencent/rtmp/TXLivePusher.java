// Stands in for Tencent LiteAV's TXLivePusher (com.tencent.rtmp, not rebuilt): a pusher without a device. It opens
// no camera and sends nothing; it keeps the state a pusher has: the preview view, the URL pushed to, the front or
// back camera and the flash, which only a back camera has, and the background music file (it plays nothing).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    public TXCloudVideoView previewView;
    public String url;
    public boolean frontCamera = true;
    public boolean flashOn;
    public String bgmPath;

    public TXLivePusher(Context context) {
    }

    public int startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        return 0;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
        flashOn = false;
    }

    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        this.url = url;
        return 0;
    }

    public void stopPusher() {
        url = null;
    }

    public boolean isPushing() {
        return url != null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public boolean turnOnFlashLight(boolean enable) {
        if (frontCamera || previewView == null) {
            return false;
        }
        flashOn = enable;
        return true;
    }

    public boolean playBGM(String path) {
        bgmPath = path;
        return true;
    }

    public boolean stopBGM() {
        bgmPath = null;
        return true;
    }
}
