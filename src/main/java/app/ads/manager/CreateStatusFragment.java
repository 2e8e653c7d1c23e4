/*
 * Builds a status screen with eight fixed category cards, a today-special list and a
 * user-generated list, and starts an interstitial load each time the view is created. Card taps go
 * through CardClickHandler, which shows the held ad if there is one and otherwise opens the
 * targetClasses entry for that card. Both lists are fed by Firebase value listeners attached in
 * onCreateView and detached in onDestroyView, so updates arrive only while the view exists. The
 * adapters receive the fragment's own list instances.
 */
package app.ads.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivityonly;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatusonly;
import com.obdatec.banglaloveromantic.Activities.BrotherSisterActivity;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.HinduStatus;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.MuslimStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.g60;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.editor.ActionClickListener;
import app.editor.ContentDispatcher;
import app.editor.InterstitialLoadCallback;
import app.tasks.ShareClickListener;
import app.ui2.TodaySpecialAdapter2;
import app.ui2.UserGeneratedAdapter;

import java.util.ArrayList;

public class CreateStatusFragment extends Fragment {

    /**
     * This value is passed to InitializationListener, whose kind 0 does nothing on completion.
     */
    public static final int DEFAULT_FLAG = 0;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView favoritesRecycler;
    public TodaySpecialAdapter2 categoryAdapter;
    public UserGeneratedAdapter favoritesAdapter;

    /**
     * These raw lists go to TodaySpecialAdapter2 and UserGeneratedAdapter. They start empty and
     * are final, so they can only be changed in place, never replaced.
     */
    public final ArrayList categories = new ArrayList<>();
    public final ArrayList favorites = new ArrayList<>();
    public LinearLayout favoritesLayout;
    /**
     * CardClickHandler reads this at click time; when it is null, the card opens its activity
     * directly.
     */
    public InterstitialAd  ad;

    /**
     * Each query is kept with its listener so onDestroyView can detach exactly the listener it
     * attached.
     */
    private Query todaySpecialQuery;
    private ValueEventListener todaySpecialListener;
    private Query userGeneratedQuery;
    private ValueEventListener userGeneratedListener;

    /**
     * CardClickHandler reads targetClasses[i] for card i, so this needs one Class per card, eight
     * in all.
     */
    // The first eight tiles of the home dashboard (AppUpdateController, both religion tiles), in card
    // order, open the same screens as there (g60 kind 29).
    public final Class[] targetClasses = {LoveStatusActivityOnly.class, FriendshipStatusActivityOnly.class,
            AloneStatusActivityonly.class, MuslimStatus.class, HinduStatus.class, BrotherSisterActivity.class,
            FunnyStatusActivityOnly.class, AttitudeStatusonly.class};
    /**
     * This array is indexed in step with targetClasses: card i gets a CardClickHandler with
     * position i.
     */
    public CardView[] categoryCards;

    public void loadAds() {
        // The load below is issued right after initialize, without waiting for its completion
        // callback.
        MobileAds.initialize(getContext(), new InitializationListener(DEFAULT_FLAG));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result goes to an InterstitialLoadCallback built with kind 2 and this fragment.
        InterstitialAd.load(getActivity(), getString(R.string.real_Intersticial_id), adRequest, new InterstitialLoadCallback(2, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_createstatus, container, false);

        progressBar = view.findViewById(R.id.progressbaronli);
        favoritesLayout = view.findViewById(R.id.favimgac);
        recyclerView = view.findViewById(R.id.recyclerviewid1);
        favoritesRecycler = view.findViewById(R.id.recyclerviewid2);


        // Initialize all 8 CardViews
        categoryCards = new CardView[]{
                view.findViewById(R.id.category1),
                view.findViewById(R.id.category2),
                view.findViewById(R.id.category3),
                view.findViewById(R.id.category4),
                view.findViewById(R.id.category5),
                view.findViewById(R.id.category6),
                view.findViewById(R.id.category7),
                view.findViewById(R.id.category8)
        };

       // Set Click Listeners
        favoritesLayout.setOnClickListener(new ActionClickListener(2, this));


        // This runs on every view creation, so coming back to this fragment requests a new
        // interstitial.
        loadAds();

        // Set Click Listeners
        for (int i = 0; i < categoryCards.length; i++) {
            // Mode 0 makes CardClickHandler treat the target as this fragment. There are eight
            // cards and eight targetClasses, so every position is in range.
            categoryCards[i].setOnClickListener(new CardClickHandler(this, i, 0));
        }

        // Setup Category RecyclerView
        recyclerView.setHasFixedSize(true);
        // One span with orientation 1 (vertical) stacks the cards in a single column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        categoryAdapter = new TodaySpecialAdapter2(getActivity(), categories);
        recyclerView.setAdapter(categoryAdapter);

        // Setup Favorites RecyclerView
        favoritesRecycler.setHasFixedSize(true);
        favoritesRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        favoritesAdapter = new UserGeneratedAdapter(getActivity(), favorites);
        favoritesRecycler.setAdapter(favoritesAdapter);
        // Fetch Data
        todaySpecialQuery = FirebaseDatabase.getInstance().getReference("todayspecial");
        // addValueEventListener returns the listener it was given, and that listener is stored
        // here for later removal.
        todaySpecialListener = todaySpecialQuery.addValueEventListener(new ContentDispatcher(19, this));

        // Load user generated statuses ordered by time
        userGeneratedQuery = FirebaseDatabase.getInstance().getReference("usergenerated").orderByChild("timestamp");
        // Ordering by the timestamp child matches the field FeedbackSubmitListener writes, so
        // entries sort by creation time, oldest first.
        userGeneratedListener = userGeneratedQuery.addValueEventListener(new g60(25,this));

        // Status create button
        CardView statScreateCard = view.findViewById(R.id.statuscreate_id1);
        statScreateCard.setOnClickListener(new ShareClickListener(19, this));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Both checks cover an onDestroyView that runs when onCreateView never reached the attach
        // step.
        if (todaySpecialQuery != null && todaySpecialListener != null) {
            todaySpecialQuery.removeEventListener(todaySpecialListener);
        }
        if (userGeneratedQuery != null && userGeneratedListener != null) {
            userGeneratedQuery.removeEventListener(userGeneratedListener);
        }
        // Clearing the listeners lets a later onCreateView attach fresh ones. The queries stay set
        // but are overwritten there.
        todaySpecialListener = null;
        userGeneratedListener = null;
        super.onDestroyView();
    }


}
