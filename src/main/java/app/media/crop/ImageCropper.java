package app.media.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The system's crop screen for an image, written to an output uri.
 */
public class ImageCropper {
    public Intent intent = new Intent("com.android.camera.action.CROP");

    public static ImageCropper of(Uri src, Uri dst) {
        ImageCropper cropper = new ImageCropper();
        cropper.intent.setDataAndType(src, "image/*").putExtra("crop", "true").putExtra(MediaStore.EXTRA_OUTPUT, dst);
        return cropper;
    }

    public void setAspectRatio(float x, float y) {
        intent.putExtra("aspectX", (int) x).putExtra("aspectY", (int) y);
    }

    public void setOutputSize(int width, int height) {
        intent.putExtra("outputX", width).putExtra("outputY", height);
    }

    public Intent getIntent(Context context) {
        return intent;
    }
}
