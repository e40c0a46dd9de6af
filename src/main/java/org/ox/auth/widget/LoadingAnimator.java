/*
 * Drives one ImageView through a loading cycle: start sets the image, shows it and plays the
 * animation; stop clears the animation and hides the view. A null view makes both calls do
 * nothing.
 */
package org.ox.auth.widget;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Shows the loading image on the login button and turns it with the given animation.
 */
public final class LoadingAnimator {
    private final ImageView view;
    private final int drawableId;
    private final int animId;

    public LoadingAnimator(ImageView view, int drawableId, int animId) {
        this.view = view;
        this.drawableId = drawableId;
        this.animId = animId;
    }

    public void start() {
        if (view != null) {
            view.setImageResource(drawableId);
            view.setVisibility(View.VISIBLE);
            // The animation is loaded from resources again on each start.
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
        }
    }

    public void stop() {
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
