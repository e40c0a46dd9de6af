package app.core.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.common.activity.AbsActivity;

import app.common.lifecycle.LifecycleComponent;
import app.core.common.AppContext;
import app.util.RateLimiter;

/**
 * A part of a screen: inflates getLayoutId() for its parent, then initViews; added to the parent with addToParent
 * and, with subscribeActivityLifeCycle, told of its activity's lifecycle.
 */
public abstract class BasePanel implements LifecycleComponent {
    public Context context;
    public ViewGroup parentView;
    public View contentView;

    public BasePanel(Context context, ViewGroup parentView) {
        this.context = context;
        this.parentView = parentView;
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        initViews();
    }

    /**
     * With arguments the panel needs before its views are made: setArgs gets them first.
     */
    public BasePanel(Context context, ViewGroup parentView, Object... args) {
        this.context = context;
        this.parentView = parentView;
        setArgs(args);
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        initViews();
    }

    public void setArgs(Object... args) {
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public View getRootView() {
        return contentView;
    }

    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void removeFromParent() {
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    public void addToParent() {
        if (parentView != null && contentView.getParent() == null) {
            parentView.addView(contentView);
        }
    }

    /**
     * The panel is in place and shown.
     */
    public void start() {
    }

    public void subscribeActivityLifeCycle() {
        if (context instanceof AbsActivity) {
            ((AbsActivity) context).addComponent(this);
        }
    }

    /**
     * Loads the panel's data; by default it shows what fits the login state.
     */
    public void refresh() {
        updateEmptyState();
    }

    public void updateEmptyState() {
    }

    public void loadData() {
    }

    public void registerUserListener() {
    }

    public void onShow() {
    }

    public boolean isAvailable() {
        return RateLimiter.isIntervalPassed();
    }

    /**
     * Logged in; if not, the login screen opens.
     */
    public boolean isLoggedIn() {
        return !AppContext.getInstance().isGuest(true);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void release() {
    }

    public void onHide() {
    }
}
