/*
 * Builds the server requests as OkGo GETs on HOST/api/ through request(), which sets the service
 * and the tag and adds uid and token when AppContext has a uid. Each method adds its own params
 * and executes with the caller's callback. cancel stops all requests with a tag, so requests that
 * share a tag are cancelled together. getUserInfo stores its result in AppContext before passing
 * it on, and requestUrl skips request() and calls the given url directly.
 */
package app.core.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.main.bean.AssetBean;
import com.velsatec.common.http.BaseBean;
import com.velsatec.common.bean.SafetyBean;
import com.velsatec.common.http.AlipayBean;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.http.BaseHttpCallback;
import app.http.HttpCallback;
import app.http.AlipayHttpCallback;
import app.util.LocationHelper;

import java.util.List;

/**
 * The server's services: HOST/api/?service=..., with uid and token once logged in. The tag names a request for cancel.
 */
public class Analytics {

    /**
     * The uid check runs when the request is built, so a request built before login carries no uid
     * or token; token is only ever added together with uid.
     */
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
        // OkGo cancels every pending request with this tag, whichever method started it.
        OkGo.getInstance().cancelTag(tag);
    }

    public static void getConfig(HttpCallback callback) {
        // Needs no params and works with or without login, since request() adds uid only when it
        // is set.
        request("Home.getConfig", "getConfig").execute(callback);
    }

    public static void getRegisterCode(String phone, HttpCallback callback) {
        // The phone goes as mobile, under the tag getRegisterCode.
        request("Login.getCode", "getRegisterCode").params("mobile", phone).execute(callback);
    }

    public static void register(String phone, String pwd, String pwdConfirm, String code, HttpCallback callback) {
        // Both passwords go to the server as user_pass and user_pass2, with the phone as
        // user_login.
        request("Login.userReg", "register").params("user_login", phone).params("user_pass", pwd)
                .params("user_pass2", pwdConfirm).params("code", code).execute(callback);
    }

    public static void loginWithPhone(String phone, String pwd, HttpCallback callback) {
        // The tag is userLogin, not the method's name.
        request("Login.userLogin", "userLogin").params("user_login", phone).params("user_pass", pwd).execute(callback);
    }

    /**
     * The one-key vendor's access token (the SIM's number): code 0 with {id, token}, 3000 when no user has that number.
     */
    public static void oneKeyLogin(String accessToken, HttpCallback callback) {
        request("Login.oneKeyLogin", "oneKeyLogin").params("access_token", accessToken).execute(callback);
    }

    public static void oneKeyRegister(String accessToken, HttpCallback callback) {
        // Takes the same access_token as oneKeyLogin, under its own tag.
        request("Login.oneKeyRegister", "oneKeyRegister").params("access_token", accessToken).execute(callback);
    }

    /**
     * Fetches the logged-in user, keeps it in AppContext and hands it on.
     */
    public static void getUserInfo(final DataCallback<UserBean> callback) {
        request("User.getBaseInfo", "getBaseInfo").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info item reaches the callback, so any other
                // answer never calls it and failures bring no result.
                if (code == 0 && info.length > 0) {
                    UserBean bean = JSON.parseObject(info[0], UserBean.class);
                    // The user is stored before the callback runs, so code in onResult already
                    // sees the new user in AppContext.
                    AppContext.getInstance().setUserBean(bean);
                    callback.onResult(bean);
                }
            }
        });
    }

    public static void modifyPwd(String oldPwd, String pwd, String pwdConfirm, HttpCallback callback) {
        // oldpass, pass and pass2 carry the old password, the new one and the new one repeated.
        request("User.updatePass", "modifyPwd").params("oldpass", oldPwd).params("pass", pwd)
                .params("pass2", pwdConfirm).execute(callback);
    }

    public static void logout(HttpCallback callback) {
        // Logs out with the uid and token that request() adds when the request is built.
        request("Login.logout", "logout").execute(callback);
    }

    public static void loadHotLives(int p, HttpCallback callback) {
        // The tag getHot, not the service name, is the one to cancel.
        request("Home.getHot", "getHot").params("p", String.valueOf(p)).execute(callback);
    }

    public static void loadFollowList(int p, HttpCallback callback) {
        request("Home.getFollow", "getFollow").params("p", String.valueOf(p)).execute(callback);
    }

    public static void loadNearLives(int p, HttpCallback callback) {
        // lng and lat are read when the call is made, so the request sends whatever LocationHelper
        // holds at that moment.
        LocationHelper location = LocationHelper.getInstance();
        request("Home.getNearby", "getNear").params("lng", String.valueOf(location.lng))
                .params("lat", String.valueOf(location.lat)).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getClassLive(int classId, int p, HttpCallback callback) {
        // classId becomes liveclassid as a decimal string, so 3 sends "3".
        request("Home.getClassLive", "getClassLive").params("liveclassid", String.valueOf(classId)).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param position 0 the anchors by what they received, 1 the users by what they spent
     * @param type day, week, month or total
     */
    public static void getProfitList(int position, String type, int p, HttpCallback callback) {
        // Any position other than 0 picks consumeList, and both services share the tag profitList.
        request(position == 0 ? "Home.profitList" : "Home.consumeList", "profitList").params("type", type)
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param type live, user or video
     */
    public static void search(String type, String key, int p, HttpCallback callback) {
        // type, key and the page go unchanged; the key is not trimmed or checked here.
        request("Home.search", "search").params("type", type).params("key", key).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The daily sign-in: whether it is on, whether the user signed today, the days in a row and each day's coins.
     */
    public static void requestBonus(HttpCallback callback) {
        // Only reads the sign-in state; getBonus is the call that signs in.
        request("User.Bonus", "requestBonus").execute(callback);
    }

    /**
     * Signs in for today.
     */
    public static void getBonus(HttpCallback callback) {
        request("User.getBonus", "getBonus").execute(callback);
    }

    /**
     * The user's invitation code and its QR image.
     */
    public static void getQrCode(HttpCallback callback) {
        request("User.getQrCode", "getQrCode").execute(callback);
    }

    /**
     * The user's money (balance, yuanbao, coins, video and live income) and backpack gifts: info is one object.
     */
    @SuppressWarnings("unchecked")
    public static void getAssetInfo(BaseHttpCallback<AssetBean> callback) {
        ((GetRequest) request("User.getUserAsset", "getAssetInfo")).execute(callback);
    }

    public static void getBalanceList(int p, HttpCallback callback) {
        // Page p of the balance history, tagged getBalanceList.
        request("User.getBalanceList", "getBalanceList").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getUserYuanbao(int p, HttpCallback callback) {
        // Here and in the next paged money lists the tag equals the service, so cancel takes the
        // service name, such as User.getUserYuanbao.
        request("User.getUserYuanbao", "User.getUserYuanbao").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * All the yuanbao to balance.
     */
    public static void exchangeYuanbao(HttpCallback callback) {
        request("User.exchangeYuanbao", "exchangeYuanbao").execute(callback);
    }

    public static void getUserSubi(int p, HttpCallback callback) {
        request("User.getUserSubi", "User.getUserSubi").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getUserVideoBounty(int p, HttpCallback callback) {
        request("User.getUserVideoBounty", "User.getUserVideoBounty").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getUserLiveBounty(int p, HttpCallback callback) {
        request("User.getUserLiveBounty", "User.getUserLiveBounty").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getUserCashRecord(int p, HttpCallback callback) {
        request("User.getUserCashRecord", "User.getUserCashRecord").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getCashAccounts(HttpCallback callback) {
        // The tag is GetUserAccountList, with a capital G.
        request("User.getUserAccountList", "GetUserAccountList").execute(callback);
    }

    /**
     * @param type 1 Alipay (account, name), 2 WeChat (account), 3 bank (account, name, bankName)
     */
    public static void addCashAccount(String account, String name, String bankName, int type, HttpCallback callback) {
        // A null name or bankName goes as an empty string, so a WeChat account can pass both as
        // null; type goes as its number.
        request("User.setUserAccount", "addCashAccount").params("account", account).params("name", name == null ? "" : name)
                .params("account_bank", bankName == null ? "" : bankName).params("type", String.valueOf(type)).execute(callback);
    }

    public static void deleteCashAccount(String id, HttpCallback callback) {
        // Deletes the account by its id, under the tag deleteCashAccount.
        request("User.delUserAccount", "deleteCashAccount").params("id", id).execute(callback);
    }

    /**
     * A user's home: the user, the counts, whether followed, the impressions, top contributors and guards.
     */
    public static void getUserHome(String touid, HttpCallback callback) {
        // touid is the user whose home is fetched; the logged-in user comes from the login params.
        request("User.getUserHome", "getUserHome").params("touid", touid).execute(callback);
    }

    /**
     * @param json the fields to change, as a JSON object: user_nicename, sex, signature
     */
    public static void updateFields(String json, HttpCallback callback) {
        // The JSON text is sent unchanged as the fields param.
        request("User.updateFields", "updateFields").params("fields", json).execute(callback);
    }

    public static void getMyImpress(HttpCallback callback) {
        // The labels given to the logged-in user, fetched through the service User.getMyLabel.
        request("User.getMyLabel", "getMyImpress").execute(callback);
    }

    /**
     * All the impressions, those given to touid checked.
     */
    public static void getImpressList(String touid, HttpCallback callback) {
        request("User.getUserLabel", "getImpressList").params("touid", touid).execute(callback);
    }

    /**
     * @param ids the impressions given to touid, joined with ","
     */
    public static void setImpress(String touid, String ids, HttpCallback callback) {
        // ids goes unchanged as labelid.
        request("User.setUserLabel", "setImpress").params("touid", touid).params("labelid", ids).execute(callback);
    }

    public static void getFollowList(String touid, int p, HttpCallback callback) {
        // touid and page p pick whose follow list is fetched and which page of it.
        request("User.getFollowsList", "getFollowList").params("touid", touid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getFansList(String touid, int p, HttpCallback callback) {
        request("User.getFansList", "getFansList").params("touid", touid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getSuperior(HttpCallback callback) {
        request("User.getDistribut", "getDistribut").execute(callback);
    }

    public static void bindSuperior(String code, HttpCallback callback) {
        // The code is sent to User.setDistribut under the tag setDistribut.
        request("User.setDistribut", "setDistribut").params("code", code).execute(callback);
    }

    /**
     * The raw GetRequest cast lets a typed BaseHttpCallback run on the JSONArray-typed request;
     * the unchecked warning this raises is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static void getUserRealInfo(BaseHttpCallback<SafetyBean> callback) {
        ((GetRequest) request("User.getUserRealInfo", "User.getUserRealInfo")).execute(callback);
    }

    /**
     * Uses the same cast as getUserRealInfo, with name and id_card added before it.
     */
    @SuppressWarnings("unchecked")
    public static void authIdCard(String name, String idCard, BaseHttpCallback<List<String>> callback) {
        ((GetRequest) request("Auth.authIdcard", "Auth.authIdcard").params("name", name).params("id_card", idCard)).execute(callback);
    }

    public static void requestUrl(String url, AlipayHttpCallback callback) {
        // Not built by request(): the url is used as given and only uid is added, with no service
        // or token; the tag is getAlipay.
        OkGo.<AlipayBean>get(url).params("uid", AppContext.getInstance().getUid()).tag("getAlipay").execute(callback);
    }

    /**
     * Anchors a new user may follow.
     */
    public static void getRecommend(HttpCallback callback) {
        request("Home.getRecommend", "getRecommend").execute(callback);
    }

    /**
     * @param ids the anchors to follow, joined with ","
     */
    public static void attentRecommend(String ids, HttpCallback callback) {
        // ids go as touid, so several anchors are followed in one request.
        request("Home.attentRecommend", "attentRecommend").params("touid", ids).execute(callback);
    }

    /**
     * A shop's page p: info[0] {shopinfo, nums, list}.
     */
    public static void getShop(int p, String uid, HttpCallback callback) {
        // The seller is touid, and the tag is Shop.GetShop.
        request("Shop.getShop", "Shop.GetShop").params("touid", uid).params("p", String.valueOf(p)).execute(callback);
    }

    public static void getShopInfo(String uid, HttpCallback callback) {
        // The tag Shop.GetShop_info differs from the one getShop uses.
        request("Shop.getShopInfo", "Shop.GetShop_info").params("touid", uid).execute(callback);
    }

    /**
     * The seller's goods on sale, page p.
     */
    public static void getRecommendGoods(String uid, int p, HttpCallback callback) {
        request("Shop.getRecomment", "Shop.GetRecomment").params("touid", uid).params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * @param status 1 on the shelf, -1 off it; info[0].status is the new one
     */
    public static void setGoodsStatus(String goodsId, int status, HttpCallback callback) {
        // status is sent as decimal text, so -1 goes as "-1".
        request("Shop.setGoodsStatus", "Shop.SetGoodsStatus").params("goodsid", goodsId).params("status", String.valueOf(status)).execute(callback);
    }

    public static void deleteGoods(String goodsId, HttpCallback callback) {
        request("Shop.delGoods", "Shop.DelGoods").params("goodsid", goodsId).execute(callback);
    }

    /**
     * The details of goods by their mini-program ID.
     */
    public static void requestGoodsInfo(String id, HttpCallback callback) {
        request("Shop.getGoodsInfo", "Shop.GetGoodsInfo").params("goodsid", id).execute(callback);
    }

    /**
     * Saves goods in the user's shop: type 0 entered by hand, 1 by mini-program ID.
     */
    public static void postGoods(int type, GoodsBean goods, HttpCallback callback) {
        if (type == 1) {
            // Type 1 sends only the mini-program id and returns, so the hand-entered fields are
            // never sent.
            request("Shop.setGoods", "Shop.SetGoods").params("type", "1").params("goodsid", goods.getId()).execute(callback);
            return;
        }
        // Any type other than 1 arrives here and is sent as "0", so 2 also sends "0"; price and
        // originalPrice are read as fields and the rest through getters.
        request("Shop.setGoods", "Shop.SetGoods").params("type", "0").params("href", goods.getHref()).params("name", goods.getName())
                .params("des", goods.getDes()).params("price", goods.price).params("original_price", goods.originalPrice)
                .params("thumb", goods.getThumb()).execute(callback);
    }
}
