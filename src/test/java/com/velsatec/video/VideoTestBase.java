/*
 * Base for the video tests on top of the stub-server base. It records every activity it launches
 * and pauses, stops and destroys each one after the test. Helpers log in by phone, open the player
 * over the server's first page of videos, find the current player page, click by id, pass the tap
 * guard and fetch the user's info. Each helper that waits drives the main looper until the
 * server's answer arrives.
 */
package com.velsatec.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.UserBean;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.videox.StartTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.AppContext;
import app.core.main.http.Analytics;
import app.core.video.http.StatsTracker;
import app.core.video.view.VideoPlayerView;
import app.util.RateLimiter;
import app.video.media.VideoCache;

public abstract class VideoTestBase extends StartTestBase {
    /**
     * Controllers opened through launch, in launch order; the after-test hook closes them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Opens the screen as Android does; it is closed after the test, so it leaves no listeners behind.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume, as a real launch would.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        // Runs work the screen posted while starting, such as its first requests, before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    protected Activity launch(Intent intent) throws ClassNotFoundException {
        // Resolves the target class from the intent's explicit component; an intent without one
        // throws here.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : opened) {
            // Closes each screen in lifecycle order so its listeners are released before the next
            // test.
            controller.pause().stop().destroy();
        }
    }

    protected void login(String phone) throws InterruptedException {
        Result r = new Result();
        // Every seeded account logs in with this same password.
        Analytics.loginWithPhone(phone, "abc123", r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        // Stores the uid and token from the first info element as the current login.
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
    }

    /**
     * The player over the server's list, as a list screen opens it.
     */
    protected VideoPlayActivity openPlayer(int position) throws Exception {
        Result r = new Result();
        StatsTracker.getVideoList(1, r);
        // Arrays.toString joins the info elements, each one JSON object text, into one JSON array
        // text, for example "[{...}, {...}]", which fastjson then parses into beans.
        List<VideoBean> list = JSON.parseArray(Arrays.toString(r.await().info), VideoBean.class);
        VideoCache.getInstance().putVideos("test", list);
        // Registers the "test" key with the server's list call, so the player can fetch later
        // pages through it.
        VideoCache.getInstance().putListener("test", StatsTracker::getVideoList);
        // start needs a context to launch from, so a throwaway activity is built. The intent it
        // starts is then picked up and launched through this class, so it is closed after the
        // test.
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), position, "test", 1);
        return (VideoPlayActivity) launch(nextStarted());
    }

    protected static VideoPlayerView page(VideoPlayActivity a) throws InterruptedException {
        // The player binds its current page asynchronously; this waits until one is set.
        waitFor(() -> a.viewHolder.current != null);
        return a.viewHolder.current;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /**
     * Past the app's one-second tap guard.
     */
    protected static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Clears the limiter's last tap time so the next tap is not swallowed as a repeat.
        RateLimiter.lastTime = 0;
    }

    protected static UserBean user() throws InterruptedException {
        UserBean[] user = new UserBean[1];
        Analytics.getUserInfo(bean -> user[0] = bean);
        // The user callback arrives on the main looper, which waitFor drives.
        waitFor(() -> user[0] != null);
        return user[0];
    }
}
