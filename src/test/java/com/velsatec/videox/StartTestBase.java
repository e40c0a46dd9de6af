/*
 * Base for all stub-server tests. Before each test it starts the server on a free local port and
 * points the app's host at it; after each test it stops it. Its helpers drive the main looper,
 * where HTTP answers are delivered, until a condition holds or ten seconds pass. Through them the
 * tests read the next started activity, checked against the manifest, open an activity from an
 * intent, and collect a server answer in a callback.
 */
package com.velsatec.videox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.core.common.AgreementLinks;
import app.http.HttpCallback;
import server.StubServer;

/**
 * The stub server on a free port of 127.0.0.1, the app's HOST pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartTestBase {
    /**
     * Set per test in the before hook; subclasses read SMS codes from it.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; getPort returns the one chosen.
        server = new StubServer(0);
        server.start();
        AgreementLinks.setHost("http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper (where the HTTP answers arrive) until the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second deadline; a condition still false after that fails the test with "timed
        // out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main looper, where HTTP callbacks are delivered, so the condition can
            // change.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background HTTP threads time to answer before the next check.
            Thread.sleep(10);
        }
    }

    protected static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // An explicit intent must resolve to an activity declared in the manifest; an implicit
        // one, whose component is null, is accepted as is.
        assertTrue("not in the manifest: " + next[0], next[0].getComponent() == null
                || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next[0], 0) != null);
        return next[0];
    }

    protected static String nextStartedName() throws InterruptedException {
        return nextStarted().getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * An HttpCallback that keeps what the server answered.
     */
    public static class Result extends HttpCallback {
        /**
         * -1 marks no answer yet; await treats any code of zero or more as an answer.
         */
        public int code = -1;
        public String msg;
        public String[] info;

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            this.code = code;
            this.msg = msg;
            this.info = info;
        }

        /**
         * Returns this same callback once the server has answered, so calls chain as in
         * r.await().info.
         */
        public Result await() throws InterruptedException {
            waitFor(() -> code >= 0);
            return this;
        }
    }
}
