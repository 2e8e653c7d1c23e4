/*
 * Hides a FullImageAci's quote overlay once the animation this listener is attached to finishes.
 */
package app.ads.manager;

import android.view.View;
import android.view.animation.Animation;

import com.obdatec.banglaloveromantic.FullImageAci;

public final class HideViewAnimationListener implements Animation.AnimationListener {
    public final FullImageAci owner;

    public HideViewAnimationListener(FullImageAci owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}
    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end keeps the overlay visible while the animation plays, then
        // also frees its layout space.
        owner.quoteOverlay.setVisibility(View.GONE);
    }
}
