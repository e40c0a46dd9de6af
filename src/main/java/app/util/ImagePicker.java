/*
 * Picks an image from the camera or a document picker, can pass it through a 1:1 crop at 400x400,
 * and hands the final file to the DismissListener. A request method stores cropEnabled and asks
 * for permissions, with a runnable as the success action. That runnable launches the camera or
 * picker intent through the host fragment, together with the matching result callback. The result
 * callback then either starts the crop, whose result goes to cropCallback, or delivers the file
 * directly. cameraFile and cropFile are written just before each launch and read back in the
 * callbacks, so the listener must be set before a pick starts.
 */
package app.util;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.velsatec.common.R;

import java.io.File;

import app.core.common.AppContext;
import app.core.common.callback.ActivityResultCallback;
import app.core.common.interfaces.DismissListener;
import app.media.crop.ImageCropper;
import app.media.crop.util.UriPathResolver;

public class ImagePicker extends ProcessHost {
    /**
     * Written by startCameraIntent before launching; cameraCallback reads it back because the
     * camera writes to this location instead of returning data.
     */
    public File cameraFile;
    public File cropFile;
    /**
     * Stored by the request methods and read later by the camera and album callbacks to choose
     * between cropping and delivering.
     */
    public boolean cropEnabled;

    public Context context;
    public DismissListener callback;

    public String[] cameraPermissions;
    public String[] storagePermissions;

    public ImagePicker(FragmentActivity activity){
        super(activity);
        this.context=activity;
        // The camera list is the storage pair plus CAMERA.
        cameraPermissions=new String[]{READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE,CAMERA};
        storagePermissions=new String[]{READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Passed as the success action to requestPermissions, so the intent only starts through that
     * path.
     */
    public Runnable cameraRunnable=new Runnable() {
        @Override
        public void run() {
            startCameraIntent();
        }
    };
    public Runnable albumRunnable=new Runnable() {
        @Override
        public void run() {
            startAlbumIntent();
        }
    };
    public ActivityResultCallback cameraCallback=new ActivityResultCallback() {
        @Override
        public void onResult(Intent data) {
            if(cropEnabled){
                Uri uri = null;
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(cameraFile);
                } else {
                    uri = FileProvider.getUriForFile(context, ResourceUtils.getString(R.string.FILE_PROVIDER), cameraFile);
                }
                if(uri!=null){
                    startCrop(uri);
                }
            }else if(callback!=null){
                // The returned intent is ignored; the photo is at cameraFile because EXTRA_OUTPUT
                // fixed its location.
                callback.onImagePicked(cameraFile);
            }
        }
        @Override
        public void onCancel() {
            ToastUtils.showResToast(R.string.img_camera_cancel);
        }
    };
    public ActivityResultCallback albumCallback=new ActivityResultCallback() {
        @Override
        public void onResult(Intent data) {
            if(cropEnabled){
                startCrop(data.getData());
            }else{
                // Without crop, the content uri is resolved to a path; an empty result means the
                // listener is not called at all.
                String path = UriPathResolver.resolve(context, data.getData());
                if(!TextUtils.isEmpty(path)&&callback!=null){
                    callback.onImagePicked(new File(path));
                }
            }
        }
        @Override
        public void onCancel() {
            ToastUtils.showResToast(R.string.img_alumb_cancel);
        }
    };
    public ActivityResultCallback cropCallback=new ActivityResultCallback() {
        @Override
        public void onResult(Intent data) {
            if(callback!=null){
                // cropFile was created by startCrop as the cropper's save location.
                callback.onImagePicked(cropFile);
            }
        }
        @Override
        public void onCancel() {
            ToastUtils.showResToast(R.string.img_crop_cancel);
        }
    };

    public void requestCameraPermission(boolean crop){
        this.cropEnabled=crop;
        requestPermissions(cameraPermissions,cameraRunnable);
    }

    public void takePhotoWithCrop(){
        requestCameraPermission(true);
    }

    public void pickAlbumWithCrop(){
        requestAlbumPermission(true);
    }

    /**
     * Builds a timestamp-named .png File under the camera directory, creating the directory first;
     * the file itself is not created here, and the mkdirs result is ignored.
     */
    public final File createImageFile(){
        File cameraRoot = new File(AppContext.CAMERA_IMAGE_PATH);
        if (!cameraRoot.exists()) {
            cameraRoot.mkdirs();
        }
        return new File(cameraRoot,DateFormatUtils.getFullTimestamp()+".png");
    }

    public final void startCameraIntent(){
        if(callback!=null){
            // onDismiss runs before the camera opens, and it also runs when no crop follows.
            callback.onDismiss();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile=createImageFile();
        Uri uri;
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(cameraFile);
        } else {
            uri = FileProvider.getUriForFile(context, ResourceUtils.getString(R.string.FILE_PROVIDER), cameraFile);
            // From API 24 the camera app needs these grants to write through the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityWithCallback(intent,cameraCallback);
    }

    public void requestAlbumPermission(boolean crop){
        this.cropEnabled=crop;
        requestPermissions(storagePermissions,albumRunnable);
    }

    public final void startAlbumIntent(){
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Below API 19 the picker uses GET_CONTENT; from 19 on it uses OPEN_DOCUMENT.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        startActivityWithCallback(intent,albumCallback);
    }

    public final void startCrop(Uri orignalUri){
        cropFile=createImageFile();
        Uri saveUri;
        try {
            Uri uri = Uri.fromFile(cropFile);
            if(uri!=null&&processFragment!=null&&context!=null){
                saveUri=uri;
                ImageCropper cropper=ImageCropper.of(orignalUri, saveUri);
                cropper.setAspectRatio(1.0F,1.0F);
                cropper.setOutputSize(400,400);
                Intent intent=cropper.getIntent(context);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityWithCallback(intent,cropCallback);
            }
        } catch (Exception e){
            // file:// uris can be rejected; retry with a FileProvider content uri
            try {
                // The crop setup matches the first attempt; only the save uri differs.
                Uri uri = saveUri = FileProvider.getUriForFile(context, ResourceUtils.getString(R.string.FILE_PROVIDER), cropFile);
                if(uri!=null&&processFragment!=null&&context!=null){
                    saveUri=uri;
                    ImageCropper cropper=ImageCropper.of(orignalUri, saveUri);
                    cropper.setAspectRatio(1.0F,1.0F);
                    cropper.setOutputSize(400,400);
                    Intent intent=cropper.getIntent(context);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityWithCallback(intent,cropCallback);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * The callbacks check this for null, so results arriving while it is unset are dropped; cancel
     * toasts still show.
     */
    public void setCallback(DismissListener callback) {
        this.callback = callback;
    }

    @Override
    public void release(){
        super.release();
        callback=null;
    }
}
