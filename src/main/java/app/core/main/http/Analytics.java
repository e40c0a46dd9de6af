package app.core.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.velsatec.common.bean.UserBean;
import com.velsatec.common.http.BaseBean;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.http.HttpCallback;
import app.util.LocationHelper;

/**
 * The server's services: HOST/api/?service=..., with uid and token once logged in. The tag names a request for cancel.
 */
public class Analytics {

    public static GetRequest<BaseBean<JSONArray>> request(String service, String tag) {
        GetRequest<BaseBean<JSONArray>> request = OkGo.<BaseBean<JSONArray>>get(AgreementLinks.HOST + "/api/")
                .params("service", service).tag(tag);
        AppContext appContext = AppContext.getInstance();
        if (appContext.getUid() != null) {
            request.params("uid", appContext.getUid()).params("token", appContext.getToken());
        }
        return request;
    }

    public static void cancel(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void getConfig(HttpCallback callback) {
        request("Home.getConfig", "getConfig").execute(callback);
    }

    public static void getRegisterCode(String phone, HttpCallback callback) {
        request("Login.getCode", "getRegisterCode").params("mobile", phone).execute(callback);
    }

    public static void register(String phone, String pwd, String pwdConfirm, String code, HttpCallback callback) {
        request("Login.userReg", "register").params("user_login", phone).params("user_pass", pwd)
                .params("user_pass2", pwdConfirm).params("code", code).execute(callback);
    }

    public static void loginWithPhone(String phone, String pwd, HttpCallback callback) {
        request("Login.userLogin", "userLogin").params("user_login", phone).params("user_pass", pwd).execute(callback);
    }

    /**
     * Fetches the logged-in user, keeps it in AppContext and hands it on.
     */
    public static void getUserInfo(final DataCallback<UserBean> callback) {
        request("User.getBaseInfo", "getBaseInfo").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    UserBean bean = JSON.parseObject(info[0], UserBean.class);
                    AppContext.getInstance().setUserBean(bean);
                    callback.onResult(bean);
                }
            }
        });
    }

    public static void modifyPwd(String oldPwd, String pwd, String pwdConfirm, HttpCallback callback) {
        request("User.updatePass", "modifyPwd").params("oldpass", oldPwd).params("pass", pwd)
                .params("pass2", pwdConfirm).execute(callback);
    }

    public static void logout(HttpCallback callback) {
        request("Login.logout", "logout").execute(callback);
    }

    public static void loadHotLives(int p, HttpCallback callback) {
        request("Home.getHot", "getHot").params("p", String.valueOf(p)).execute(callback);
    }

    public static void loadFollowList(int p, HttpCallback callback) {
        request("Home.getFollow", "getFollow").params("p", String.valueOf(p)).execute(callback);
    }

    public static void loadNearLives(int p, HttpCallback callback) {
        LocationHelper location = LocationHelper.getInstance();
        request("Home.getNearby", "getNear").params("lng", String.valueOf(location.lng))
                .params("lat", String.valueOf(location.lat)).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getClassLive(int classId, int p, HttpCallback callback) {
        request("Home.getClassLive", "getClassLive").params("liveclassid", String.valueOf(classId)).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param position 0 the anchors by what they received, 1 the users by what they spent
     * @param type day, week, month or total
     */
    public static void getProfitList(int position, String type, int p, HttpCallback callback) {
        request(position == 0 ? "Home.profitList" : "Home.consumeList", "profitList").params("type", type)
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param type live, user or video
     */
    public static void search(String type, String key, int p, HttpCallback callback) {
        request("Home.search", "search").params("type", type).params("key", key).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The user's invitation code and its QR image.
     */
    public static void getQrCode(HttpCallback callback) {
        request("User.getQrCode", "getQrCode").execute(callback);
    }
}
