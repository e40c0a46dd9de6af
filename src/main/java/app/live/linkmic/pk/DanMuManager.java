/*
 * Shows gift danmaku across three fixed lanes and keeps extra items in a queue until a lane frees.
 * addDanMu claims the first free lane and binds the item to a reusable GiftDanmuView. The view
 * reports back through onPassed, which frees the lane and feeds in the next queued item. It also
 * reports through onFinished, which retires idle views once nothing is waiting.
 */
package app.live.linkmic.pk;

import android.content.Context;
import android.view.ViewGroup;

import app.live.danmu.GiftDanmuView;

import com.velsatec.live.bean.LiveDanMuBean;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DanMuManager implements GiftDanmuView.DanmuListener {

    private Context context;
    private ViewGroup container;
    /**
     * One flag per lane, true while the lane is free; the array length fixes the lane count at
     * three.
     */
    private boolean[] slotFree;
    private List<GiftDanmuView> views;
    private ConcurrentLinkedQueue<LiveDanMuBean> pending;

    public DanMuManager(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        slotFree = new boolean[]{true, true, true};
        views = new LinkedList<>();
        pending = new ConcurrentLinkedQueue<>();
    }

    /**
     * The lane is claimed before any view is picked, so with lanes [busy, free, free] the item
     * goes to lane index 1.
     */
    public void addDanMu(LiveDanMuBean bean) {
        int slot = -1;
        for (int i = 0; i < slotFree.length; i++) {
            if (slotFree[i]) {
                slot = i;
                slotFree[i] = false;
                break;
            }
        }
        if (slot == -1) {
            pending.offer(bean);
        } else {
            GiftDanmuView view = null;
            // Reuses the first view whose finished flag is set, and clears that flag so the same
            // view cannot be picked twice.
            for (GiftDanmuView item : views) {
                if (item.isFinished()) {
                    item.setFinished(false);
                    view = item;
                    break;
                }
            }
            if (view == null) {
                view = new GiftDanmuView(context, container);
                view.setListener(this);
                views.add(view);
            }
            view.bind(bean, slot);
        }
    }

    public void release2() {
        if (views != null) {
            // release() ends the animation, and onFinished removes the view from views: loop over a copy.
            for (GiftDanmuView view : new LinkedList<>(views)) {
                view.release();
            }
            views.clear();
        }
        if (pending != null) {
            pending.clear();
        }
    }

    public void scanSlots() {
        if (slotFree != null) {
            for (boolean b : slotFree) {

            }
        }
    }

    @Override
    public void onPassed(int slot) {
        // The lane is freed first so that the addDanMu reached through showNext can claim it.
        slotFree[slot] = true;
        showNext();
    }

    @Override
    public void onFinished(GiftDanmuView view) {
        // While items are still queued, the finished view is kept for reuse instead of being
        // released.
        if (pending.size() > 0) {
            return;
        }
        if (view != null) {
            view.release();
            if (views != null) {
                views.remove(view);
            }
        }
    }

    private void showNext() {
        LiveDanMuBean bean = pending.poll();
        if (bean != null) {
            addDanMu(bean);
        }
    }
}
