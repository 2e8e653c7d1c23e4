/*
 * Sets up category cards plus a two-column photo grid fed by the Photo database node. Each card
 * gets a CategoryClickListener whose index picks its destination, and a saved preference decides
 * which religion cards are shown. Two interstitial paths run: onCreateView asks the static
 * InterstitialAdManager for a shared ad, while onStart initializes the SDK and
 * AdInitCompleteListener loads another ad through InterstitialLoadCallback. The click listeners
 * read this fragment's ad field, not the shared one.
 */
package app.ads.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.ui2.DownloadAdapter;

import java.util.ArrayList;

public class ImageCategoriesFragment extends Fragment {

    public ProgressBar progressBar;
    /**
     * The reference is kept so onDestroyView can remove the listener from it.
     */
    public  DatabaseReference photoRef;
    private ValueEventListener photoListener;
    public ArrayList photos;
    public DownloadAdapter adapter;
    public RecyclerView recyclerView;
    public CardView  sadCard,loveCard,friendCard,funnyCard, lifeCard,positiveCard,attitudeCard,familyCard,muslimCard,hinduCard;
    /**
     * CategoryClickListener shows this ad; when it is null, taps open their screen directly.
     */
    public InterstitialAd  ad;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);

        // 1. Initialize Views
        progressBar = view.findViewById(R.id.progressbaronli);
        loveCard = view.findViewById(R.id.love_id);
        sadCard = view.findViewById(R.id.sad_id);
        funnyCard = view.findViewById(R.id.funny_id);
        friendCard = view.findViewById(R.id.friend_id);
        lifeCard = view.findViewById(R.id.life_id);
        positiveCard = view.findViewById(R.id.positive_id);
        attitudeCard = view.findViewById(R.id.attitude_id);
        familyCard = view.findViewById(R.id.Family_id);
        muslimCard = view.findViewById(R.id.muslim_id);
        hinduCard = view.findViewById(R.id.hindu_id);

        // 2. Setup Ads Pre-loading
        InterstitialAdManager.loadAd(getActivity());

        // 3. Religion Visibility Logic
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        // A missing key yields the empty default, and lowercasing means a stored M or m both
        // match.
        String savedReligion = sharedPreferences.getString("religion", "").toLowerCase();

        // Example: H becomes h and shows only the Hindu card, while an empty or any other value
        // hides both religion cards.
        if (savedReligion.equals("m")) {
            muslimCard.setVisibility(View.VISIBLE);
            hinduCard.setVisibility(View.GONE);
        } else if (savedReligion.equals("h")) {
            muslimCard.setVisibility(View.GONE);
            hinduCard.setVisibility(View.VISIBLE);
        } else {
            muslimCard.setVisibility(View.GONE);
            hinduCard.setVisibility(View.GONE);
        }

        // 4. Set Click Listeners with Unique Indices
        muslimCard.setOnClickListener(new CategoryClickListener(this, 1));
        // Indices 1 and 2 match the Muslim and Hindu cases in CategoryClickListener. Both cards
        // are wired even when set to GONE, though a gone view cannot be tapped.
        hinduCard.setOnClickListener(new CategoryClickListener(this, 2));
        loveCard.setOnClickListener(new CategoryClickListener(this, 3));
        sadCard.setOnClickListener(new CategoryClickListener(this, 4));
        funnyCard.setOnClickListener(new CategoryClickListener(this, 5));
        friendCard.setOnClickListener(new CategoryClickListener(this, 6));
        lifeCard.setOnClickListener(new CategoryClickListener(this, 7));
        positiveCard.setOnClickListener(new CategoryClickListener(this, 8));
        // Index 9 has no case of its own in CategoryClickListener and is handled by its default
        // branch.
        attitudeCard.setOnClickListener(new CategoryClickListener(this, 9));

        // Index 0 opens the family images without an ad
        familyCard.setOnClickListener(new CategoryClickListener(this, 0));

        // 5. RecyclerView Setup
        photoRef = FirebaseDatabase.getInstance().getReference("Photo");
        photos = new ArrayList();
        recyclerView = view.findViewById(R.id.recyclerviewid1);
        recyclerView.setHasFixedSize(true);
        // Two spans with orientation 1 (vertical).
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));

        // The adapter is given the photos list itself, created fresh just above.
        adapter = new DownloadAdapter(getActivity(), photos);
        recyclerView.setAdapter(adapter);

        // 6. Load photos
        photoListener = new l3_2(this, view, 15);
        // The listener is attached after the adapter is set, and the instance is kept in
        // photoListener for removal.
        photoRef.addValueEventListener(photoListener);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so each return to the foreground calls initialize again and,
        // once that completes, issues another ad load.
        MobileAds.initialize(getContext(), new AdInitCompleteListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Header visibility control
        AppBarLayout header = getActivity().findViewById(R.id.header);
        // The header belongs to the host activity and may be absent from its layout, hence the
        // null check.
        if (header != null) {
            header.setVisibility(View.GONE);
        }

        // Status bar color
        requireActivity().getWindow().setStatusBarColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        );
    }

    @Override
    public void onDestroyView() {
        // Removing here pairs with attaching in onCreateView, so a recreated view does not stack
        // listeners.
        if (photoRef != null && photoListener != null) {
            photoRef.removeEventListener(photoListener);
            photoListener = null;
        }
        super.onDestroyView();
    }


}
