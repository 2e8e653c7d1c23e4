/*
 * On each click, paints a random two-colour top-to-bottom gradient on the card layout and clears
 * the root layout's background to transparent.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Random;

public final class GradientClickListener implements View.OnClickListener {
    public final String[] colors1;
    public final String[] colors2;
    public final LinearLayout cardLayout;
    public final LinearLayout rootLayout;

    public GradientClickListener(String[] colors1, String[] colors2, LinearLayout cardLayout, LinearLayout rootLayout) {
        this.colors1 = colors1;
        this.colors2 = colors2;
        this.cardLayout = cardLayout;
        this.rootLayout = rootLayout;
    }

    @Override
    public final void onClick(View v) {
        Random random_gen = new Random();
        GradientDrawable.Orientation dir_vertical = GradientDrawable.Orientation.TOP_BOTTOM;

        // Each index is drawn from 0 to 71, so both colour arrays need at least 72 entries. Every
        // entry must be a string Color.parseColor accepts, such as "#98216b", or parseColor throws
        // IllegalArgumentException.
        int idx_a = random_gen.nextInt(72);
        int col_start = Color.parseColor(colors1[idx_a]);
        int idx_b = random_gen.nextInt(72);
        int col_end = Color.parseColor(colors2[idx_b]);

        int[] allocated_colors = new int[]{col_start, col_end};
        GradientDrawable gDraw = new GradientDrawable(dir_vertical, allocated_colors);
        cardLayout.setBackgroundDrawable(gDraw);

        // The alpha is zero, so after a click the root draws no fill of its own.
        String trans_hex = "#00000000";
        int transparent = Color.parseColor(trans_hex);
        rootLayout.setBackgroundColor(transparent);
    }
}
