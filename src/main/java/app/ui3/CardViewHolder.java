/*
 * Looks up a card row's views by id once per holder, so binding and clicks need not search the
 * view tree again; only the description text and the three action buttons are kept in fields.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final ImageView whatsappButton;
    public final ImageView copyButton;
    public final ImageView shareButton;

    public CardViewHolder(View view) {
        super(view);
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTV);
        // This is the text CardClickListener reads at click time to share or copy.
        this.description = (TextView) view.findViewById(R.id.descriptionTV);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);
        this.whatsappButton = (ImageView) view.findViewById(R.id.whasappsend);
        this.copyButton = (ImageView) view.findViewById(R.id.copisend);
        this.shareButton = (ImageView) view.findViewById(R.id.sharesend);
    }
}
