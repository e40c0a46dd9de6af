/*
 * Wraps Glide to load images into ImageViews or into a callback. Remote URLs go through GlideUrl
 * with requestHeaders, which reads AppContext.HEADERS on each request, so header changes apply to
 * later loads. Each load method returns early when context is null and keeps Glide's memory cache
 * on. The singleton instance exists only to call clear(), which empties that cache.
 */
package common.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velsatec.common.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.core.common.AppContext;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import java.util.Map;

/**
 * 此类用于处理网络图片加载
 */
public class ImageLoader {
    
    /**
     * Receives the two CustomTarget events relayed by loadImageWithCallback.
     */
    public interface ImageCallback {

        void onLoadCleared();
        void onResourceReady(Drawable resource);
    }

    /**
     * One transformation instance shared by every loadBlurImage call.
     */
    public static BlurTransformation blurTransform = new BlurTransformation(25);

    /**
     * Returns AppContext.HEADERS as it stands when getHeaders() is called, not as it was at class load.
     */
    public static Headers requestHeaders = new Headers() {
        @Override
        public Map<String, String> getHeaders() {
            return AppContext.HEADERS;
        }
    };

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Drops the images held in memory (those of the login that ended).
     */
    public void clear() {
        // Uses the application-wide context rather than a caller's; Glide requires clearMemory to
        // run on the main thread.
        Glide.get(com.velsatec.common.CommonAppContext.sInstance).clearMemory();
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Only this method, loadPlaceholderImage and loadBlurImage skip the request when TextUtils.isEmpty(url) is
        // true; the other loaders pass url on unchecked.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
            request.load((Object) (new GlideUrl(url, requestHeaders)));
            // skipMemoryCache(false) keeps results in the memory cache that clear() empties.
            request.skipMemoryCache(false).into(imageView);
        }


    }

    public static void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // The avatar placeholder shows while the image loads; an empty url leaves the view as
            // it was.
            loadImageWithPlaceholder(context, url, imageView, R.mipmap.icon_avatar_placeholder);
        }
    }

    public static void loadBlurImage(Context context, String url, ImageView imageView) {
        // An empty url returns before any request, so the view keeps its current image.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load((Object) (new GlideUrl(url, requestHeaders)));
        // Unlike loadImage, the result passes through the shared blur transformation before
        // display.
        request.skipMemoryCache(false).apply(RequestOptions.bitmapTransform(blurTransform)).into(imageView);
    }

    public static void loadLocalImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        // Here url is a local file path turned into a file Uri, so no request headers are
        // attached.
        request.load(Uri.fromFile(new File(url)));
        request.skipMemoryCache(false).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder){
        if (context == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load((Object) (new GlideUrl(url, requestHeaders)));
        // The placeholder resource is shown until the load completes.
        request.placeholder(placeholder).skipMemoryCache(false).into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        // Loads the File directly; no headers apply.
        request.load(file);
        request.skipMemoryCache(false).into(imageView);
    }

    public static void loadImageWithCallback(Context context, String url, ImageCallback callback) {
        if (context == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load((Object) (new GlideUrl(url, requestHeaders)));
        // A CustomTarget built without sizes asks Glide for the original image size.
        request.skipMemoryCache(false).into((new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
                // A null callback still runs the load but drops both events.
                if (callback != null) {
                    callback.onLoadCleared();
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onResourceReady(resource);
                }
            }
        }));
    }

    public static void clearImage(Context context, ImageView imageView) {
        // Cancels any pending load for the view and releases its resource; unlike the loaders,
        // this has no null-context check.
        Glide.with(context).clear(imageView);
    }
}
