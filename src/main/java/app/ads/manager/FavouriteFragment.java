/*
 * Builds a screen that pairs swipeable wallpaper category tabs with three cards leading to saved
 * favourites. onCreateView reads the "religion" entry of the "UserPrefs" preferences to choose
 * which category fragments go into the pager adapter. It keeps a parallel list of tab titles for
 * the TabLayoutMediator, wires the cards to FavoriteTabClickListener and starts Mobile Ads
 * initialization. onStart initializes again with an AdsInitListener that loads an interstitial,
 * and onResume hides the activity's header bar and sets the status bar colour.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.editor.NoOpInitListener;
import app.ui2.ShareTask;
import app.ui2.FragmentAdapter;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    public com.google.android.material.tabs.TabLayout tabLayout;
public ViewPager2 viewPager;
    public MaterialCardView favTextCard,favImageCard,favWallpaperCard;
    public static final int DEFAULT_TAB = 0;
    public RecyclerView favRecyclerView ;

    public FavouriteFragment() {
    }



    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_favourite, null);
        tabLayout = inflate.findViewById(R.id.tabLayout); // Use id of the TabLayout
        viewPager = inflate.findViewById(R.id.viewPager); // Use id of the ViewPager

        // Posted to the tab layout's queue, so the task runs later on the UI thread, after this
        // method has returned.
        tabLayout.post(new ShareTask(3, this));

        SharedPreferences prefs3 = getContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        // A missing entry defaults to "all", which enables both religious tabs below.
        String religion = prefs3.getString("religion", "all");

        // Set up the adapter
        FragmentAdapter adapter = new FragmentAdapter(this);

        // Titles are appended in the same order as fragments, so index i of tabNames labels page
        // i; adding a fragment without its title would shift every later label.
        ArrayList<String> tabNames = new ArrayList<>();

        adapter.addFragment(new HomeWallpaperFragment());
        tabNames.add("Home");
        adapter.addFragment(new NatureWallpaperFragment());
        tabNames.add("Nature");
        // With "all" both religious fragments are added, each titled "Religious", giving six tabs;
        // "m" or "h" gives five, and any other value four.
        if (religion.equals("m") || religion.equals("all")) {
            adapter.addFragment(new MuslimWallpaperFragment());
            tabNames.add("Religious");
        }
        if (religion.equals("h") || religion.equals("all")) {
            adapter.addFragment(new HinduWallpaperFragment());
            tabNames.add("Religious");
        }
        adapter.addFragment(new WallpaperFragment());
        tabNames.add("Love");
        adapter.addFragment(new CarWallpaperFragment());
        tabNames.add("Cars & Bikes");
        viewPager.setAdapter(adapter);

        // Set up the TabLayout with ViewPager2
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                new a0.g_2(6, tabNames));
        // attach() throws if the pager has no adapter yet, so it must follow setAdapter.
        tabLayoutMediator.attach();



        ProgressBar view = inflate.findViewById(R.id.progressbaronli);


        String photo = "Photo";
        CardView category1 = (CardView) inflate.findViewById(R.id.category1);
        CardView category2 = (CardView) inflate.findViewById(R.id.category2);
        CardView category3 = (CardView) inflate.findViewById(R.id.category3);
        CardView category4 = (CardView) inflate.findViewById(R.id.category4);
        CardView category5 = (CardView) inflate.findViewById(R.id.category5);
        CardView category6 = (CardView) inflate.findViewById(R.id.category6);
        CardView category7 = (CardView) inflate.findViewById(R.id.category7);
        CardView category8 = (CardView) inflate.findViewById(R.id.category8);

        // The numbers 0, 1 and 2 passed to FavoriteTabClickListener select the text, image and
        // wallpaper favourites activities.
        favImageCard = inflate.findViewById(R.id.favimgac);
        favTextCard = inflate.findViewById(R.id.favtext);
        favWallpaperCard = inflate.findViewById(R.id.favimgwallpaper);

        // Set click listener for the favTextCard
        favTextCard.setOnClickListener(new FavoriteTabClickListener(this,0));
        favImageCard.setOnClickListener(new FavoriteTabClickListener( this,1));
        favWallpaperCard.setOnClickListener(new FavoriteTabClickListener(this,2));


        // The interstitial load in this code starts from the AdsInitListener passed in onStart,
        // not from this call.
        MobileAds.initialize(getContext(), new NoOpInitListener(4,this));



        FirebaseDatabase.getInstance().getReference(photo);



        ArrayList<String> arrayList = new ArrayList<>();

        // Initialize the RecyclerView
        favRecyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerviewid1);
        favRecyclerView.setHasFixedSize(true);
        // One span with orientation 1 (vertical) lays the list out as a single column.
        favRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));



        return  inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up in the host activity, not in this fragment's layout; the null check lets the
        // fragment sit in an activity without a header view.
        AppBarLayout appBar = (AppBarLayout) getActivity().findViewById(R.id.header);
        if (appBar != null) {
            appBar.setVisibility(View.GONE);
        }
        Window window = requireActivity().getWindow();
        Context context = requireContext();
        /* Library internal (androidx.core ContextCompat lock inlined by R8): out of the build, see README.
        Object lock = b0.e_2.a;
        */
        // The status bar colour is reapplied on every resume.
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary));



    }
    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, each time with a new AdsInitListener whose callback loads an
        // interstitial.
        MobileAds.initialize(getContext(), new AdsInitListener(this));

    }

}
