// Stand-in for Koloda (com.yalantis:koloda, not served by Maven): shows the adapter's top cards stacked, no swiping; see README.
package com.yalantis.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.FrameLayout;

/** A stack of the adapter's first cards, item 0 on top, rebuilt whenever the adapter's data changes. */
public class Koloda extends FrameLayout {

    private static final int MAX_VISIBLE_CARDS = 3;

    private Adapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCards();
        }
    };

    public Koloda(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        showCards();
    }

    private void showCards() {
        removeAllViews();
        // Added bottom card first, so item 0 is drawn last, on top.
        for (int i = Math.min(adapter.getCount(), MAX_VISIBLE_CARDS) - 1; i >= 0; i--) {
            addView(adapter.getView(i, null, this));
        }
    }
}
