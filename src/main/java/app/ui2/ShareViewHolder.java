/*
 * Holds one row's image view and share button, found once by id in the constructor so binding code
 * can reuse them without looking them up again.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.material.button.MaterialButton;

public final class ShareViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public final ImageView imageView;
    public final MaterialButton shareButton;

    public ShareViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.imageView);
        this.shareButton = itemView.findViewById(R.id.btnShare);
    }
}
