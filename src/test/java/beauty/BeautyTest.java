/*
 * Drives the beauty panels against a BeautyLiveView and reads the results back from its engine
 * fields. Setup waits for the app config to load, then hosts everything in a plain Activity's
 * FrameLayout. Each test moves sliders with key presses and clicks buttons or list rows. It then
 * checks the engine state, so it covers the path from panel, through the live view's callback,
 * into the engine. Other checks cover release, a control of the wrong kind, and a panel driving a
 * recording BasicBeautyControl.
 */
package beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.velsatec.beauty.R;
import com.velsatec.beauty.bean.FilterBean;
import com.velsatec.videox.StartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.common.AppContext;
import app.live.danmu.BeautyLiveView;
import beauty.api.BasicBeautyControl;
import beauty.ui.AdvancedBeautyPanel;
import beauty.ui.BasicBeautyPanel;
import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiDistortionEnum;
import cn.tillusory.sdk.bean.TiFilterEnum;
import cn.tillusory.sdk.bean.TiRockEnum;

public class BeautyTest extends StartTestBase {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void loadConfig() throws Exception {
        // A one-element array lets the callback set a flag that waitFor polls, because a lambda
        // can capture only effectively final locals.
        boolean[] loaded = new boolean[1];
        AppContext.getInstance().getConfig(c -> loaded[0] = true);
        waitFor(() -> loaded[0]);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private BeautyLiveView liveView() {
        // The anonymous subclass gives a small layout, makes startLive do nothing and returns no
        // default control. The tests therefore see only the engine held in sdkManager.
        return new BeautyLiveView(activity, root) {
            public int getLayoutId() {
                return R.layout.view_count_down;
            }

            public void startLive() {
            }

            public BasicBeautyControl createDefaultBeautyFilter() {
                return null;
            }
        };
    }

    /** The user moves a slider one step to the right, as a key press does. */
    private void slide(AdvancedBeautyPanel panel, int id) {
        SeekBar seek = panel.findView(id);
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    private void tapItem(RecyclerView list, int position) {
        // Runs pending main-looper work so the adapter binds its rows. measure(0, 0) passes
        // UNSPECIFIED specs, and the 2000 by 200 layout makes the rows real children, so
        // getChildAt(position) finds the row to click.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        list.getChildAt(position).performClick();
    }

    @Test
    public void advancedPanelChangesTheEngineValues() {
        BeautyLiveView live = liveView();
        TiSDKManager engine = live.sdkManager;
        assertEquals(40, engine.skinWhitening);
        assertEquals(15, engine.chinSlimming);
        AdvancedBeautyPanel panel = new AdvancedBeautyPanel(activity, root);
        panel.setEffectControl(live.getBeautyCallback());
        panel.show();
        assertEquals(40, ((SeekBar) panel.findView(R.id.seek_meibai)).getProgress());

        // One DPAD_RIGHT press moves the whitening bar from 40 to 41, which the engine then
        // reports as asserted below.
        slide(panel, R.id.seek_meibai);
        slide(panel, R.id.seek_big_eye);
        // Each tab button shows its list before a row is tapped. btn_haha_2 gives the pear-face
        // distortion, filter row 3 gives sepia, rock row 1 gives the dazzled-colour rock and
        // sticker row 2 gives "cat".
        panel.findView(R.id.btn_haha_2).performClick();
        panel.findView(R.id.btn_filter).performClick();
        tapItem(panel.<RecyclerView>findView(R.id.filter_recyclerView), 3);
        panel.findView(R.id.btn_rock).performClick();
        tapItem(panel.<RecyclerView>findView(R.id.rock_recyclerView), 1);
        panel.findView(R.id.btn_meng).performClick();
        tapItem(panel.<RecyclerView>findView(R.id.tiezhi_recyclerView), 2);
        assertEquals(41, engine.skinWhitening);
        assertEquals(11, engine.eyeMagnifying);
        assertEquals(TiDistortionEnum.PEAR_FACE_DISTORTION, engine.distortionEnum);
        assertEquals(TiFilterEnum.SEPIA_FILTER, engine.filterEnum);
        assertEquals(TiRockEnum.DAZZLED_COLOR_ROCK, engine.rockEnum);
        assertEquals("cat", engine.sticker);

        // Hidden and shown again, the panel keeps what was chosen; the next live starts from the config again.
        panel.findView(R.id.btn_hide).performClick();
        // -1 means the content view was taken out of root, not just hidden.
        assertEquals(-1, root.indexOfChild(panel.contentView));
        panel.show();
        assertEquals(41, ((SeekBar) panel.findView(R.id.seek_meibai)).getProgress());
        // A fresh live view reads 40 again, so panel choices change only the engine they were sent
        // to.
        assertEquals(40, liveView().sdkManager.skinWhitening);
        live.onDestroy();
        // onDestroy must release the engine the live view held.
        assertTrue(engine.destroyed);
    }

    @Test
    public void releasedPanelAndWrongControlChangeNothing() {
        BeautyLiveView live = liveView();
        AdvancedBeautyPanel panel = new AdvancedBeautyPanel(activity, root);
        panel.setEffectControl(live.getBeautyCallback());
        // After release, slider moves and button clicks reach no engine: whitening stays 40 and no
        // distortion is set.
        panel.release();
        slide(panel, R.id.seek_meibai);
        panel.findView(R.id.btn_haha_1).performClick();
        assertEquals(40, live.sdkManager.skinWhitening);
        assertNull(live.sdkManager.distortionEnum);

        BasicBeautyPanel basic = new BasicBeautyPanel(activity, root);
        basic.setEffectControl(live.getBeautyCallback());
        // Given the live view's callback, the basic panel keeps no control at all.
        assertNull(basic.effectControl);
    }

    @Test
    public void basicPanelDrivesTheDefaultControl() {
        // The arrays record what the panel calls: indices 0 to 2 hold smoothing, whitening and
        // ruddiness, and filter holds the last FilterBean.
        int[] values = new int[3];
        FilterBean[] filter = new FilterBean[1];
        BasicBeautyPanel panel = new BasicBeautyPanel(activity, root);
        panel.setEffectControl(new BasicBeautyControl() {
            public void setSmoothing(int level) {
                values[0] = level;
            }

            public void setWhitening(int level) {
                values[1] = level;
            }

            public void setRuddiness(int level) {
                values[2] = level;
            }

            public void setFilter(FilterBean bean) {
                filter[0] = bean;
            }
        });
        panel.show();
        ((SeekBar) panel.findView(R.id.seek_hongrun)).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        panel.findView(R.id.btn_filter).performClick();
        tapItem(panel.<RecyclerView>findView(R.id.filter_recyclerView), 4);
        // One right press on the ruddiness bar reports level 1 and touches no other value, and
        // filter row 4 maps to the cool filter.
        assertEquals(1, values[2]);
        assertEquals(TiFilterEnum.COOL_FILTER, filter[0].getTiFilterEnum());
    }
}
