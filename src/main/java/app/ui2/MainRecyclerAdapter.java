/*
 * Lists text statuses in a RecyclerView, with an ad slot after every 2007 content rows.
 * getItemCount and getItemViewType set where ad positions fall, and onBindViewHolder maps each
 * adapter position back to a list index. Content rows get favourite, share, copy, download,
 * colour, font and text buttons wired to StatusActionListener or EditClickListener. Ad rows start
 * a native ad load each time they are bound.
 */
package app.ui2;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CardLayoutBinding;
import app.editor.EditClickListener;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public final class MainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final Activity activity;
    public int shareCount = 0;
    public int clickCount = 0;
    public int editCount = 0;
    public int viewCount = 0;
    /**
     * Reassigned with the same drawable list on every content-row bind.
     */
    public int[] backgrounds;

    public MainRecyclerAdapter(Activity activity, List<Main> list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        if (list.size() > 0) {
            // One ad slot is added per 2008 items
            return Math.round(list.size() / 2008) + list.size();
        }
        return list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every 2008th position is an ad
        if ((position + 1) % 2008 == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            // Subtracts the ads before this position: position 2006 maps to index 2006, and
            // position 2008 maps to 2008 - 1 = 2007.
            int dataIndex = position - Math.round(position / 2008);
            MainHolder mainHolder = (MainHolder) holder;
            Main main = (Main) this.items.get(dataIndex);
            CardLayoutBinding binding = mainHolder.binding;
            binding.descriptionText.setText(main.getDes());
            MainRecyclerAdapter mainRecyclerAdapter = mainHolder.owner;

            // The text counts as a favourite when it appears anywhere inside the saved "fav"
            // string, so the match is by substring.
            if (PreferenceManager.getDefaultSharedPreferences(mainRecyclerAdapter.activity).getString("fav", "").contains(binding.descriptionText.getText().toString())) {
                // The red icon marks a favourite; the border icon below marks a non-favourite.
                binding.favoriteButton.setBackgroundDrawable(mainRecyclerAdapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
            } else {
                binding.favoriteButton.setBackgroundDrawable(mainRecyclerAdapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            // Listeners are rebuilt on every bind with action codes 0 to 5, so a recycled row acts
            // on its current item.
            binding.favoriteButton.setOnClickListener(new StatusActionListener(mainHolder, main, 0));

            StatusActionListener shareListener = new StatusActionListener(mainHolder, main, 1);
            binding.shareButton.setOnClickListener(shareListener);
            StatusActionListener copyListener = new StatusActionListener(mainHolder, main, 2);
            binding.copyButton.setOnClickListener(copyListener);
            mainRecyclerAdapter.backgrounds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15};
            StatusActionListener downloadListener = new StatusActionListener(mainHolder, main, 3);
            binding.downloadButton.setOnClickListener(downloadListener);
            // Two colour-string arrays and the action value 2 go to EditClickListener, which
            // decides how they are used.
            EditClickListener colorListener = new EditClickListener(mainHolder, new String[]{"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"}, new String[]{"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"}, 2);
            binding.colorButton.setOnClickListener(colorListener);
            StatusActionListener fontListener = new StatusActionListener(mainHolder, main, 4);
            binding.fontButton.setOnClickListener(fontListener);
            StatusActionListener textListener = new StatusActionListener(mainHolder, main, 5);
            binding.textButton.setOnClickListener(textListener);
        } else if (itemViewType == 1) {
            ContentViewHolder adViewHolder = (ContentViewHolder) holder;
            // A new native ad request is made every time an ad row is bound; AdHolder receives the
            // loaded ad and AdFailureListener handles a failed load.
            new AdLoader.Builder(adViewHolder.parent.activity, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(new AdHolder(adViewHolder)).withAdListener(new AdFailureListener(adViewHolder, 0)).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == 0) {
            // View type 0 is the text card; its holder keeps this adapter as owner for the bind
            // code above.
            return new MainHolder(this, inflater.inflate(R.layout.card_layout_aloneonly_text, recyclerView, false));
        } else if (viewType == 1) {
            return new ContentViewHolder(this, inflater.inflate(R.layout.layout_ad, recyclerView, false));
        } else {
            // getItemViewType only ever returns 0 or 1, so this branch is reached only if another
            // view type is passed in.
            return null;
        }
    }
}
