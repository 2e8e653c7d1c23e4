/*
 * Turns one Firebase value snapshot into the contents of a status screen's list. The listener is
 * built with a kind and the matching activity. Each callback casts target according to kind before
 * touching that activity's public list, adapter and loading views, so a kind paired with the wrong
 * activity fails with ClassCastException. Every delivery rebuilds the list from scratch instead of
 * merging into it.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.obdatec.banglaloveromantic.Activities.AllStatusActivity;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivity_kolada_text;
import com.obdatec.banglaloveromantic.Activities.AngryStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatusonly;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivityOnly;
import com.obdatec.banglaloveromantic.Activities.BrotherSisterActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.Category2Activity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;

/**
 * Firebase listener that fills a status screen's list; kinds 21-29 continue app.ui.TaggedDelegate's
 * numbering, and kind decides which activity target is. Every child is added and the list
 * reshuffled, the loading views are hidden once a child arrives, and the adapter is notified once,
 * after the last child.
 */
public final class DataChangeListener implements ValueEventListener {
    /**
     * Selects the branch in onDataChange; values outside 21 to 29 make the listener do nothing.
     */
    public final int kind;
    /**
     * The activity whose list, adapter and loading views are written; its class must match kind.
     */
    public final Object target;

    public DataChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataChange(@NonNull DataSnapshot snapshot) {
        switch (kind) {
            case 21: {
                AllStatusActivity a = (AllStatusActivity) target;
                // Clearing first makes every callback a full replacement, so a node that changes
                // again does not duplicate rows. An empty snapshot leaves the list empty and the
                // loading views as they were, and the adapter still redraws the empty list.
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Each child is mapped by field name onto Main's setters, so its des and url
                    // keys become the status text and image URL.
                    a.statusList.add(child.getValue(Main.class));
                    // Because the loading views are hidden inside the loop, they are hidden once
                    // per child and never for an empty node.
                    a.titleText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    // Shuffling after each add gives n shuffles for n children. Only the order
                    // after the last one is ever shown, because notification waits until the loop
                    // ends.
                    Collections.shuffle(a.statusList);
                }
                // One whole-list notification, so the adapter rebinds every row instead of
                // animating single inserts.
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                AloneStatusActivity_kolada_text a = (AloneStatusActivity_kolada_text) target;
                a.statusList.clear();
                // This screen gets no loading views from this branch: only its list is replaced
                // and reshuffled.
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 23: {
                AngryStatusActivityOnly a = (AngryStatusActivityOnly) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                AttitudeStatusonly a = (AttitudeStatusonly) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 25: {
                BikeStatusActivityOnly a = (BikeStatusActivityOnly) target;
                // These screens name their fields items, textView and adapter instead of
                // statusList, titleText and statusAdapter; the steps are the same.
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 26: {
                BirthdayActivityOnly a = (BirthdayActivityOnly) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 27: {
                BrotherSisterActivity a = (BrotherSisterActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 28: {
                BusinessStatusActivityOnly a = (BusinessStatusActivityOnly) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 29: {
                Category2Activity a = (Category2Activity) target;
                a.itemList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.itemList.add(child.getValue(Main.class));
                    // Only one loading view, loadingBar, is hidden for this screen.
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.itemList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            // Unknown kinds leave the target untouched.
            default:
                return;
        }
    }

    /**
     * Errors are ignored, so the list and loading views keep their current state.
     */
    @Override
    public final void onCancelled(@NonNull DatabaseError error) {
    }
}
