/*
 * Shows the wallpapers stored under the Firebase Realtime Database node "Car_Wallpaper" in a
 * three-column grid. onCreateView builds the list, adapter and grid, then registers a
 * ContentDispatcher built with this fragment on that node. onDestroyView unregisters it, so
 * updates stop reaching the torn-down view.
 */
package app.ads.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.editor.ContentDispatcher;
import app.ui2.WallpaperAdapter2;

import java.util.ArrayList;

public class CarWallpaperFragment extends Fragment {
  public ArrayList wallpapers;
  public WallpaperAdapter2 adapter;
  public RecyclerView recyclerView;
  public ProgressBar progressBar;
  private DatabaseReference wallpaperRef;
  private ContentDispatcher wallpaperListener;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
    recyclerView = view.findViewById(R.id.recyclerviewid1);
    progressBar = view.findViewById(R.id.progressbaronli);
    // The same list object goes to the adapter below, so filling it and notifying the adapter
    // updates the grid without a new adapter.
    wallpapers = new ArrayList<>();
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    // 1 is StaggeredGridLayoutManager.VERTICAL, giving three columns that scroll vertically.
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
    adapter = new WallpaperAdapter2(getActivity(), wallpapers, "Car_Wallpaper");
    recyclerView.setAdapter(adapter);
    progressBar.setVisibility(View.VISIBLE);
    wallpaperRef = FirebaseDatabase.getInstance().getReference("Car_Wallpaper");
    wallpaperListener = new ContentDispatcher(25,this);
    wallpaperRef.addValueEventListener(wallpaperListener);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The kept reference removes the listener from the node it was added to. Clearing the listener
    // makes a second call do nothing.
    if (wallpaperRef != null && wallpaperListener != null) {
      wallpaperRef.removeEventListener(wallpaperListener);
      wallpaperListener = null;
    }
    super.onDestroyView();
  }

}
