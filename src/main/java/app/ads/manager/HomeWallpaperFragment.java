/*
 * Shows the wallpapers under the "Home_WallPaper" database path in a three-column staggered grid.
 * onCreateView creates the adapter over an empty list, makes the progress bar visible and
 * registers a ContentDispatcher as a persistent Firebase value listener on that path.
 * onDestroyView removes that same listener object.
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

import app.editor.ContentDispatcher;
import app.ui2.WallpaperAdapter2;

import com.obdatec.banglaloveromantic.R;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class HomeWallpaperFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public WallpaperAdapter2 adapter;
    public final String category = "Home_WallPaper";
    public ArrayList images;
    private ContentDispatcher dispatcher;

    public HomeWallpaperFragment() {
        // Required empty public constructor
    }

    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerviewid1);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbaronli);



        this.images = new ArrayList();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        // Three spans with orientation 1 give a vertical staggered grid.
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.StaggeredGridLayoutManager(3, 1));
        this.adapter = new WallpaperAdapter2(getActivity(), this.images, this.category);
        this.recyclerView.setAdapter(this.adapter);

        this.progressBar.setVisibility(View.VISIBLE);
        this.dispatcher = new ContentDispatcher(20,this);
        // addValueEventListener keeps delivering snapshots until it is removed, so it is detached
        // in onDestroyView; otherwise each recreated view would stack another listener.
        FirebaseDatabase.getInstance().getReference(this.category).addValueEventListener(this.dispatcher);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal needs the same instance that was added; nulling it turns a second call into a
        // no-op.
        if (this.dispatcher != null) {
            FirebaseDatabase.getInstance().getReference(this.category).removeEventListener(this.dispatcher);
            this.dispatcher = null;
        }
    }
}
