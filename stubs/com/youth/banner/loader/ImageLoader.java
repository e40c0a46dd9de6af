// Stands in for the 1.4 Banner's ImageLoader (not served): puts one banner item's image in its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
