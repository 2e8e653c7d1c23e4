/*
 * Passes every edit in a search box to a list filter. onTextChanged hands the box's whole current
 * text to the filter of the target's adapter. The other two callbacks are empty, and kind isn't
 * read.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.ads.manager.AppUpdateController;

/**
 * App TextWatcher that R8 placed under this name (not an appcompat class). Kind 1, the only kind
 * the tree builds: the dashboard search box, which filters the dashboard list on every change.
 */
public final class y2_2 implements TextWatcher {
    public final int kind;
    /**
     * Must be an AppUpdateController whose adapter is already set when the first edit happens.
     */
    public final Object target;

    public y2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ((AppUpdateController) target).adapter.getFilter().filter(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
