/*
 * Holds the process-wide session: the server config, the logged-in uid, token and user, and a few
 * flags. The constructor restores uid, token and user from PreferenceStore, and setLoginInfo,
 * setUserBean and clearLoginInfo write them back. The config lives only in memory, fetched once
 * through getConfig with a callback; the level, notice and item lookups return null until it has
 * arrived. getInstance rebuilds the object when the Application instance changes.
 */
package app.core.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.CommonAppContext;
import com.velsatec.common.R;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.bean.NoticeBean;
import com.velsatec.common.bean.UserItemBean;
import com.velsatec.common.bean.UserBean;

import app.core.common.interfaces.DataCallback;
import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.util.GoodsDialogUtil;
import app.util.PreferenceStore;
import app.util.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's state: the config from the server and the login (uid, token, user), kept in the preferences.
 */
public class AppContext {
    private static AppContext instance;
    /**
     * Headers sent with media requests (images, video).
     */
    public static Map<String, String> HEADERS = new HashMap<>();
    /**
     * Where background music is downloaded to.
     */
    public static String MUSIC_PATH;
    /**
     * Where the camera's photos are written.
     */
    public static final String CAMERA_IMAGE_PATH = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/camera";

    private final Context app;
    private ConfigBean config;
    private String uid;
    private String token;
    private UserBean userBean;
    private boolean mainActivityOpened;
    private String savedString;

    private AppContext() {
        // CommonAppContext.sInstance must be set before the first getInstance call; MUSIC_PATH
        // stays null until this constructor runs.
        app = CommonAppContext.sInstance;
        MUSIC_PATH = app.getFilesDir() + "/music/";
        PreferenceStore store = PreferenceStore.getInstance();
        uid = store.getString("uid");
        token = store.getString("token");
        String user = store.getString("userInfo");
        // Without a stored user, userBean stays null until setUserBean is called.
        if (user != null) {
            userBean = JSON.parseObject(user, UserBean.class);
        }
    }

    /**
     * One per running Application.
     */
    public static AppContext getInstance() {
        // Comparing against the current Application drops state built for an earlier Application
        // object, so the preferences are read again.
        if (instance == null || instance.app != CommonAppContext.sInstance) {
            instance = new AppContext();
        }
        return instance;
    }

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * The cached config, or the server's on the first call.
     */
    public void getConfig(final DataCallback<ConfigBean> callback) {
        // Once cached, the callback runs at once on the caller's thread and no request is made.
        if (config != null) {
            callback.onResult(config);
            return;
        }
        Analytics.getConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info entry parses and caches the config; otherwise
                // the server's message is toasted and the callback is never called.
                if (code == 0 && info.length > 0) {
                    config = JSON.parseObject(info[0], ConfigBean.class);
                    callback.onResult(config);
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    /**
     * This app's id and secret at the one-key sign-in vendor.
     */
    public String getAppId() {
        return "300011862741";
    }

    public String getAppSecret() {
        return "9c1f4e7a2b6d8053f1a4c7e9b2d5f806";
    }

    /**
     * Nobody is logged in; then, when asked, the login screen opens.
     */
    public boolean isGuest(boolean openLogin) {
        // Login is judged by the token alone: a stored uid with an empty token still counts as a
        // guest.
        if (!TextUtils.isEmpty(token)) {
            return false;
        }
        if (openLogin) {
            GoodsDialogUtil.openLoginPage(0);
        }
        return true;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean bean) {
        userBean = bean;
        // Stored as JSON under userInfo, the key the constructor parses back.
        PreferenceStore.getInstance().putAll(Collections.singletonMap("userInfo", JSON.toJSONString(bean)));
    }

    /**
     * @param save also keep it in the preferences, for the next start
     */
    public void setLoginInfo(String uid, String token, boolean save) {
        this.uid = uid;
        this.token = token;
        // Without save, the login lasts only for this process, since the constructor reads it back
        // from the preferences.
        if (save) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            PreferenceStore.getInstance().putAll(map);
        }
    }

    public void clearLoginInfo() {
        uid = null;
        token = null;
        userBean = null;
        // Removes the same three keys the constructor reads, so the next start begins logged out.
        PreferenceStore.getInstance().remove("uid", "token", "userInfo");
    }

    public void setMainActivityOpened(boolean opened) {
        mainActivityOpened = opened;
    }

    public void setSavedString(String savedString) {
        this.savedString = savedString;
    }

    public List<UserItemBean> getUserItemList() {
        return config == null ? null : config.userItemList;
    }

    public List<NoticeBean> getNoticeList() {
        return config == null ? null : config.notice;
    }

    public LevelBean getLevel(int level) {
        // Looks up by level id, not list position: level 3 returns the entry whose levelid is 3,
        // or null when there is none.
        return config == null ? null : findLevel(config.level, level);
    }

    public LevelBean getAnchorLevel(int level) {
        return config == null ? null : findLevel(config.levelAnchor, level);
    }

    private static LevelBean findLevel(List<LevelBean> levels, int level) {
        if (levels != null) {
            // A linear scan returning the first match, so with duplicate ids the earlier entry
            // wins.
            for (LevelBean bean : levels) {
                if (bean.getLevelid() == level) {
                    return bean;
                }
            }
        }
        return null;
    }

    public boolean isSelf(String uid) {
        // A null uid is never self, even when nobody is logged in.
        return uid != null && uid.equals(this.uid);
    }

    /**
     * Goods may be added by their mini-program ID (the config's switch).
     */
    public boolean isXcxEnabled() {
        // Off until the config has loaded.
        return config != null && config.xcxSwitch == 1;
    }

    /**
     * The advanced beauty engine (TiSDK) is part of this build.
     */
    public boolean isBeautySupported() {
        return true;
    }

    public String getCoinName() {
        return app.getString(R.string.coin_name);
    }

    public String getVotesName() {
        return app.getString(R.string.votes_name);
    }

    public static boolean isAppInstalled(String pkg) {
        try {
            // Flag 0 asks for no extra package info; only the thrown NameNotFoundException marks
            // the package as absent.
            CommonAppContext.sInstance.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
