/*
 * Shows wallpapers from the Muslim_wallpaper database node in a three-column grid. A
 * ContentDispatcher of kind 22 is attached as the value listener for as long as the view exists.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.editor.ContentDispatcher;
import app.ui2.WallpaperAdapter2;

import java.util.ArrayList;

// ---------------- MuslimWallpaperFragment ----------------
public class MuslimWallpaperFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * The list is recreated in each onCreateView, so every new view begins with an empty list
     * passed to the adapter.
     */
    public ArrayList items;
    public WallpaperAdapter2 adapter;
    /**
     * Holding the reference lets onDestroyView remove the listener from the same reference it was
     * added to.
     */
    private DatabaseReference wallpaperRef;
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
        // Nested scrolling is off so the grid does not scroll on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Three spans with orientation 1 (vertical).
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));

        // ✅ Adapter for the Muslim wallpapers
        adapter = new WallpaperAdapter2(getActivity(), items, "Muslim_wallpaper");
        recyclerView.setAdapter(adapter);
        // The progress bar is made visible before loading begins, and nothing in this class hides
        // it again.
        progressBar.setVisibility(View.VISIBLE);

        // ✅ Load wallpapers
        wallpaperRef = FirebaseDatabase.getInstance().getReference("Muslim_wallpaper");
        // A new dispatcher is built for each view; the old one was removed when the previous view
        // was destroyed.
        listener = new ContentDispatcher(22, this);
        wallpaperRef.addValueEventListener(listener); // MuslimWallpaperFragment এর জন্য

        return view;
    }

    @Override
    public void onDestroyView() {
        // Both checks cover a view destroyed before onCreateView set these fields, and nulling
        // after removal makes a second call a no-op.
        if (wallpaperRef != null && listener != null) {
            wallpaperRef.removeEventListener(listener);
            listener = null;
        }
        super.onDestroyView();
    }


}
