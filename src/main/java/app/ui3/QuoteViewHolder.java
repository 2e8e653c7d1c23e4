/*
 * Caches a quote row's views found by id when the holder is made, so later binding and clicks skip
 * tree lookups; only the description text and the three action buttons are kept in fields.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final ImageView whatsappButton;
    public final ImageView copyButton;
    public final ImageView shareButton;

    public QuoteViewHolder(View view) {
        super(view);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view_DF);
        // QuoteClickListener reads this text on each tap to share or copy it.
        this.description = (TextView) view.findViewById(R.id.description_text_view_DF);
        CardView cardView = (CardView) view.findViewById(R.id.card_view_DF);
        this.whatsappButton = (ImageView) view.findViewById(R.id.whasend);
        this.copyButton = (ImageView) view.findViewById(R.id.cosend);
        this.shareButton = (ImageView) view.findViewById(R.id.shasend);
    }
}
