/*
 * Sends the box's full text to an ActivityHost after each edit. afterTextChanged stores the text
 * in the host and asks it to redraw. The before and on callbacks are empty, so each change
 * triggers exactly one refresh.
 */
package app.decoration;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.ui3.ActivityHost;

/**
 * Watches a fancy-text fragment's box and redraws its rows with the typed text (kind 0 the
 * decoration list, kind 1 the font list).
 */
public final class FilterWatcher implements TextWatcher {
    /**
     * Kept for the fragment that owns the box; none of the callbacks read it.
     */
    public final Fragment fragment;
    public final ActivityHost host;
    /**
     * Stored, but the callbacks act the same way for every kind.
     */
    public final int kind;

    public FilterWatcher(Fragment fragment, ActivityHost host, int kind) {
        this.fragment = fragment;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The whole text is stored, not just the change; an empty box stores an empty string.
        host.text = s.toString();
        // Called after text is set, so the redraw uses the new text.
        host.refresh();
    }
}
