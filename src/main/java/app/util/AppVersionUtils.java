/*
 * Reads the installed app's version code and name from the package manager, compares a configured
 * version code against the installed one, and shows an update dialog whose confirm button opens a
 * download link in whichever app handles the URL. The two static fields act as caches:
 * getVersionCode refreshes versionCode on every call, while getVersionName queries only while the
 * name is still empty. isVersionLatest depends on getVersionCode. showUpdateDialog compares no
 * versions; it picks between an optional and a non-cancelable dialog from the config's
 * force-update flag alone.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import app.core.common.AppContext;

import com.velsatec.common.CommonAppContext;
import com.velsatec.common.R;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.dialog.NotCancelableDialog;

public class AppVersionUtils {

    /**
     * Cache filled by getVersionName; it stays null after a failed lookup, so the next call tries
     * again.
     */
    public static String versionName;
    /**
     * Holds the last successful lookup, and stays 0 until one succeeds.
     */
    public static int versionCode;

    /**
     * 判断当前app的版本号是否是最新
     */
    public static boolean isVersionLatest(String confVersionCode) {
        // A missing configured code counts as latest, so no update is offered.
        if (TextUtils.isEmpty(confVersionCode)) {
            return true;
        }
        // A non-numeric code also counts as latest, so parseInt never sees it.
        if (!TimeFormatter.isNumeric(confVersionCode)) {
            return true;
        }
        // Example: configured "12" against installed 10 gives 12 <= 10, which is false, so the app
        // is not latest; an equal or lower configured code counts as latest.
        return Integer.parseInt(confVersionCode) <= getVersionCode();
    }

    /**
     * 获取本app的版本号
     */
    public static int getVersionCode() {
        // The package manager is queried on every call; on failure the previously cached value is
        // returned.
        try {
            PackageManager pm = CommonAppContext.sInstance.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取本app的版本名称
     */
    public static String getVersionName() {
        // The lookup runs only while the cached name is empty; later calls return the cached name.
        if (TextUtils.isEmpty(versionName)) {
            try {
                PackageManager pm = CommonAppContext.sInstance.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    /**
     * 版本更新提示框
     */
    public static void showUpdateDialog(final Context context, ConfigBean config, final String downloadUrl) {
        // A flag of 0 means optional; any other value takes the forced branch.
        if (config.getForceUpdate() == 0) {
            // 选择更新
            DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(context);
            builder.setTitle(ResourceUtils.getString(R.string.version_update));
            builder.setContent(config.getUpdateDes());
            builder.setConfirmText(ResourceUtils.getString(R.string.version_immediate_use));
            builder.setCancelText(ResourceUtils.getString(R.string.version_not_update));
            // Lets the user dismiss the optional prompt with back or an outside touch.
            builder.setCancelable(true);
            // The builder is not in input mode, so the dialog is already dismissed when this runs
            // and content is empty.
            builder.setListener(new DialogUtils.OnConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, String content) {
                    // With an empty argument URL no intent is built, and only the error toast
                    // appears.
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(downloadUrl));
                            // ACTION_VIEW hands the URL to whatever activity can open it; if none
                            // can, the exception is caught and the same error toast is shown.
                            context.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showResToast(R.string.version_download_url_error);
                        }
                    } else {
                        ToastUtils.showResToast(R.string.version_download_url_error);
                    }
                }
            });
            builder.build().show();
        } else {
            // 强制更新
            NotCancelableDialog dialogFragment = new NotCancelableDialog();
            dialogFragment.setContent(config.getUpdateDes());
            dialogFragment.setActionListener(new NotCancelableDialog.ActionListener() {
                @Override
                public void onConfirmClick(Context context, DialogFragment dialogFragment) {
                    // The forced branch reads the URL from AppContext's config at click time, not
                    // from the downloadUrl argument.
                    String downloadApkUrl = AppContext.getInstance().getConfig().getDownloadApkUrl();
                    if (!TextUtils.isEmpty(downloadApkUrl)) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(downloadApkUrl));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showResToast(R.string.version_download_url_error);
                        }
                    } else {
                        ToastUtils.showResToast(R.string.version_download_url_error);
                    }
                }
            });
            // The context must be an AbsActivity to reach its fragment manager, otherwise the cast
            // throws.
            dialogFragment.show(((AbsActivity) context).getSupportFragmentManager(), "VersionUpdateDialog");
        }
    }
}
