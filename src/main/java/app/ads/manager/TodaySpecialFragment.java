/*
 * Shows trending image and text statuses in one list built from two Firebase paths. onCreateView
 * sets up the RecyclerView with an adapter over two lists the fragment owns. It reads the religion
 * and country preferences, then attaches a StatusLoadListener to each path plus a listener on the
 * connection state. The listeners refill those lists in place and call updateUiIfReady, which
 * waits for both loaded flags before it runs its task on the UI thread. onDestroyView detaches all
 * three listeners and the adapter, so no callback reaches a destroyed view.
 */
package app.ads.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.Model.ReligionModelText;
import com.obdatec.banglaloveromantic.R;

import app.ui2.ShareTask;
import app.ui2.StatusListAdapter;
import app.editor.ContentDispatcher;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class TodaySpecialFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public RecyclerView recyclerView;
    /**
     * Given the same list objects that the listeners clear and refill, so those lists must be
     * kept, not replaced, while the adapter is attached.
     */
    public StatusListAdapter statusAdapter;
    public ProgressBar progressBar;
    public ArrayList<ReligionModel> imageStatuses;
    public ArrayList<ReligionModelText> textStatuses;

    // Database references for cleanup
    public DatabaseReference imageRef;
    public DatabaseReference textRef;
    public StatusLoadListener imageListener;
    public StatusLoadListener textListener;
    private DatabaseReference connectedRef;
    private ContentDispatcher connectedListener;

    // Track whether each set has been loaded
    public boolean imagesLoaded = false;
    public boolean textsLoaded = false;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_todayspecial, container, false);

        // .info/connected is the Firebase path that reports whether the client is connected, and
        // its listener is removed in onDestroyView.
        connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        connectedListener = new ContentDispatcher(24, this);
        connectedRef.addValueEventListener(connectedListener);

        recyclerView = view.findViewById(R.id.recyclerviewid1);
        progressBar = view.findViewById(R.id.progressbaronli);
        imageStatuses = new ArrayList<>();
        textStatuses = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views before they are recycled.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        // Span count 1 with orientation 1 (VERTICAL) gives a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));

        statusAdapter = new StatusListAdapter(getActivity(), imageStatuses, textStatuses);
        recyclerView.setAdapter(statusAdapter);

        progressBar.setVisibility(View.VISIBLE);
        // Reset before the listeners attach, so flags left over from an earlier view cannot let
        // the refresh run after only one new read.
        imagesLoaded = false;
        textsLoaded = false;

        SharedPreferences prefs = requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
        // The defaults when unset are religion "all" and country "i". With religion "all", only
        // items whose rel is "all" pass isContentAllowed.
        String userDateofb = prefs.getString("religion", "all");
        String country = prefs.getString("country", "i");
        Log.d("TodaySpecialFragment", "Loading data with religion: " + userDateofb + ", country: " + country);

        // Drops listeners left from an earlier view of this instance before new ones are added, so
        // each path never has two.
        if (imageRef != null && imageListener != null)
            imageRef.removeEventListener(imageListener);
        if (textRef != null && textListener != null)
            textRef.removeEventListener(textListener);

        imageRef = FirebaseDatabase.getInstance().getReference("Trending");
        Log.d("TodaySpecialFragment", "Loading image statuses from path: " + imageRef.toString());
        imageListener = new StatusLoadListener(this, userDateofb, country, 0); // 0=images
        imageRef.addValueEventListener(imageListener);

        textRef = FirebaseDatabase.getInstance().getReference("TextTrending");
        Log.d("TodaySpecialFragment", "Loading text statuses from path: " + textRef.toString());
        textListener = new StatusLoadListener(this, userDateofb, country, 1); // 1=texts
        textRef.addValueEventListener(textListener);

        return view;
    }

    /**
     * Returns false if either string is null. Otherwise it returns true when content is "all" or
     * equals the user's value, ignoring case, so "ALL" passes for every user and "x" passes for
     * user "X".
     */
    public static boolean isContentAllowed(TodaySpecialFragment fragment, String content, String userReligion) {
        boolean allowed = false;
        if (content != null && userReligion != null) {
            allowed = content.equalsIgnoreCase("all") || content.equalsIgnoreCase(userReligion);
            Log.d("TodaySpecialFragment", "Content allowed check - content: " + content + ", user: " + userReligion + ", allowed: " + allowed);
        } else {
            Log.d("TodaySpecialFragment", "Content or user religion is null");
        }
        return allowed;
    }

    /**
     * Unlike the religion check, there is no "all" wildcard here: only an exact match, ignoring
     * case, passes.
     */
    public static boolean isCountryAllowed(TodaySpecialFragment fragment, String content, String userCountry) {
        boolean allowed = false;
        if (content != null && userCountry != null) {
            allowed = content.equalsIgnoreCase(userCountry);
            Log.d("TodaySpecialFragment", "Country allowed check - content: " + content + ", user: " + userCountry + ", allowed: " + allowed);
        } else {
            Log.d("TodaySpecialFragment", "Content or user country is null");
        }
        return allowed;
    }

    public static void updateUiIfReady(TodaySpecialFragment fragment) {
        // The flags stay set until the next onCreateView, so every later snapshot from either path
        // runs the task again.
        if (fragment.isAdded() && fragment.imagesLoaded && fragment.textsLoaded) {
            fragment.requireActivity().runOnUiThread(new ShareTask(5, fragment));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Remove database listeners
        if (imageRef != null && imageListener != null) {
            imageRef.removeEventListener(imageListener);
        }
        if (textRef != null && textListener != null) {
            textRef.removeEventListener(textListener);
        }
        if (connectedRef != null && connectedListener != null) {
            connectedRef.removeEventListener(connectedListener);
        }

        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView release its item views, and the adapter
            // field is then cleared too.
            recyclerView.setAdapter(null);
        }
        statusAdapter = null;
    }
}
