/*
 * Shows the typed text once in each asset font. onCreateView turns each font path into a
 * DecorationItem and gives the list to an ActivityHost in mode 1. A FilterWatcher on the box
 * updates the host's text and refreshes it, so every row redraws as the user types.
 */
package app.decoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

import app.model.DecorationItem;
import app.ui3.ActivityHost;

import java.util.ArrayList;

/**
 * Fonts tab: the text typed in the box, shown once in each of the app's asset fonts.
 */
public class FontsFragment extends Fragment {
    /**
     * Paths inside the app's assets; each path becomes one row in this order.
     */
    public static final String[] FONTS = {
            "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf",
            "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf",
            "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
            "fonts/liadorsurovi.ttf", "fonts/soloimanlipi.ttf"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fonts, container, false);
        ArrayList<DecorationItem> items = new ArrayList<>();
        for (String font : FONTS) {
            DecorationItem item = new DecorationItem();
            // The item's text is the font path, not the text on screen; the host uses it to pick
            // the typeface.
            item.text = font;
            items.add(item);
        }
        // Kept in a local so the watcher below can use this same adapter.
        ActivityHost host = new ActivityHost(items, requireActivity(), 1);
        RecyclerView recyclerView = root.findViewById(R.id.recycle_view_FF);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(host);
        EditText editText = root.findViewById(R.id.edit_text_FF);
        // Built with the same host as the list, so the text typed in the box changes the rows
        // shown here.
        editText.addTextChangedListener(new FilterWatcher(this, host, 1));
        return root;
    }
}
