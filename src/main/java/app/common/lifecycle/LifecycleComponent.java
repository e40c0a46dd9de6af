package app.common.lifecycle;

/**
 * A helper that follows its AbsActivity's lifecycle (AbsActivity.addComponent).
 */
public interface LifecycleComponent {
    void onCreate();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void release();
}
