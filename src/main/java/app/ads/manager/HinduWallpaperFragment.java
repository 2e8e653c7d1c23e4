/*
 * Shows wallpapers from the Hindu_Wallpaper database node in a three-column grid. A
 * ContentDispatcher of kind 21 is attached as the value listener for as long as the view exists.
 */
package app.ads.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;

import com.google.firebase.database.FirebaseDatabase;
import app.editor.ContentDispatcher;
import app.ui2.WallpaperAdapter2;

import java.util.ArrayList;

public class HinduWallpaperFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * The list is recreated in each onCreateView and handed to the adapter, so a new view starts
     * with an empty list.
     */
    public ArrayList items;
    public WallpaperAdapter2 adapter;
    private ContentDispatcher listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        recyclerView = view.findViewById(R.id.recyclerviewid1);
        progressBar = view.findViewById(R.id.progressbaronli);
        items = new ArrayList();
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scroll container handles the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // Three spans with orientation 1 (vertical) give a three-column grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));

        // The node name given to the adapter matches the one listened to below.
        adapter = new WallpaperAdapter2(getActivity(), items, "Hindu_Wallpaper");
        recyclerView.setAdapter(adapter);
        // The progress bar is shown before the listener is attached, and nothing in this class
        // hides it.
        progressBar.setVisibility(View.VISIBLE);

        listener = new ContentDispatcher(21, this);
        FirebaseDatabase.getInstance().getReference("Hindu_Wallpaper")
                .addValueEventListener(listener); // HinduWallpaperFragment এর জন্য

        return view;
    }

    @Override
    public void onDestroyView() {
        if (listener != null) {
            // Removal goes through a new reference to the same path as in onCreateView, using the
            // same listener instance.
            FirebaseDatabase.getInstance().getReference("Hindu_Wallpaper")
                    .removeEventListener(listener);
            // Nulling the field stops a repeated onDestroyView from removing the listener twice.
            listener = null;
        }
        super.onDestroyView();
    }
}
