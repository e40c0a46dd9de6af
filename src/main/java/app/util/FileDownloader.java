/*
 * Downloads a URL into a named file through OkGo and passes success, whole-percent progress and
 * errors to an optional DownloadCallback. The two overloads differ in how the target directory is
 * given: the String version creates missing directories and reports 0 when the total size is
 * unknown, while the File version passes the directory's absolute path as it is. Every request
 * carries the given tag, which OkGo can use to find or cancel requests later.
 */
package app.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class FileDownloader {
    
    /**
     * 下载文件的回调
     */
    public interface DownloadCallback {
        /**
         * Receives the file that was saved under the requested directory and name.
         */
        void onSuccess(File file);

        /**
         * Receives a percentage from 0 to 100, computed with integer division.
         */
        void onProgress(int progress);

        void onError(Throwable e);
    }

    /**
     * 下载文件，目录不存在时先创建
     *
     * @param tag      请求的tag
     * @param dirPath  文件保存的父目录
     * @param fileName 文件保存命名
     * @param url      下载地址
     * @param callback 回调
     */
    public void downloadFile(String tag, String dirPath, String fileName, String url, final DownloadCallback callback) {
        File file = new File(dirPath);
        // Creates missing parent directories before FileCallback writes into this path.
        if (!file.exists()) {
            file.mkdirs();
        }
        GetRequest<File> request = OkGo.get(url);
        // The cast selects the tag(Object) overload.
        request.tag((Object) tag);
        request.execute(new FileCallback(dirPath, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }


            @Override
            public void downloadProgress(Progress c) {
                if (callback != null) {
                    // Multiplying by 100 before dividing keeps the percentage in whole numbers:
                    // 250 of 1000 bytes gives 25000 / 1000, so 25.
                    long step = c.currentSize * 100;
                    // An unknown total of 0 or less reports 0 instead of dividing.
                    long interval = c.totalSize > 0 ? step / c.totalSize : 0;
                    Logger.log("下载进度--->" + interval);
                    callback.onProgress((int) interval);
                }
            }

            @Override
            public void onError(Response<File> response) {
                // Lets the base callback handle the error first, then passes the response's
                // exception on.
                super.onError(response);
                Throwable e = response.getException();
                Logger.log("下载失败--->" + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param tag      请求的tag
     * @param dirFile  文件保存的父目录
     * @param fileName 文件保存命名
     * @param url      下载地址
     * @param callback 回调
     */
    public void downloadFile(String tag,final File dirFile, String fileName, String url, final DownloadCallback callback) {
        GetRequest<File> request = OkGo.get(url);
        request.tag((Object) tag);
        // The directory is not created here, so it must already exist or be creatable by
        // FileCallback.
        request.execute(new FileCallback(dirFile.getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }


            @Override
            public void downloadProgress(Progress c) {
                if (callback != null) {
                    // Same percentage math as the other overload, e.g. 512 of 2048 bytes gives 25.
                    long step = c.currentSize * 100;
                    long interval = step / c.totalSize;
                    Logger.log("下载进度--->" + interval);
                    callback.onProgress((int) interval);
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                Throwable e = response.getException();
                Logger.log("下载失败--->" + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
