/*
 * Sets up and starts a one-key login or registration. The constructor builds a theme from
 * loginType and registers a LoginPageCallbacks for the auth page. requestToken applies that theme
 * and asks the SDK for a token, with a LoginResultHandler as the request extra to receive the
 * result. The context must be an Activity, because it is cast for the page callbacks.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;

import com.velsatec.im.R;

import app.core.common.AgreementLinks;

import org.ox.base.OxLoginThemeConfig;
import org.ox.base.OxRequestParam;
import org.ox.face.OxClientEntry;

public class OneKeyLoginHelper {

    /**
     * Public, non-final ints compared with ==; requestToken passes them to the SDK as the strings
     * "0" and "1".
     */
    public static int TYPE_LOGIN = 0;
    public static int TYPE_REGISTER = 1;
    private Context context;
    private OxLoginThemeConfig themeConfig;
    private int loginType;

    public OneKeyLoginHelper(Context context, int loginType) {
        this.context = context;
        this.loginType = loginType;
        themeConfig = new OxLoginThemeConfig();
        applyThemeConfig();
        // The cast throws ClassCastException for a non-Activity context. That Activity is finished
        // once the auth page resumes.
        OxClientEntry.setAuthLoginActivityCallback(new LoginPageCallbacks((Activity) context, loginType));
    }

    /**
     * 一键登录
     */
    public int requestToken() {
        // The theme is set just before the request, so this helper's texts and colors are the ones
        // shown.
        OxClientEntry.setLoginThemeConfig(themeConfig);
        OxRequestParam param = new OxRequestParam();
        param.setActionType("get_onekey_login_token");
        // For example, TYPE_REGISTER becomes "1", which LoginResultHandler reads back to pick the
        // register call.
        param.setStrData(loginType + "");
        param.setExtra(new LoginResultHandler(context));
        // Returns the SDK's status code for submitting the request, not the login outcome, which
        // comes later through the handler.
        return OxClientEntry.requestAction(param);
    }


    public void applyThemeConfig() {

        themeConfig.setAuthWindowModel(0);
        // 16777215 is 0x00FFFFFF: white RGB with a zero alpha byte, which an Android color int
        // treats as fully transparent.
        themeConfig.setNavColor(16777215);
        themeConfig.setNavText(loginType == TYPE_LOGIN ? "" : "一键注册");
        themeConfig.setNavTextColor(context.getResources().getColor(R.color.black));
        themeConfig.setNavReturnImgResId(R.mipmap.icon_back);
        themeConfig.setLogoImgResId(com.velsatec.main.R.mipmap.icon_tab_logo);
        // The logo is sized to 60 dp square but then hidden by the next call.
        themeConfig.setLogoFrames(LiveRoomCallback.dpToPx(context,60),LiveRoomCallback.dpToPx(context,60));
        themeConfig.setLogoHidden(true);
        themeConfig.setNumberColor(context.getResources().getColor(R.color.black));
        themeConfig.setNumberSize(25);

        themeConfig.setSloganTextColor(context.getResources().getColor(R.color.black));
        themeConfig.setSloganTextSize(11f);

        themeConfig.setLoginBtnText(loginType == TYPE_LOGIN ? "本机号码一键登录" : "本机号码一键注册并登陆");
        themeConfig.setLoginBtnTextSize(16);
        themeConfig.setLoginBtnTextColor(context.getResources().getColor(R.color.white));
        themeConfig.setLoginBtnBackgroundResId(R.drawable.one_key_login_btn_bg);

        OxLoginThemeConfig.Clause clause = new OxLoginThemeConfig.Clause("服务和隐私条款", AgreementLinks.PRIVACY_AGREEMENT);
        // The %s is filled with the clause text, linked to AgreementLinks.PRIVACY_AGREEMENT.
        themeConfig.setClauseTextFormat("登录即同意 %s 以及?", clause);

        themeConfig.setClauseColor(context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.colorEAA42C));
        // The privacy box starts unchecked and stays visible.
        themeConfig.setPrivacyState(false);
        themeConfig.setPrivacyTextSize(10);
        themeConfig.setPrivacyCheckBoxHidden(false);
        themeConfig.setCheckBoxButtonResId(com.velsatec.main.R.drawable.checkbox_selector);
        themeConfig.setAuthBgLandResId(com.velsatec.main.R.mipmap.asset_bg);
        themeConfig.setDialogWindowBgResId(com.velsatec.videox.R.drawable.umcsdk_shap_layout_bg);

        themeConfig.setClausePageBackImgAlignParentLeft(true);
        themeConfig.setClausePageBackImgResId(R.mipmap.icon_back);
        // These clause-page colors have an FF alpha byte, so they are opaque, unlike the main nav
        // color above.
        themeConfig.setClausePageNavColor(0xFF2459EB);
        themeConfig.setClausePageNavTextColor(0xFFFFFFFF);
        themeConfig.setClausePageBackImgParams(70, 70);
        themeConfig.setOperatorTermsPunctuationMarks(true);

        // The auth page slides up when it opens and down when it closes.
        themeConfig.setStartActivityTransition(R.anim.push_up_in, R.anim.push_up_out);
        themeConfig.setFinishActivityTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
