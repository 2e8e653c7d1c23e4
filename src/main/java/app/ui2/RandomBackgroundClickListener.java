/*
 * Gives a row's background layout a random drawable from the owner's backgroundImages and paints
 * its overlay layout a translucent black, counting clicks in the owner's secondIndex. Once the
 * count reaches 11, a loaded interstitial is shown instead, and the click ends after installing a
 * FullScreenAdCallback built with this listener.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;

import java.util.Random;

public final class RandomBackgroundClickListener implements View.OnClickListener {
    public final LinearLayout backgroundLayout;
    public final TextCardAdapter owner;
    public final LinearLayout overlayLayout;
    public final int position;

    public RandomBackgroundClickListener(
            TextCardAdapter textCardAdapter,
            LinearLayout backgroundLayout,
            int position,
            LinearLayout overlayLayout) {
        this.owner = textCardAdapter;
        this.backgroundLayout = backgroundLayout;
        this.position = position;
        this.overlayLayout = overlayLayout;
    }

    @Override
    public final void onClick(View view) {
        int nextInt;
        TextCardAdapter owner = this.owner;
        int clickCount = owner.secondIndex + 1;
        owner.secondIndex = clickCount;
        View overlay = this.overlayLayout;
        int position = this.position;
        View backgroundView = this.backgroundLayout;
        // Counts 1 to 10 pick a background directly. From 11 on, every click offers the ad,
        // because nothing here lowers secondIndex.
        if (clickCount < 11) {
            // Random.nextInt needs a positive bound, so an empty backgroundImages array throws
            // IllegalArgumentException.
            nextInt = new Random().nextInt(owner.backgroundImages.length);
        } else {
            InterstitialAd ad = InterstitialAdManager.ad;
            if (ad != null) {
                ad.show(owner.activity);
                InterstitialAdManager.ad.setFullScreenContentCallback(
                        new FullScreenAdCallback(13, this));
                return;
            }
            nextInt = new Random().nextInt(owner.backgroundImages.length);
        }
        int backgroundResId = owner.backgroundImages[nextInt];
        backgroundView.setBackgroundResource(backgroundResId);
        ((Main) owner.items.get(position)).getDes();
        // The colour string is in ARGB form: alpha 0x90 (144 of 255, about 56% opaque) over black.
        overlay.setBackgroundColor(Color.parseColor("#90000000"));
    }
}
