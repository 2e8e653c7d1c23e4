/*
 * Shows the wallpapers under the Firebase node "Love_Wallpaper" in a three-column grid, fed by an
 * AdRetryCallback of kind 0. On each data change, that callback clears the shared list, adds every
 * child as a ReligionModel, shuffles the list and notifies the adapter. onDestroyView unregisters
 * it.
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
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.ui2.WallpaperAdapter2;

import java.util.ArrayList;

public class WallpaperFragment extends Fragment {
  public RecyclerView recyclerView;
  public ArrayList wallpapers;
  public WallpaperAdapter2 adapter;
  public ProgressBar progressBar;
  private ValueEventListener wallpaperListener;
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
    recyclerView = view.findViewById(R.id.recyclerviewid1);
    progressBar = view.findViewById(R.id.progressbaronli);
    wallpapers = new ArrayList<>();
    recyclerView.setHasFixedSize(true);
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
    adapter = new WallpaperAdapter2(getActivity(), wallpapers, "Love_Wallpaper");
    recyclerView.setAdapter(adapter);
    // Only the callback hides the spinner, and it does so once per child, so an empty node leaves
    // the spinner showing.
    progressBar.setVisibility(View.VISIBLE);
    // Kind 0 selects the WallpaperFragment branch. Any other kind would cast this fragment to
    // NatureWallpaperFragment.
    wallpaperListener = new AdRetryCallback(0,this);
    FirebaseDatabase.getInstance().getReference("Love_Wallpaper").addValueEventListener(wallpaperListener);
    return view;
  }

  @Override
  public void onDestroyView() {
    if (wallpaperListener != null) {
      // A new reference to the same path removes the listener added above. Clearing the field
      // makes a repeat call skip this block.
      FirebaseDatabase.getInstance().getReference("Love_Wallpaper").removeEventListener(wallpaperListener);
      wallpaperListener = null;
    }
    super.onDestroyView();
  }
}
