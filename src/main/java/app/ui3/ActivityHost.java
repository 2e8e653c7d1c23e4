/*
 * Feeds one RecyclerView from either a list of text items or a list of saved downloads, choosing
 * layout and bind logic by kind rather than by view type. The first constructor serves kinds 0 to
 * 2 and leaves downloads null. The second fixes kind 3 and leaves items and activity null, so each
 * path must touch only its own list. Text rows read the shared text field at bind time, so a new
 * value shows only after refresh rebinds every row.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DecorationItem;
import app.ui2.DownloadClickListener;

import com.obdatec.banglaloveromantic.Model.DownloadModel;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Two adapters under one name; kind picks the rows. 0: decoration rows (typed text inside the
 * row's pattern), 1: the typed text in the row's font, 2: emoticon rows, all with WhatsApp/copy/share
 * buttons; 3: the saved images of DownloadFragment (tap opens, the button shares).
 */
public final class ActivityHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public final ArrayList<DecorationItem> items;
    public final ArrayList<DownloadModel> downloads;
    public final Activity activity;
    public final Context context;
    /** The text typed in the fragment's box; FilterWatcher replaces it. */
    public String text = "Stylish Text";

    public ActivityHost(ArrayList<DecorationItem> items, Activity activity, int kind) {
        this.kind = kind;
        this.items = items;
        this.downloads = null;
        this.activity = activity;
        // Kept as both Activity and Context; kind 1 needs the activity to load font assets.
        this.context = activity;
    }

    public ActivityHost(Context context, ArrayList<DownloadModel> downloads) {
        this.kind = 3;
        this.items = null;
        this.downloads = downloads;
        // Null here, and the kind 3 bind path never reads activity.
        this.activity = null;
        this.context = context;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The list of the other mode is null, so kind alone decides which size is read.
        return kind == 3 ? downloads.size() : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case 0:
                return new QuoteViewHolder(inflater.inflate(R.layout.item_decoration, parent, false));
            case 3:
                // ViewHolder is abstract, so download rows use an empty anonymous subclass and
                // look their views up on every bind.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_download, parent, false)) { };
            default:
                return new CardViewHolder(inflater.inflate(R.layout.item_fancy_card, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                QuoteViewHolder quote = (QuoteViewHolder) holder;
                // Both the typed text and the row position go to the row's DecorationItem, which
                // builds the text that is shown.
                quote.description.setText(items.get(position).decorate(text, position));
                quote.whatsappButton.setOnClickListener(new QuoteClickListener(this, quote, 0));
                quote.copyButton.setOnClickListener(new QuoteClickListener(this, quote, 1));
                quote.shareButton.setOnClickListener(new QuoteClickListener(this, quote, 2));
                return;
            case 3:
                DownloadModel model = downloads.get(position);
                ImageView image = holder.itemView.findViewById(R.id.downloadImage);
                image.setImageURI(Uri.parse(model.getFilePath()));
                image.setOnClickListener(new DownloadClickListener(this, model, 0));
                holder.itemView.findViewById(R.id.downloadShare).setOnClickListener(new DownloadClickListener(this, model, 1));
                return;
            default:
                CardViewHolder card = (CardViewHolder) holder;
                // Kinds 1 and 2 share the card layout. Kind 1 shows the typed text in the font
                // whose asset path is the item's text, and kind 2 shows the item's text itself.
                if (kind == 1) {
                    card.description.setText(text);
                    // The typeface is loaded from assets on every bind, and an asset path that
                    // does not exist makes createFromAsset throw.
                    card.description.setTypeface(Typeface.createFromAsset(activity.getAssets(), items.get(position).text));
                } else {
                    card.description.setText(items.get(position).text);
                }
                card.whatsappButton.setOnClickListener(new CardClickListener(this, card, 0));
                card.copyButton.setOnClickListener(new CardClickListener(this, card, 1));
                card.shareButton.setOnClickListener(new CardClickListener(this, card, 2));
        }
    }
}
