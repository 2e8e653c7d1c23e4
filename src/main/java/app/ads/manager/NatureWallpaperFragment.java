/*
 * Shows the "Nature_Wallpaper" database path as a three-column staggered grid of wallpapers.
 * onCreateView builds the adapter over an empty list and makes the progress bar visible. It keeps
 * both the database reference and an AdRetryCallback listener in fields, so onDestroyView can
 * detach exactly that listener.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui2.WallpaperAdapter2;

import com.obdatec.banglaloveromantic.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class NatureWallpaperFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public WallpaperAdapter2 adapter;
    public ArrayList images;
    private DatabaseReference imageRef;
    private AdRetryCallback imageListener;

    public NatureWallpaperFragment() {
        // Required empty public constructor
    }

    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerviewid1);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbaronli);

        String category = "Nature_Wallpaper";

        images = new ArrayList();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Three spans with orientation 1 (vertical).
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        adapter = new WallpaperAdapter2(getActivity(), images, category);
        recyclerView.setAdapter(adapter);

        progressBar.setVisibility(View.VISIBLE);
        imageRef = FirebaseDatabase.getInstance().getReference(category);
        imageListener = new AdRetryCallback(1,this);
        // A value listener stays registered across updates until it is removed, which is why the
        // reference and listener are kept in fields.
        imageRef.addValueEventListener(imageListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The null checks make a repeated call a no-op, since the listener field is cleared after
        // removal; the removal happens before super.onDestroyView.
        if (imageRef != null && imageListener != null) {
            imageRef.removeEventListener(imageListener);
            imageListener = null;
        }
        super.onDestroyView();
    }

}
