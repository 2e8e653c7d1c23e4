/*
 * Binds a list of saved statuses into cards from R.layout.card_layout_fav, one card per item, and
 * shows each item through its toString. Each bind attaches fresh listeners to the card's buttons.
 * It also marks the favourite button when the card's text appears in the stored "fav" string, and
 * gives the capture layout a random colour. The adapter holds the state those listeners share: the
 * activity, the background image ids and the background tap count.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import app.tasks.GradientClickListener;
import app.tasks.ShareClickListener;
import app.ui2.ActionClickListener2;

import java.util.ArrayList;
import java.util.Random;

public final class FavoriteStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reassigned with the same 22 drawable ids on every bind, and null until the first card is
     * bound.
     */
    public int[] bgDrawables;
    /**
     * Counts background-image taps across all cards. ButtonClickListener increments it and
     * switches to ads from the tenth tap on.
     */
    public int clickCount;
    public final Context context;
    /**
     * An untyped list. Each element is shown through toString, and its size is the item count.
     */
    public final ArrayList items;
    /**
     * Used by the listeners for toasts, starting activities, permission requests and the clipboard
     * service.
     */
    public final Activity activity;

    public FavoriteStatusAdapter(Context context, ArrayList items, Activity activity) {
        this.clickCount = 0;
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StatusViewHolder viewHolder = (StatusViewHolder) holder;

        viewHolder.favButton.setOnClickListener(new ShareClickListener(20, this));

        l3_2 sPref = new l3_2(this.context, 16);
        String status = this.items.get(position).toString();
        viewHolder.statusText.setText(status);

        // This is a plain substring test. For example, a stored "fav" value of "good night friend"
        // also marks a card that reads "good night".
        if (sPref.preferences.getString("fav", "").contains(viewHolder.statusText.getText().toString())) {
            viewHolder.favButton.setBackgroundDrawable(this.context.getDrawable(R.drawable.ic_delete_red_24dp));
        }

        // The position is fixed at bind time and handed to the remove listener, together with this
        // adapter and the preference wrapper.
        viewHolder.favRemoveButton.setOnClickListener(new ActionClickListener2(position, 1, this, sPref));

        Random rnd = new Random();
        // Alpha is always 255 and each channel is 0 to 255, so the colour is opaque and changes on
        // every rebind, for example when a card scrolls back into view.
        int rnd_color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewHolder.captureLayout.setBackgroundColor(rnd_color);

        final StatusViewHolder finalHolder = viewHolder;
        // All five listeners get the same holder and differ only in the action code that
        // ButtonClickListener switches on.
        viewHolder.copyButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 0));
        viewHolder.shareButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 1));
        viewHolder.editButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 2));
        viewHolder.viewPagerButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 3));
        viewHolder.saveButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 4));

        this.bgDrawables = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
                R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
                R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg18,
                R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23,
                R.drawable.bg24, R.drawable.bg26};

        viewHolder.bgImageButton.setOnClickListener(new ButtonClickListener(this, finalHolder, 5));

        // Both colour arrays hold 72 hex strings, so an index that is valid for one is valid for
        // the other.
        String[] startColor = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5",
                "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4",
                "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b",
                "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d",
                "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389",
                "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73",
                "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046",
                "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8",
                "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd",
                "#41295a"};

        String[] endColor = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976",
                "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78",
                "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240",
                "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452",
                "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053",
                "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf",
                "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799",
                "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443",
                "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0",
                "#ffc3a0"};

        viewHolder.bgColorButton.setOnClickListener(new GradientClickListener(this, startColor, endColor, finalHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new StatusViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout_fav, parent, false));
    }
}
