/*
 * Decodes a drawable resource into a Bitmap using the Application's resources, so callers need no
 * Context; one static instance serves every caller.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velsatec.common.CommonAppContext;

/**
 * Decodes the app's image resources.
 */
public class ImageHelper {
    private static final ImageHelper instance = new ImageHelper();

    public static ImageHelper getInstance() {
        return instance;
    }

    public Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(CommonAppContext.sInstance.getResources(), resId);
    }
}
