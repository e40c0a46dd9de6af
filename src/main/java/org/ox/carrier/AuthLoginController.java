/*
 * Registers itself as the application's activity-lifecycle and component callbacks, and reacts
 * only to a fixed set of login activities, each matched by exact class. On each resume it reads
 * the operator type and phone number from the intent, from the activity's own views or from
 * reflective getters. It then replaces the activity content with a full-screen or dialog layout,
 * themed from LoginDispatcher's config, with clickable agreement text. A login click checks the
 * privacy box, starts the loading animation and forwards the login to the underlying activity by
 * the route that fits its class. The loginStarted and loginStopped flags live on the singleton and
 * outlast re-layouts, so the spinner can be restored. init must run before a login activity is
 * created, because the registration and configStore come from it.
 */
package org.ox.carrier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingFormatArgumentException;

import org.ox.auth.log.Logger;
import org.ox.auth.widget.LoadingAnimator;
import org.ox.auth.util.ConfigStore;
import org.ox.auth.util.StatusBarUtils;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxLoginThemeConfig;

/**
 * @Description 国内三大运营商 中国移动，中国电信，中国联通认证SDK 本地混合，自定义界面，sdk 自带的界面，
 */

public final class AuthLoginController implements  Application.ActivityLifecycleCallbacks, ComponentCallbacks, View.OnClickListener {

    /**
     * Static accessor used by the inner classes and the finish runnable to reach whatever activity
     * the lifecycle callbacks last stored.
     */
    public static Activity getActivity(AuthLoginController mainController) {return mainController.activity;}

    /**
     * Set again on each lifecycle callback of a recognized login activity and set to null in
     * onActivityDestroyed.
     */
    public Activity activity;

    public Context context;

    /**
     * Shown in the phone view; bindViews falls back to placeholder text only when this is null,
     * not when it is empty.
     */
    public String phoneNumber;

    /**
     * Operator code "1", "2" or "3", chosen in onActivityResumed; applyClauses picks the slogan
     * and default agreement by it, and any other value leaves both empty.
     */
    public String operatorType;

    /**
     * Read from the intent's "taskId" extra and passed to the login-token request when the
     * activity is the Ox login activity.
     */
    public String taskId;
    /**
     * Resolves layout, view, drawable and style resources by name; built once in init, so every
     * lookup in this class needs init to have run.
     */
    public ConfigStore configStore = null;
    /**
     * loginStarted true with loginStopped false means a login is in progress; onClick sets this
     * pair, stopLoading clears it, and resumeLoading reads it after each re-layout.
     */
    public boolean loginStarted = false;
    public boolean loginStopped = false;
    public ImageView loadingImage;
    public LoadingAnimator loadingAnimation;
    public TextView phoneView;
    public TextView sloganView;
    public ViewGroup loginButtonLayout;
    public TextView quickLoginText;
    public TextView agreementView;
    public View rootView;
    public View closeButton;
    public ImageView logoView;
    public TextView titleView;
    public ViewGroup dialogLayout;
    public ViewGroup titleLayout;
    public CheckBox privacyCheckBox;
    /**
     * Created once on the first login click and reused as the clicked view handed to the
     * activity's own listener.
     */
    public Button hiddenButton;
    /**
     * Created lazily by getWindowCallback and reused across every layout rebuild.
     */
    public WindowCallback windowCallback;

    /**
     * Hooks called on lifecycle, layout and loading events; init puts in EmptyLoginCallbacks when
     * none was set.
     */
    public OxAuthLoginActivityCallbacks callbacks = null;
    /**
     * The object registered with the application; init unregisters it before registering it again,
     * so repeated init calls don't stack registrations.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = null;
    public ComponentCallbacks componentCallbacks = null;
    /**
     * Single shared controller handed out by getInstance.
     */
    public static AuthLoginController instance;

    /**
     * 初始化方法，需要上下文<br>
     * 可以是application的上下文，也可以是Activty的上下文
     * */
    public void init(Context context) {
        this.context = new WeakReference<>(context).get();
        // Only the first init builds the store; a later init with another context keeps the store
        // it already has.
        if (configStore == null) {
            configStore = new ConfigStore(context);
        }
        // On the first call this controller becomes the registered callback; on later calls the
        // old registration is removed first, so events arrive once per lifecycle step.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = this;
        } else {
            ((Application) this.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        ((Application) this.context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Same register-once pattern as above, for configuration and low-memory callbacks.
        if (componentCallbacks == null) {
            componentCallbacks = this;
        } else {
            this.context.getApplicationContext().unregisterComponentCallbacks(componentCallbacks);
        }

        this.context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
        // Filled only when nothing was set, so hooks passed to setCallbacks before init are kept.
        if (callbacks == null) {
            callbacks = new EmptyLoginCallbacks();
        }
    }

    /**
     * 获取单例
     * */
    public synchronized static AuthLoginController getInstance(){
        // The method is synchronized, so two threads making the first call still share one
        // instance.
        if (instance == null) {
            instance = new AuthLoginController();
        }
        return instance;
    }

    /**
     * 重置登录状态并停止加载动画
     * */
    private void resetState() {
        // Runs at create and at destroy, so a new login activity never restores a spinner left
        // over from an earlier session.
        loginStarted = false;
        loginStopped = false;
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        // Dropping the reference makes the next startLoading build a fresh animator.
        loadingAnimation = null;
    }

    /**
     * 停止登陆时候显示的动画
     * */
    public void stopLoading() {
        // Acts only while a login is in progress, so a second call does nothing; the button is
        // re-enabled before the hook is asked.
        if (loginStarted && !loginStopped) {
            loginStopped = true;
            loginStarted = false;
            if (loginButtonLayout != null) {
                loginButtonLayout.setEnabled(true);
            }
            // A hook that returns true takes over hiding the loading, and the built-in animator is
            // left running.
            if (callbacks != null && callbacks.onStopLoginLoading()) {
                return;
            }
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }

    }

    /**
     * Replaces the hooks, including the empty default that init may have put in.
     */
    public void setCallbacks(OxAuthLoginActivityCallbacks callbacks) {
        this.callbacks = callbacks;
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities outside the recognized login classes are ignored in every lifecycle callback.
        if (isLoginActivity(activity)) {
            try {
                Logger.debug("AuthLoginActivity", activity + "--->onActivityCreated.");
                this.activity = new WeakReference<Activity>(activity).get();
                // Clears the loading flags before the hook runs, so the hook sees a fresh state.
                resetState();
                if (this.callbacks != null) {
                    this.callbacks.onActivityCreated(this.activity);
                }
            } catch (Throwable e) {
                // Failures go to onLayoutError instead of being thrown, so a failing hook does not
                // break lifecycle dispatch.
                if (callbacks != null) {
                    callbacks.onLayoutError(e.getMessage(), new Exception(e));
                }
            }
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (isLoginActivity(activity)) {
            try {
                Logger.info("AuthLoginActivity", activity + "--->onActivityStarted.");
                this.activity = new WeakReference<Activity>(activity).get();
                if (callbacks != null) {
                    callbacks.onActivityStarted(this.activity);
                }
                // 在这里判断是否需要添加Activity展开动画
                OxLoginThemeConfig loginViewConfig = LoginDispatcher.getInstance().getThemeConfig();
                // The configured enter transition is applied at start, only when the config marks
                // it as set.
                if (loginViewConfig.isSetStartActivityTransition()) {
                    activity.overridePendingTransition(loginViewConfig.getStartEnterAnim(), loginViewConfig.getStartExitAnim());
                }
            } catch (Throwable e) {
                if (callbacks != null) {
                    callbacks.onLayoutError(e.getMessage(), new Exception(e));
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (isLoginActivity(activity)) {
            try {
                Logger.info("AuthLoginActivity", activity + "--->onActivityResumed.");
                this.activity = new WeakReference<Activity>(activity).get();
                try {
                    // Extras are read again on every resume; branches below overwrite operatorType
                    // when the class tells the operator.
                    operatorType = activity.getIntent().getStringExtra("operator_type");
                    taskId = activity.getIntent().getStringExtra("taskId");

                    // Intent-driven activities: with no "operator_type" extra the code defaults to
                    // "1", and the number comes from the "securityphone" extra.
                    if (isCmicActivity(activity) || isOxLoginActivity(activity)) {
                        if (operatorType == null) {
                            operatorType = "1";
                        }
                        if (activity.getIntent().getExtras() != null) {

                            phoneNumber = activity.getIntent().getExtras().getString("securityphone");
                        }
                    } else if (isAuthActivity(activity)) {
                        // Reads the number and ticks the agreement box in the activity's own
                        // views; this must happen before setupLayout, because after setContentView
                        // these ids resolve in the replacement layout.
                        TextView textView = activity.findViewById(configStore.getViewId("umcsdk_mobile_number"));
                        CheckBox agreementChecker = activity.findViewById(configStore.getViewId("umcsdk_service_checkbox"));
                        agreementChecker.setChecked(true);
                        phoneNumber = textView.getText().toString();
                        operatorType = "2";
                    } else if (isCuccActivity(activity)) {
                        // Phone comes from a reflective "getMobile" call; a null result becomes ""
                        // rather than null, so the phone view shows empty text instead of the
                        // placeholder.
                        operatorType = "3";
                        Object object = callActivityMethod(activity, "getMobile");
                        phoneNumber = object == null ? "" : String.valueOf(object);
                    } else if (isCtcActivity(activity)) {
                        // Same reflective path as above, but this activity is tagged as operator
                        // "2".
                        operatorType = "2";
                        Object object = callActivityMethod(activity, "getMobile");
                        phoneNumber = object == null ? "" : String.valueOf(object);
                    }
                } catch (Exception e) {
                    // An extraction failure is reported, but the layout is still built below with
                    // whatever values were read.
                    callbacks.onLayoutError(e.getLocalizedMessage(), e);
                }
                // The layout is rebuilt on every resume, so coming back from the background
                // recreates all views and bindViews restores the spinner.
                setupLayout(this.activity);
                if (callbacks != null) {
                    callbacks.onActivityResumed(this.activity);
                }
            } catch (Throwable e) {
                if (callbacks != null) {
                    callbacks.onLayoutError(e.getMessage(), new Exception(e));
                }
            }
        }
    }

    private void setupLayout(Activity activity) {
        // Installed before the new content, so key and touch events pass through WindowCallback,
        // which handles the back key.
        activity.getWindow().setCallback(getWindowCallback());
        try {
            OxLoginThemeConfig loginViewConfig = LoginDispatcher.getInstance().getThemeConfig();
            // Mode 1 picks the dialog layout, and a non-zero config resource overrides it; mode 0
            // and any other value use the full-screen layout.
            int authPageWindowMode = loginViewConfig.getAuthWindowModel();
            int layoutResId = configStore.getLayoutId("umcsdk_login_auth");
            switch (authPageWindowMode) {
                case 1:
                    layoutResId = configStore.getLayoutId("umcsdk_login_auth_dialog");
                    if (loginViewConfig.getLoginDialogLayoutResId() != 0) {
                        layoutResId = loginViewConfig.getLoginDialogLayoutResId();
                    }
                    break;
                case 0:
                default:
                    layoutResId = configStore.getLayoutId("umcsdk_login_auth");
                    break;
            }

            // Inflated without a parent, so MATCH_PARENT params are set by hand before it becomes
            // the content view.
            rootView = LayoutInflater.from(activity).inflate(layoutResId, null, false);


            RelativeLayout.LayoutParams rootViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(rootViewLayoutParams);
            // Replaces the activity's own content with the inflated layout.
            activity.setContentView(rootView);
            // 绑定View
            bindViews(rootView);
            // 应用主题属性
            applyTheme(loginViewConfig);
            // The hook runs after binding and theming, so it sees the final views; a failure there
            // is reported and setupViews still runs.
            if (callbacks != null) {
                try {
                    callbacks.onLayoutCompleted(activity, rootView);
                } catch (Exception e1) {
                    callbacks.onLayoutError("user load View Exception", e1);
                }
            }

            // Runs after the hook, so the visibility it forces overrides any hiding the hook did
            // on these views.
            setupViews();
        } catch (Throwable e) {
            if (callbacks != null) {
                // Any failure in inflating, binding or theming is reported under one message.
                callbacks.onLayoutError("user load View Exception", new Exception(e.getMessage(), e));
            }
        }
        Logger.debug("AuthLoginActivity", activity + "--->onLayoutCompleted.");
    }

    /**
     * Forces the phone, slogan, login button and agreement views visible and wires their
     * listeners; it reads these views without null checks.
     */
    private void setupViews() {
        phoneView.setVisibility(View.VISIBLE);
        sloganView.setVisibility(View.VISIBLE);
        loginButtonLayout.setVisibility(View.VISIBLE);
        agreementView.setVisibility(View.VISIBLE);

        sloganView.setEnabled(false);
        // Writes the checkbox state back into the theme config; applyTheme reads it on the next
        // layout, so the tick survives a rebuild.
        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginDispatcher.getInstance().getThemeConfig().setPrivacyState(isChecked);
            }
        });
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        if (loginButtonLayout != null) {
            loginButtonLayout.setOnClickListener(this);
            // Keeps the button disabled when the layout is rebuilt mid-login; stopLoading enables
            // it again.
            loginButtonLayout.setEnabled(!loginStarted);
        }

        // A zero id means the drawable was not found, so the slogan icon is added only when it
        // exists and the activity is the auth activity.
        int resourceId = configStore.getDrawableId("ct_account_brand_logo");
        if (resourceId != 0) {
            boolean isChinaTelecomActivity = isAuthActivity(activity);
            if (isChinaTelecomActivity) {
                Drawable drawable = context.getResources().getDrawable(resourceId);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set from
                // the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                sloganView.setCompoundDrawables(drawable, null, null, null);
            }
        }

    }



    /**
     * 绑定View控件 把全局的View和界面的View绑定
     * */
    private void bindViews(View rootView) {
        // Each lookup goes by resource name through configStore; a view missing from the chosen
        // layout comes back null, and applyTheme checks most of these for null.
        closeButton = rootView.findViewById(configStore.getViewId("umcsdk_btn_title_return"));
        logoView = rootView.findViewById(configStore.getViewId("umcsdk_logo_img"));

        phoneView = rootView.findViewById(configStore.getViewId("umcsdk_mobile_number"));
        sloganView = rootView.findViewById(configStore.getViewId("umcsdk_slogan_tv"));

        loginButtonLayout = rootView.findViewById(configStore.getViewId("umcsdk_login_btn_lay"));
        quickLoginText = rootView.findViewById(configStore.getViewId("umcsdk_quick_login_text"));

        loadingImage = rootView.findViewById(configStore.getViewId("umcsdk_btn_loading_animation"));

        privacyCheckBox = rootView.findViewById(configStore.getViewId("umcsdk_service_checkbox"));
        agreementView = rootView.findViewById(configStore.getViewId("umcsdk_login_agreement"));
        titleView = rootView.findViewById(configStore.getViewId("umcsdk_text_title_name"));
        titleLayout = rootView.findViewById(configStore.getViewId("umcsdk_login_title_lay"));

        dialogLayout = rootView.findViewById(configStore.getViewId("umcsdk_login_dialog_layout"));
        // A null number shows the placeholder text; an empty string is shown as is.
        phoneView.setText(phoneNumber == null ? "本机号码" : phoneNumber);
        // Called here, after loadingImage is bound, so a login still in progress shows its spinner
        // again on the new layout.
        resumeLoading();
    }

    /**
     * Matching uses exact class equality in each helper, so subclasses of these activities are not
     * treated as login activities.
     */
    private boolean isLoginActivity(Activity activity) {
        return isAuthActivity(activity) || isCmicActivity(activity) || isOxLoginActivity(activity) || isCuccActivity(activity) || isCtcActivity(activity);
    }

    /**
     * 恢复正在运行的动画
     * */
    private void resumeLoading() {
        // Only restores while a login is in progress; a hook returning true shows its own loading,
        // and the built-in animator is skipped.
        if (loginStarted && !loginStopped) {
            if (this.callbacks != null && this.callbacks.onStartLoginLoading(activity)) {
                return;
            }
            startLoading();
        }


    }

    /**
     * 用户点击登录 运营商页面响应这个事件
     * */
    @Override
    public void onClick(View v) {
        // Clicks are routed by resource id; only the login button and the title return button
        // react.
        if (v.getId() == configStore.getViewId("umcsdk_login_btn_lay")) {
            // With the box unticked, the user gets a toast and the login flags and button are left
            // unchanged.
            if (!privacyCheckBox.isChecked()) {
                Toast.makeText(context, "请同意授权", Toast.LENGTH_SHORT).show();

                return;
            }
            if (null != callbacks) {
                callbacks.onClickLoginListener();
            }
            // Marks the login as in progress and disables the button before forwarding, so repeat
            // taps are ignored until stopLoading.
            loginStarted = true;
            loginStopped = false;
            loginButtonLayout.setEnabled(false);

            // Same rule as resumeLoading: the built-in animator starts unless the hook says it
            // handles loading.
            if (this.callbacks == null || !this.callbacks.onStartLoginLoading(activity)) {
                startLoading();
            }
            // The number is handed to the dispatcher before any of the routes below start the
            // login.
            LoginDispatcher.getInstance().setSecurePhone(phoneNumber);
            // The routes depend on the activity class; here the activity itself is the click
            // listener and gets the reused hidden button as the clicked view.
            if (isCmicActivity(this.activity)) {
                View.OnClickListener onClickListener = (View.OnClickListener) this.activity;
                if (null == hiddenButton) {
                    hiddenButton = new Button(this.activity);
                    hiddenButton.setId(0x4444);
                }
                onClickListener.onClick(hiddenButton);
            } else if (isAuthActivity(this.activity)) {
                try {
                    // Builds a throwaway view carrying the login button's id, reads the activity's
                    // declared field "e" reflectively and calls it as a click listener with that
                    // view.
                    final View btn = new View(activity);
                    btn.setId(configStore.getViewId("umcsdk_login_btn_lay"));
                    Class loginAuthActivityClass = this.activity.getClass();
                    // 反射执行点击事件
                    Field field = loginAuthActivityClass.getDeclaredField("e");
                    field.setAccessible(true);
                    View.OnClickListener loginHandler = (View.OnClickListener) field.get(this.activity);
                    loginHandler.onClick(btn);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    stopLoading();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    stopLoading();
                }
            } else if (isOxLoginActivity(this.activity)) {
                ((UnicomLoginManager) LoginDispatcher.getInstance().getUnicomHandler()).requestLoginToken(taskId);
            } else if (isCuccActivity(this.activity)) {
                // Invokes the activity's own "login" method; callActivityMethod only logs a
                // failure, so loading stays on in that case.
                callActivityMethod(this.activity, "login");
            } else if (isCtcActivity(this.activity)) {
                callActivityMethod(this.activity, "login");
            }
        } else if (v.getId() == configStore.getViewId("umcsdk_btn_title_return")) {
            // The return button cancels the one-key login and then closes the activity.
            LoginDispatcher.getInstance().cancelOneKeyLogin();
            finishActivity();
        }
    }

    /**
     * 开始加载那个小圈圈
     * */
    private void startLoading() {
        // Builds a new animator each time on the bound loading image, with the named dot drawable
        // and loading animation.
        loadingAnimation = new LoadingAnimator(loadingImage, configStore.getDrawableId("umcsdk_load_dot_white"), configStore.getAnimId("umcsdk_anim_loading"));
        loadingAnimation.start();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Only stores the activity and notifies the hook; loading state is left as it is.
        if (isLoginActivity(activity)) {
            try {
                Logger.info("AuthLoginActivity", activity + "--->onActivityPaused.");
                this.activity = new WeakReference<Activity>(activity).get();
                if (callbacks != null) {
                    callbacks.onActivityPaused(this.activity);
                }
            } catch (Throwable e) {
                if (callbacks != null) {
                    callbacks.onLayoutError(e.getMessage(), new Exception(e));
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Passes the activity stored in the field to the hook, not the parameter.
        if (isLoginActivity(activity)) {
            Logger.info("AuthLoginActivity", activity + "--->onActivityStopped.");
            try {
                if (callbacks != null) {
                    callbacks.onActivityStopped(this.activity);
                }
            } catch (Throwable e) {
                callbacks.onLayoutError(e.getMessage(), new Exception(e));
            }
        }
    }

    /**
     * Nothing is saved into the bundle; state lives in this controller's fields.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears flags, notifies the hook, empties the decor view and nulls every view reference,
        // so the long-lived singleton drops its hold on the destroyed activity's views.
        if (isLoginActivity(activity)) {
            Logger.debug("AuthLoginActivity", activity + "--->onActivityDestroyed.");
            try {
                resetState();
                if (callbacks != null) {
                    callbacks.onActivityDestroyed(this.activity);
                }
                ((ViewGroup) activity.getWindow().getDecorView()).removeAllViews();
                rootView = null;
                titleView = null;
                phoneView = null;
                sloganView = null;
                quickLoginText = null;
                privacyCheckBox = null;
                agreementView = null;
                titleLayout = null;
                loginButtonLayout = null;
                closeButton = null;
                logoView = null;
                loadingImage = null;
                this.activity = null;
                hiddenButton = null;
                System.gc();
            } catch (Throwable e) {
                if (callbacks != null) {
                    callbacks.onLayoutError(e.getMessage(), new Exception(e));
                }
            }
        }
    }

    /**
     * Arrives through the application's component callbacks; it updates the activity's resources
     * and rebuilds the layout, so applyTheme picks the background for the new orientation.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (isLoginActivity(activity)) {
            this.activity.getBaseContext().getResources().updateConfiguration(newConfig, this.activity.getResources().getDisplayMetrics());
            setupLayout(this.activity);
        }
    }

    @Override
    public final void onLowMemory() {
        // Only logs; no cache is released.
        Logger.warn("AuthLoginActivity", "onLowMemory");
    }

    /**
     * Default hooks installed by init; only these two methods are overridden.
     */
    public final class EmptyLoginCallbacks extends OxAuthLoginActivityCallbacks {
        @Override
        public void onLayoutCompleted(Activity activity, View rootView) {
        }

        @Override
        public void onLayoutError(String error, Exception exception) {
        }
    }

    /**
     * Returns one shared callback, so rebuilding the layout does not create a new one each time.
     */
    private WindowCallback getWindowCallback() {
        if (windowCallback == null) {
            windowCallback = new WindowCallback();
        }
        return windowCallback;
    }

    /**
     * Forwards window events to the current activity through getActivity; the back key is the only
     * event it acts on itself.
     */
    @SuppressLint("NewApi")
    public final class WindowCallback implements Window.Callback {

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return getActivity(AuthLoginController.this).dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // On back-key release it cancels the one-key login and finishes; the event is still
            // forwarded, so the activity also sees it.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    LoginDispatcher.getInstance().cancelOneKeyLogin();
                    finishActivity();
                }
            }
            return getActivity(AuthLoginController.this).dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return getActivity(AuthLoginController.this).dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return getActivity(AuthLoginController.this).dispatchPopulateAccessibilityEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return getActivity(AuthLoginController.this).dispatchTouchEvent(event);
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            return getActivity(AuthLoginController.this).dispatchTrackballEvent(event);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return getActivity(AuthLoginController.this).onCreatePanelMenu(featureId, menu);
        }

        @Override
        public View onCreatePanelView(int featureId) {
            return getActivity(AuthLoginController.this).onCreatePanelView(featureId);
        }

        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return getActivity(AuthLoginController.this).onMenuItemSelected(featureId, item);
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return getActivity(AuthLoginController.this).onMenuOpened(featureId, menu);
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            getActivity(AuthLoginController.this).onPanelClosed(featureId, menu);
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return getActivity(AuthLoginController.this).onPreparePanel(featureId, view, menu);
        }

        @Override
        public boolean onSearchRequested() {
            return getActivity(AuthLoginController.this).onSearchRequested();
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            getActivity(AuthLoginController.this).onWindowAttributesChanged(attrs);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return getActivity(AuthLoginController.this).onWindowStartingActionMode(callback);
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            return getActivity(AuthLoginController.this).onSearchRequested(searchEvent);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
            return getActivity(AuthLoginController.this).onWindowStartingActionMode(callback, type);
        }

        /**
         * These notifications are dropped and do not reach the activity while this callback is
         * installed.
         */
        @Override
        public void onActionModeFinished(ActionMode mode) {
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
        }

        @Override
        public void onAttachedToWindow() {
        }

        @Override
        public void onContentChanged() {
        }

        @Override
        public void onDetachedFromWindow() {
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
        }
    }

    /**
     * The agreement text and slogan are set first, then window style, background and each view's
     * look; each step is skipped when its view is null or its config value is unset.
     */
    private void applyTheme(OxLoginThemeConfig loginViewConfig) {
        // 初始化协议
        applyClauses(loginViewConfig);
        // 设置授权页窗口样式
        int authPageWindowMode = loginViewConfig.getAuthWindowModel();
        applyWindowStyle(authPageWindowMode, loginViewConfig);
        // 应用选择的授权页窗口模式
        switch (authPageWindowMode) {
            case 1:
                // Dialog mode makes the window and root transparent, so only the dialog layout's
                // own background shows.
                this.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                rootView.setBackgroundColor(0x00000000);
                int dialogWindowBgResId = loginViewConfig.getDialogWindowBgResId();
                if (dialogWindowBgResId != 0 && dialogLayout != null) {
                    dialogLayout.setBackgroundResource(dialogWindowBgResId);
                }
                break;
            case 0:
                // Full-screen mode uses the landscape background in any non-portrait orientation
                // when one is set; otherwise it uses the general background.
                int landscape = this.activity.getResources().getConfiguration().orientation;
                if (landscape != Configuration.ORIENTATION_PORTRAIT) {
                    int authBgLandResId = loginViewConfig.getAuthBgLandResId();
                    if (authBgLandResId != 0) {
                        // The root colour is cleared so the window background image shows through.
                        rootView.setBackgroundColor(0);
                        this.activity.getWindow().setBackgroundDrawableResource(authBgLandResId);
                    } else {
                        applyBackground(loginViewConfig);
                    }
                } else {
                    applyBackground(loginViewConfig);
                }
                break;
        }
        // 设置标题栏颜色
        if (this.titleLayout != null) {
            // The navigation colour is applied only when the config marks it as set.
            if (loginViewConfig.isSetNavColor()) {
                this.titleLayout.setBackgroundColor(loginViewConfig.getNavColor());
            }
        }
        // 设置标题栏文字
        if (this.titleView != null && loginViewConfig.getNavText() != null) {
            this.titleView.setText(loginViewConfig.getNavText());
        }
        // 设置标题栏文字颜色
        if (loginViewConfig.isSetNavTextColor() && this.titleView != null) {
            this.titleView.setTextColor(loginViewConfig.getNavTextColor());
        }
        // 设置导航栏返回按钮
        if (this.closeButton != null) {
            int closeButtonResId = loginViewConfig.getNavReturnImgResId();
            if (closeButtonResId != 0) {
                // An ImageView gets the icon as its image; any other view gets it as background.
                if (this.closeButton instanceof ImageView) {
                    ((ImageView) this.closeButton).setImageResource(closeButtonResId);
                } else {
                    this.closeButton.setBackgroundResource(closeButtonResId);
                }
            }
        }
        // logo
        if (this.logoView != null) {
            int logoImageResId = loginViewConfig.getLogoImgResId();
            if (logoImageResId != 0) {
                this.logoView.setImageResource(logoImageResId);
            }
            // Width and height override the layout only when positive; for example a width of 0
            // keeps the layout's own width.
            ViewGroup.LayoutParams logoLayoutParams = this.logoView.getLayoutParams();
            if (loginViewConfig.getLogoWidth() > 0) {
                logoLayoutParams.width = loginViewConfig.getLogoWidth();
            }
            if (loginViewConfig.getLogoHeight() > 0) {
                logoLayoutParams.height = loginViewConfig.getLogoHeight();
            }
            this.logoView.setLayoutParams(logoLayoutParams);
            if (loginViewConfig.isLogoHidden()) {
                this.logoView.setVisibility(View.GONE);
            } else {
                this.logoView.setVisibility(View.VISIBLE);
            }
        }
        // 手机号码
        if (this.phoneView != null) {
            if (loginViewConfig.isSetNumberColor()) {
                this.phoneView.setTextColor(loginViewConfig.getNumberColor());
            }
            // Sizes of 5 or less are ignored: a configured 4 keeps the layout's size, while 18 is
            // applied as 18sp.
            if (loginViewConfig.getNumberSize() > 5) {
                this.phoneView.setTextSize(loginViewConfig.getNumberSize());
            }

        }
        // 登陆按钮
        if (quickLoginText != null) {
            if (loginViewConfig.getLoginBtnText() != null) {
                this.quickLoginText.setText(loginViewConfig.getLoginBtnText());
            }
            // 登陆按钮文字颜色
            if (loginViewConfig.isSetLoginBtnTextColor()) {
                quickLoginText.setTextColor(loginViewConfig.getLoginBtnTextColor());
            }
            // 登陆按钮文字大小
            if (loginViewConfig.getLoginBtnTextSize() > 5) {
                quickLoginText.setTextSize(loginViewConfig.getLoginBtnTextSize());
            }
        }
        // 登陆按钮背景
        if (loginButtonLayout != null) {
            int loginBtnBgResId = loginViewConfig.getLoginBtnBackgroundResId();
            if (loginBtnBgResId != 0) {
                this.loginButtonLayout.setBackgroundResource(loginBtnBgResId);
            }
        }
        // 隐私选择按钮
        if (privacyCheckBox != null) {
            // A hidden checkbox is forced on so onClick's privacy check passes; a visible one is
            // restored from privacyState.
            if (loginViewConfig.isPrivacyCheckBoxHidden()) {
                privacyCheckBox.setChecked(true);
            } else {
                int checkBoxBackgroundResId = loginViewConfig.getCheckBoxButtonResId();
                if (checkBoxBackgroundResId != 0) {
                    privacyCheckBox.setButtonDrawable(checkBoxBackgroundResId);
                }
                privacyCheckBox.setChecked(loginViewConfig.isPrivacyState());
            }
        }

        if (sloganView != null) {
            int sloganTextColor = loginViewConfig.getSloganTextColor();
            if (loginViewConfig.isSetSloganTextColor()) {
                sloganView.setTextColor(sloganTextColor);
            }
            // Slogan size is applied for any positive value, unlike the stricter limits used for
            // the number and button text.
            if (loginViewConfig.getSloganTextSize() > 0) {
                sloganView.setTextSize(loginViewConfig.getSloganTextSize());
            }
        }
    }

    /**
     * 应用当前授权页界面模式与显示方式
     * */
    private void applyWindowStyle(int authPageWindowMode, OxLoginThemeConfig loginViewConfig) {
        // The status bar is made translucent in every mode; full-screen uses the configured colour
        // and light flag, and dialog mode uses a transparent bar with the white text mode.
        StatusBarUtils.makeTranslucent(activity.getWindow());
        if (authPageWindowMode == 0) {
            StatusBarUtils.setStatusBarColor(activity.getWindow(), loginViewConfig.getStatusBarColor(), loginViewConfig.isLightColor());
        } else {
            StatusBarUtils.setStatusBarColor(activity.getWindow(), Color.TRANSPARENT, false);
            StatusBarUtils.setStatusBarTextMode(activity.getWindow(), Color.WHITE);
        }
        // Pads the title bar by the status-bar height so the title sits below the translucent bar;
        // this is done only in full-screen mode.
        if (authPageWindowMode == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && titleLayout != null) {
            final int statusHeight = StatusBarUtils.getStatusBarHeight(titleLayout.getContext());
            // 设置顶部标题栏高度
            titleLayout.setPadding(0, statusHeight, 0, 0);
        }
    }
    /**
     * 应用背景图或者背景颜色
     * */
    private void applyBackground(OxLoginThemeConfig loginViewConfig) {
        // 背景图
        int backgroundImgResId = loginViewConfig.getAuthBackgroundResId();
        // With a background image, the root colour is cleared so the image shows; otherwise a
        // fixed opaque colour fills the window.
        if (backgroundImgResId != 0) {
            this.rootView.setBackgroundColor(0x00000000);
            this.activity.getWindow().setBackgroundDrawableResource(backgroundImgResId);

        } else {
            this.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0xFFEFEFE5));
        }
    }
    /**
     * 设置协议内容
     * */
    private void applyClauses(OxLoginThemeConfig loginViewConfig) {
        // The operator code picks the slogan and the default agreement; an unrecognized code
        // leaves all three strings empty.
        String slogan = "";
        // 默认协议
        String clauseName = "";

        String clauseUrl = "";

        if ("1".equals(this.operatorType)) {
            slogan = "中国移动提供认证服务";
            clauseName = "中国移动认证服务协议";
            clauseUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        }
        if ("2".equals(this.operatorType)) {
            slogan = "天翼账号提供认证服务";
            clauseName = "天翼账号服务与隐私协议";
            clauseUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true";
        }
        if ("3".equals(this.operatorType)) {
            slogan = "中国联通提供认证服务";
            clauseName = "中国联通认证服务协议";
            clauseUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        }
        this.sloganView.setText(slogan);
        // 普通文字颜色
        int clauseBaseColor = loginViewConfig.getClauseBaseColor();
        // 协议文字颜色
        int clauseColor = loginViewConfig.getClauseColor();

        // Optionally wraps the default agreement name in the config's title marks.
        if (loginViewConfig.isOperatorTermsPunctuationMarks()) {
            clauseName = "《" + clauseName + "》";
        }
        OxLoginThemeConfig.Clause defaultClause = new OxLoginThemeConfig.Clause(clauseName, clauseUrl);
        String baseClauseText = loginViewConfig.getClauseTextFormat();
        OxLoginThemeConfig.Clause[] userClauses = loginViewConfig.getUserClauseList();

        // A format without "?" throws MissingFormatArgumentException, and setupLayout's catch
        // reports it.
        if (!baseClauseText.contains("?")) {
            throw new MissingFormatArgumentException("Missing format specifier ?.must contain '?'");
        }
        // Every "?" becomes the default clause, then user clauses fill the String.format
        // specifiers; for example "agree ? and %s" with one user clause yields the default clause
        // and then that clause.
        String html = baseClauseText.replace("?", defaultClause.toString());
        Object[] objects = new Object[userClauses.length];
        for (int i = 0; i < userClauses.length; i++) {
            objects[i] = userClauses[i].toString();
        }
        // With no user clauses String.format is skipped, so any specifier text in the format stays
        // literal.
        if (objects.length > 0) {
            html = String.format(html, objects);
        }
        // 设置协议文字大小
        float agreementTextSize = loginViewConfig.getPrivacyTextSize();
        // Sizes of 3 or less are ignored and the layout's size is kept.
        if (agreementTextSize > 3) {
            this.agreementView.setTextSize(agreementTextSize);
        }
        // 设置协议没有颜色处理时候普通文字颜色
        this.agreementView.setTextColor(clauseBaseColor);
        // The base colour set above applies to plain text, while clauseColor is used only for the
        // link spans.
        setClickableClause(agreementView, html, clauseColor);
    }

    /**
     * Looks the class up by name; if it is absent from the app, the result is false and a debug
     * line is logged. A null activity also gives false.
     */
    public static boolean isAuthActivity(Activity activity) {
        boolean result = false;
        try {
            Class<?> chinaTelecomActivity = Class.forName("cn.com.chinatelecom.account.sdk.ui.AuthActivity");
            result = activity != null && activity.getClass().equals(chinaTelecomActivity);
        } catch (ClassNotFoundException e) {
            Logger.debug("class not found: " + e.getMessage());
        }
        return result;
    }


    /**
     * Same name-based exact-class check as isAuthActivity, for another activity class.
     */
    public static boolean isCmicActivity(Activity activity) {
        boolean result = false;
        try {
            Class<?> chinaMobileActivity = Class.forName("com.cmic.sso.sdk.activity.LoginAuthActivity");
            result = activity != null && activity.getClass().equals(chinaMobileActivity);
        } catch (ClassNotFoundException e) {
            Logger.debug("class not found: " + e.getMessage());
        }
        return result;
    }

    /**
     * Same exact-class check; this class is routed through reflective getMobile and login calls.
     */
    public static boolean isCuccActivity(Activity activity) {
        boolean result = false;
        try {
            Class<?> chinaUnionActivity = Class.forName("com.sdk.mobile.manager.login.cucc.OauthActivity");
            result = activity != null && activity.getClass().equals(chinaUnionActivity);
        } catch (ClassNotFoundException e) {
            Logger.debug("class not found: " + e.getMessage());
        }
        return result;
    }

    /**
     * Same exact-class check; this class shares the reflective route but is tagged as operator
     * "2".
     */
    public static boolean isCtcActivity(Activity activity) {
        boolean result = false;
        try {
            Class<?> CtcActivity = Class.forName("com.sdk.mobile.manager.login.ctc.OauthActivityCtc");
            result = activity != null && activity.getClass().equals(CtcActivity);
        } catch (ClassNotFoundException e) {
            Logger.debug("class not found: " + e.getMessage());
        }
        return result;
    }

    /**
     * Same exact-class check for the intent-driven login activity.
     */
    public static boolean isOxLoginActivity(Activity activity) {
        boolean result = false;
        try {
            Class<?> OxLoginActivity = Class.forName("org.ox.base.OxLoginActivity");
            result = activity != null && activity.getClass().equals(OxLoginActivity);
        } catch (ClassNotFoundException e) {
            Logger.debug("class not found: " + e.getMessage());
        }
        return result;
    }

    /**
     * Does nothing unless the stored activity is a recognized login activity; the work is posted
     * with runOnUiThread, so it is safe to call from a background thread.
     */
    public void finishActivity() {
        if (activity != null && isLoginActivity(activity)) {
            Runnable finishRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Stops loading first, so the flags are reset and the stop hook runs
                        // before the activity goes away.
                        stopLoading();
                        getActivity(AuthLoginController.this).finish();

                        // 处理授权页界面模式与动画 关闭动画
                        OxLoginThemeConfig loginViewConfig = LoginDispatcher.getInstance().getThemeConfig();
                        // The close transition is applied right after finish, only when the config
                        // marks it as set.
                        if (loginViewConfig.isSetFinishActivityTransition()) {
                            getActivity(AuthLoginController.this).overridePendingTransition(loginViewConfig.getFinishEnterAnim(), loginViewConfig.getFinishExitAnim());
                        }

                    } catch (Exception e) {
                        Logger.debug("AuthActivity", "finishAuthActivity", e);
                    }
                }
            };
            activity.runOnUiThread(finishRunnable);
        }
    }


    /**
     * Parses the HTML, collects its URL spans and clears all spans from the copy, then adds a
     * ClauseSpan over each link's range; the ranges are read from the parsed original, because the
     * copy's spans are gone.
     */
    private void setClickableClause(TextView textView, String html, int clauseColor) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = Html.fromHtml(html);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(charSequence);
        URLSpan[] urlSpans = stringBuilder.getSpans(0, charSequence.length(), URLSpan.class);
        stringBuilder.clearSpans();
        Spannable spannable = (Spannable) charSequence;
        for (URLSpan span : urlSpans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // Exclusive-inclusive flags make text typed at a span's end join that span.
            int flags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
            String classUrl = span.getURL();
            ClauseSpan clauseSpan = new ClauseSpan(classUrl, clauseColor);
            stringBuilder.setSpan(clauseSpan, start, end, flags);
        }
        textView.setText(stringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 协议点击切换样式
    public final class ClauseSpan extends ClickableSpan {
        /**
         * Address opened in the agreement dialog when this span is tapped.
         */
        public String url;

        public int color;

        public ClauseSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        /**
         * Opens the agreement dialog and clears the highlight colour, so the tapped link is not
         * left tinted.
         */
        @Override
        public void onClick(View widget) {
            showClauseDialog(AuthLoginController.this, url);
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(0x00000000);
            }
        }

        /**
         * Draws the link in the configured clause colour, with no underline and no shadow.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * Calls a declared no-argument method by name, private ones included; inherited methods are
     * not found. Any failure is logged and gives null.
     */
    public static Object callActivityMethod(Activity activity, String method) {
        Object object = null;
        try {
            Class clazz = activity.getClass();
            Method loginMethod = clazz.getDeclaredMethod(method);
            loginMethod.setAccessible(true);
            object = loginMethod.invoke(activity, new Object[]{});
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn("classNotFound", e.getMessage());
        }
        return object;
    }

    /**
     * Time of the last handled agreement tap, shared by every clause span for the one-second
     * debounce.
     */
    public long lastClauseClickTime = 0L;

    /**
     * Taps within 1000 ms of the last handled one are dropped: with a handled tap at 5000, a tap
     * at 5600 is ignored and one at 6100 opens the dialog. A dropped tap does not move the
     * timestamp.
     */
    public static void showClauseDialog(AuthLoginController mainController, String authPageOutUrl) {
        try {
            // 一秒内的重复点击不处理
            if (System.currentTimeMillis() - mainController.lastClauseClickTime < 1000L) {
                return;
            }
            mainController.lastClauseClickTime = System.currentTimeMillis();
            // The address is parsed first; a malformed one is logged and no dialog opens, though
            // the timestamp has already been updated.
            URL url = new URL(authPageOutUrl);
            // The dialog style is looked up by name as a "style" resource.
            final int resId = mainController.configStore.getResourceId("umcsdk_dialog_style", "style");
            ClauseDialog dialog = new ClauseDialog(mainController.activity, resId);
            dialog.show();
            dialog.loadUrl(url.toString());
            // Opening an agreement also ticks the privacy box, and the change listener then
            // records that state in the config.
            if (mainController.privacyCheckBox != null) {
                mainController.privacyCheckBox.setChecked(true);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Logger.debug("Clause", "Clause URL Exception," + e.getMessage(), e);
        }
    }
}
