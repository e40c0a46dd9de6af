/*
 * Customizes the one-key auth page. Buttons and the loading view are looked up in
 * onLayoutCompleted and released in onActivityDestroyed, which also pauses any animator started by
 * onStartLoginLoading. loginType sets each button's text, visibility and the dialog a click opens.
 * The Activity passed to the constructor is finished the first time the auth page resumes.
 */
package app.login.onekey;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.velsatec.videox.R;

import app.util.Logger;
import app.util.GoodsDialogUtil;

import org.ox.base.OxAuthLoginActivityCallbacks;

public class LoginPageCallbacks extends OxAuthLoginActivityCallbacks {

    /**
     * These three views are non-null only between onLayoutCompleted and onActivityDestroyed;
     * outside that window the handlers see null.
     */
    private Button otherLoginButton;
    private View registerButton;
    private View loadingView;
    private int loginType;
    private ObjectAnimator loadingAnimator;
    /**
     * Held only until the first resume, then cleared so the finish happens once.
     */
    private Activity activity;

    public LoginPageCallbacks(Activity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the view references stops this callback object from keeping the destroyed
        // page's views alive.
        super.onActivityDestroyed(activity);
        loadingView = null;
        otherLoginButton = null;
        registerButton = null;
        // The animator only exists once the login loading has been started
        if (loadingAnimator != null) {
            loadingAnimator.pause();
            loadingAnimator = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // Close the launching activity once the auth page is shown
        if (this.activity != null) {
            // Finishes the Activity that started the flow, not the resumed auth page passed in as
            // the parameter.
            this.activity.finish();
            this.activity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
    }


    @Override
    public void onLayoutCompleted(Activity activity, View view) {
        otherLoginButton = view.findViewById(R.id.other_login_btn);
        registerButton = view.findViewById(R.id.umcsdk_register_bt);
        loadingView = view.findViewById(R.id.umcsdk_btn_loading_animation);

        // With TYPE_LOGIN (0) both buttons are shown and this one reads as the other-way login
        // entry. Any other type hides both buttons, so the register text is set but not seen.
        otherLoginButton.setText(loginType == OneKeyLoginHelper.TYPE_LOGIN ? "其他方式登录" : "其他方式注册");
        otherLoginButton.setVisibility(loginType == OneKeyLoginHelper.TYPE_LOGIN ? View.VISIBLE : View.GONE);
        registerButton.setVisibility(loginType == OneKeyLoginHelper.TYPE_LOGIN ? View.VISIBLE : View.GONE);

        if (otherLoginButton != null) {

            otherLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is made at click time from loginType, so both branches share one
                    // listener.
                    if (loginType == OneKeyLoginHelper.TYPE_LOGIN) {
                        GoodsDialogUtil.showLoginOptions();
                    } else {
                        GoodsDialogUtil.showRegisterOptions();
                    }
                }
            });

        }

        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The register button only acts in login mode, where it reopens the
                     // login-type dialog set to TYPE_REGISTER.
                     if (loginType == OneKeyLoginHelper.TYPE_LOGIN) {
                         GoodsDialogUtil.showLoginType(OneKeyLoginHelper.TYPE_REGISTER);
                     }
                 }
            });
        }
    }

    @Override
    public void onLayoutError(String errorMessage, Exception e) {

    }

    @Override
    public boolean onStartLoginLoading(Activity activity) {
        Logger.i("oneKeyDelegate", "onStartLoginLoading....");
        // Before layout completes, or after destroy, there is no view to animate, so it returns
        // true without starting anything.
        if (loadingView == null){
            return true;
        }
        loadingView.setVisibility(View.VISIBLE);
        // One turn is 0 to 360 degrees in 500 ms at constant speed. A repeat count of 1000 gives
        // 1001 runs, about 500.5 seconds, unless it is paused on destroy first.
        loadingAnimator = ObjectAnimator.ofFloat(loadingView, "rotation",
                0.0F, 360.0F);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(1000);
        loadingAnimator.setDuration(500);
        loadingAnimator.start();
        return true;
    }

    @Override
    public boolean onStopLoginLoading() {
        // Only logs; the spinner keeps turning until onActivityDestroyed pauses it.
        Logger.i("oneKeyDelegate", "onStopLoginLoading....");

        return true;
    }


    @Override
    public void onClickLoginListener() {


    }


}
