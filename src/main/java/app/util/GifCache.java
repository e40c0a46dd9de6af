package app.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.velsatec.common.CommonAppContext;

import app.core.common.interfaces.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Gif effects downloaded once into the cache folder, by key; the download is tagged "downloadGif".
 */
public class GifCache {

    public static void load(String key, String url, final DataCallback<File> callback) {
        final File file = new File(CommonAppContext.sInstance.getCacheDir(), key + ".gif");
        if (file.exists()) {
            callback.onResult(file);
            return;
        }
        OkGo.<File>get(url).tag("downloadGif").execute(new AbsCallback<File>() {
            @Override
            public File convertResponse(okhttp3.Response response) throws Throwable {
                File part = new File(file.getPath() + ".part");
                try (OutputStream out = new FileOutputStream(part)) {
                    out.write(response.body().bytes());
                }
                return part.renameTo(file) ? file : null;
            }

            @Override
            public void onSuccess(Response<File> response) {
                callback.onResult(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                callback.onResult(null);
            }
        });
    }
}
