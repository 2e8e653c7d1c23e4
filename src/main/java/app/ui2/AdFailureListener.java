/*
 * Reports an ad that failed to load as a short toast showing the ads library's error message. The
 * type code decides which holder class the stored view holder is cast to, and so which activity
 * shows the toast.
 */
package app.ui2;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureListener extends AdListener {
    public final RecyclerView.ViewHolder holder;
    public final int type;

    public AdFailureListener(RecyclerView.ViewHolder holder, int type) {
        super();
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Type 0 expects a ContentViewHolder and any other value a TemplateHolder; a mismatch
        // between code and holder throws ClassCastException.
        switch (this.type) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                Toast.makeText(((ContentViewHolder) this.holder).parent.activity, loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                Toast.makeText(((TemplateHolder) this.holder).owner.activity, loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
