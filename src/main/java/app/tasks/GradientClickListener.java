/*
 * Handles a tap on a favourite-status card's gradient button. It draws one random start colour and
 * one random end colour from the listener's two arrays and sets a vertical GradientDrawable of
 * them as the card's capture-layout background. It then makes the overlay layout fully transparent
 * so the gradient shows through, and shows a short toast from the adapter's activity.
 */
package app.tasks;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.FavoriteStatusAdapter;
import app.ads.manager.StatusViewHolder;

import java.util.Random;

/**
 * Gradient button of a favourite-status card: paints the card with a random top-to-bottom
 * gradient (start from startColors, end from endColors, 72 entries each) and clears the overlay
 * tint, like the gradient action of the other status cards (app.editor.EditClickListener).
 */
public final class GradientClickListener implements View.OnClickListener {
    public final FavoriteStatusAdapter adapter;
    public final String[] startColors;
    public final String[] endColors;
    public final StatusViewHolder holder;

    public GradientClickListener(FavoriteStatusAdapter adapter, String[] startColors, String[] endColors, StatusViewHolder holder) {
        this.adapter = adapter;
        this.startColors = startColors;
        this.endColors = endColors;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Random random = new Random();
        int[] colors = new int[2];
        // nextInt(72) returns 0 to 71, so each array needs at least 72 entries or this throws
        // ArrayIndexOutOfBoundsException. The two picks are independent, so the start and end
        // colours are not paired by index.
        colors[0] = Color.parseColor(startColors[random.nextInt(72)]);
        colors[1] = Color.parseColor(endColors[random.nextInt(72)]);
        holder.captureLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
        // The leading 00 is the alpha byte, so any colour left on the overlay by an earlier action
        // becomes fully transparent.
        holder.overlayLayout.setBackgroundColor(Color.parseColor("#00000000"));
        Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
    }
}
