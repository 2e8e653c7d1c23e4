/*
 * Receives Firebase value snapshots for one database path and turns them into the fragment's image
 * list or text list, depending on kind. Each snapshot rebuilds that list from scratch. Children
 * are mapped to the model class, filtered by the religion and country captured at construction,
 * and appended. The listener then marks its kind as loaded and asks the fragment to refresh, which
 * happens only once both kinds are loaded. A cancelled read posts an error message to the UI
 * thread while the fragment is still attached.
 */
package app.ads.manager;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.Model.ReligionModelText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

// Handles both image and text status loading
public final class StatusLoadListener implements ValueEventListener {
    /**
     * Any value other than 0 is handled as text.
     */
    public final int kind; // 0=image, 1=text
    public final TodaySpecialFragment fragment;
    /**
     * Captured once when the fragment builds the listener, so preference changes take effect only
     * when a new listener is built.
     */
    public final String religion;
    public final String country;

    public StatusLoadListener(TodaySpecialFragment fragment, String religion, String country, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.religion = religion;
        this.country = country;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (kind == 0) {
            // A value listener fires on every change under its path. Clearing first makes each
            // snapshot replace the list instead of appending to it.
            fragment.imageStatuses.clear();
            Log.d("TodaySpecialFragment", "Image status snapshot exists: " + dataSnapshot.exists());
            Log.d("TodaySpecialFragment", "Image status child count: " + dataSnapshot.getChildrenCount());

            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                try {
                    // Maps the child onto the model class, and a child with no value yields null.
                    ReligionModel model = snapshot.getValue(ReligionModel.class);
                    if (model != null) {
                        Log.d("TodaySpecialFragment", String.format("Processing image - rel: %s, ctr: %s, url: %s",
                                model.getRel(), model.getCtr(), model.getIurl()));

                        // Both checks must pass. An item whose rel is "all" passes for any user
                        // religion, but its ctr must equal the user's country, ignoring case.
                        if (TodaySpecialFragment.isContentAllowed(fragment, model.getRel(), religion) &&
                                TodaySpecialFragment.isCountryAllowed(fragment, model.getCtr(), country)) {
                            fragment.imageStatuses.add(model);
                            Log.d("TodaySpecialFragment", "Added image status: " + model.getIurl());
                        } else {
                            Log.d("TodaySpecialFragment", "Skipped image due to content/country restrictions");
                        }
                    } else {
                        Log.e("TodaySpecialFragment", "Failed to parse image data for key: " + snapshot.getKey());
                    }
                } catch (Exception e) {
                    Log.e("TodaySpecialFragment", "Error processing image status: " + e.getMessage(), e);
                }
            }
            Log.d("TodaySpecialFragment", "Loaded " + fragment.imageStatuses.size() + " image statuses");
            // Set even when no child passed the filters, so the refresh can still run with an
            // empty list.
            fragment.imagesLoaded = true;
            // Acts only if the fragment is attached and the text read has also finished.
            TodaySpecialFragment.updateUiIfReady(fragment);
        } else {
            fragment.textStatuses.clear();
            Log.d("TodaySpecialFragment", "Text status snapshot exists: " + dataSnapshot.exists());
            Log.d("TodaySpecialFragment", "Text status child count: " + dataSnapshot.getChildrenCount());

            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                try {
                    ReligionModelText model = snapshot.getValue(ReligionModelText.class);
                    if (model != null) {
                        Log.d("TodaySpecialFragment", String.format("Processing text - rel: %s, ctr: %s, text: %s",
                                model.getRel(), model.getCtr(), model.getText()));

                        if (TodaySpecialFragment.isContentAllowed(fragment, model.getRel(), religion) &&
                                TodaySpecialFragment.isCountryAllowed(fragment, model.getCtr(), country)) {
                            fragment.textStatuses.add(model);
                            Log.d("TodaySpecialFragment", "Added text status: " + model.getText());
                        } else {
                            Log.d("TodaySpecialFragment", "Skipped text due to content/country restrictions");
                        }
                    } else {
                        Log.e("TodaySpecialFragment", "Failed to parse text data for key: " + snapshot.getKey());
                    }
                } catch (Exception e) {
                    Log.e("TodaySpecialFragment", "Error processing text status: " + e.getMessage(), e);
                }
            }
            Log.d("TodaySpecialFragment", "Loaded " + fragment.textStatuses.size() + " text statuses");
            fragment.textsLoaded = true;
            TodaySpecialFragment.updateUiIfReady(fragment);
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Fragment fragment = this.fragment;
        if (kind == 0) {
            Log.e("TodaySpecialFragment", "Failed to load images: " + databaseError.getMessage());
            String msg = "Failed to load images: " + databaseError.getMessage();
            // requireActivity throws once the fragment is detached, so the post is skipped in that
            // case.
            if (fragment.isAdded()) {
                // The message is passed to a runnable that runs on the UI thread.
                fragment.requireActivity().runOnUiThread(new androidx.activity.q_2(3, fragment, msg));
            }
        } else {
            Log.e("TodaySpecialFragment", "Failed to load texts: " + databaseError.getMessage());
            String msg = "Failed to load texts: " + databaseError.getMessage();
            if (fragment.isAdded()) {
                fragment.requireActivity().runOnUiThread(new androidx.activity.q_2(3, fragment, msg));
            }
        }
    }
}
