package common.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.velsatec.common.R;

import e.c.a.n.o.g_2;
import e.c.a.n.o.h_2;
import e.c.a.r.f_2;
import e.j.a.e.d_2;

import app.module.common.AppContext;

import g.a.a.a.b_2;

import java.io.File;
import java.util.Map;

/**
 * 此类用于处理网络图片加载
 */
public class ImageLoader {
    
    /**
     * Neither method is called if the context passed to loadImageWithCallback is null.
     */
    public interface ImageCallback {

        void onLoadCleared();
        void onResourceReady(Drawable resource);
    }

    /**
     * One shared instance is reused by every loadBlurImage call.
     */
    public static b_2 blurTransform = new b_2(25);

    /**
     * Returns AppContext.headers as it stands when a() is called, not as it was at class load.
     */
    public static h_2 requestHeaders = new h_2() {
        @Override
        public Map<String, String> a() {
            return AppContext.headers;
        }
    };

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null context ends the call silently; no request is made and the view is left as is.
        if (context == null) {
            return;
        }
        // Only this method and loadPlaceholderImage skip the request when d_2.a(url) is true; the
        // other loaders pass url on unchecked.
        if (!d_2.a(url)) {
            e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
            request.a((Object) (new g_2(url, requestHeaders)));
            request.a(false).a(imageView);
        }


    }

    public static void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (!d_2.a(url)) {
            loadImageWithPlaceholder(context, url, imageView, R.mipmap.icon_avatar_placeholder);
        }
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
        request.a((Object) (new g_2(url, requestHeaders)));
        request.a(false).a(f_2.b(blurTransform)).a(imageView);
    }

    public static void loadLocalImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
        // Here url is a local file path, turned into a file Uri, and no request headers are
        // attached.
        request.a(Uri.fromFile(new File(url)));
        request.a(false).a(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder){
        if (context == null) {
            return;
        }
        e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
        request.a((Object) (new g_2(url, requestHeaders)));
        request.a(placeholder).a(false).a(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        if (context == null) {
            return;
        }
        e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
        request.a(file);
        request.a(false).a(imageView);
    }

    public static void loadImageWithCallback(Context context, String url, ImageCallback callback) {
        if (context == null) {
            return;
        }
        e.c.a.i_2<Drawable> request = e.c.a.c_2.e(context).e();
        request.a((Object) (new g_2(url, requestHeaders)));
        request.a(false).a((new e.c.a.r.j.f_2<Drawable>() {
            @Override
            public void a(@Nullable Drawable drawable) {
                // The callback is optional; with null the load still runs and its result is
                // dropped.
                if (callback != null) {
                    callback.onLoadCleared();
                }
            }

            @Override
            public void a(@NonNull Drawable resource, @Nullable e.c.a.r.k.b_2<? super Drawable> transition) {
                if (callback != null) {
                    callback.onResourceReady(resource);
                }
            }
        }));
    }

    /**
     * Unlike the loaders, this has no null check on context.
     */
    public static void clearImage(Context context, ImageView imageView) {
        e.c.a.c_2.e(context).a(imageView);
    }
}
