/*
 * Base Android screen that applies a transparent status bar, inflates the subclass layout and
 * forwards each lifecycle callback to a list of registered LifecycleComponent objects. onCreate
 * runs in a fixed order: status bar style, then setContentView(getLayoutId()), then the context
 * field, then a fresh component list, then init, and only then onCreate on every component
 * registered so far. The later callbacks (start, resume, pause, stop, restart, destroy) walk the
 * same list. onDestroy tears the list down and sets it to null, after which registration and
 * forwarding quietly do nothing. Subclasses supply the layout and may override initData,
 * interceptBackPressed and isLightStatusBar.
 */
package com.velsatec.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsatec.common.R;

import app.common.lifecycle.LifecycleComponent;
import app.util.Logger;
import app.util.RateLimiter;
import app.storage.cache.LocalCache;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends AppCompatActivity {
    /**
     * Null until onCreate creates it and null again after onDestroy; every loop and addComponent
     * checks for null so calls outside that window are skipped.
     */
    public List<LifecycleComponent> lifecycleComponents;
    /**
     * Set in onCreate before init runs, so subclasses can use it from initData.
     */
    public Context context;

    /**
     * 返回状态栏图标是否为浅色
     *
     * @return 是否使用浅色状态栏图标
     */
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * Only acts on API 21 and above; on older versions the window keeps its default status bar.
     */
    public final void applyStatusBarStyle() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 关闭透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (isLightStatusBar()) {
                // 状态栏图标显示为浅色
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                // 状态栏图标显示为深色
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // The system draws the status bar colour only with this flag set, so it must come
            // before setStatusBarColor for the transparent colour to show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 去掉状态栏黑色蒙层
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug("当前的Activity路径=" + this.getClass().getName());
        this.getClass().getSimpleName();


        applyStatusBarStyle();
        // The layout is set before init so views looked up in initData already exist.
        setContentView(getLayoutId());
        context = this;
        // The list is created before init so components added in init or initData are kept and
        // then receive the onCreate call in the loop below.
        lifecycleComponents = new ArrayList<>();
        init(savedInstanceState);
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onCreate();
            }
        }
    }

    public void init(Bundle savedInstanceState) {
        initData();
    }

    public void initData() {

    }

    public abstract int getLayoutId();

    /**
     * Returning true takes the back key before onBackPressed.
     */
    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A back key press is consumed (returns true) only when interceptBackPressed says so; any
        // other key, or a back press that is not intercepted, falls through to the default
        // handling.
        return keyCode == android.view.KeyEvent.KEYCODE_BACK && interceptBackPressed() || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                // Each component gets onDestroy and then release, all before super.onDestroy.
                component.onDestroy();
                component.release();
            }
            lifecycleComponents.clear();
            lifecycleComponents = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onPause();
            }
        }
        // The cache call runs after the components have been paused.
        LocalCache.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onRestart();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onResume();
            }
        }
        LocalCache.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleComponents != null) {
            for (LifecycleComponent component : lifecycleComponents) {
                component.onStop();
            }
        }
    }

    public boolean isAvailable() {
        return RateLimiter.isIntervalPassed();
    }

    /**
     * 添加一个管理器 这个管理器会根据生命周期跟随activity
     *
     * @param component 继承自LifecycleComponent的管理器
     */
    public void addComponent(LifecycleComponent component) {
        // Null components, and any added before onCreate or after onDestroy, are dropped without
        // error.
        if (lifecycleComponents != null && component != null) {
            lifecycleComponents.add(component);
        }
    }

    /**
     * 通用打开Activity的方法
     *
     * @param tagetClass 需要打开的activity的类
     */
    public void openActivity(Class<? extends Activity> tagetClass) {
        Intent intent = new Intent(this, tagetClass);
        startActivity(intent);
    }

    /**
     * 返回顶部栏的点击事件
     */
    public void backClick(View view) {
        if (view.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    public void setTitleText(String title) {
        TextView titleView = findViewById(R.id.titleView);
        // Layouts without a titleView leave the call as a no-op instead of failing.
        if (null != titleView) {
            titleView.setText(title);
        }
    }

}
