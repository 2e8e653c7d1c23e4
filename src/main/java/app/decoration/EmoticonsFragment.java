/*
 * Shows a fixed list of text emoticons in a vertical list. onCreateView wraps each string in a
 * DecorationItem and passes them to an ActivityHost adapter in mode 2. With no text box, the rows
 * always show these strings.
 */
package app.decoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

import app.model.DecorationItem;
import app.ui3.ActivityHost;

import java.util.ArrayList;

/**
 * Emoticons tab: a list of text emoticons, each with WhatsApp/copy/share buttons.
 */
public class EmoticonsFragment extends Fragment {
    /**
     * The order here is the row order on screen; adding a string adds a row.
     */
    public static final String[] EMOTICONS = {
            "(｡♥‿♥｡)", "(づ｡◕‿‿◕｡)づ", "ʕ•ᴥ•ʔ", "(◕‿◕✿)", "ಠ_ಠ", "(╯°□°）╯︵ ┻━┻", "¯\\_(ツ)_/¯",
            "(ʘ‿ʘ)", "(✿◠‿◠)", "(っ˘ω˘ς )", "(ノ◕ヮ◕)ノ*:･ﾟ✧", "(≧◡≦)", "(ᵔᴥᵔ)", "(♥_♥)",
            "(｡•́︿•̀｡)", "(T_T)", "(¬‿¬)", "(^_−)☆", "ヽ(•‿•)ノ", "(>‿◠)✌"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emoticons, container, false);
        ArrayList<DecorationItem> items = new ArrayList<>();
        for (String emoticon : EMOTICONS) {
            // A new item for each string, with only its text set.
            DecorationItem item = new DecorationItem();
            item.text = emoticon;
            items.add(item);
        }
        // The layout has to contain recycle_view_EF, or the next call fails on null.
        RecyclerView recyclerView = root.findViewById(R.id.recycle_view_EF);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Mode 2 tells ActivityHost to show the item text itself. requireActivity is safe here
        // because onCreateView runs only while the fragment is attached.
        recyclerView.setAdapter(new ActivityHost(items, requireActivity(), 2));
        return root;
    }
}
