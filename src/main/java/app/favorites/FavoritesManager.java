/*
 * Keeps one shared list of PhotoModel entries and a cursor into it. previous() and next() move the
 * cursor one step with wraparound and return the photo at the new position, so the list must be
 * filled on the same instance that later steps through it. Both return null while the list is
 * empty. Each step takes the result modulo the current size, so the cursor comes back into range
 * even after the list has changed.
 */
package app.favorites;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obdatec.banglaloveromantic.Model.PhotoModel;

import java.util.ArrayList;

/**
 * The photo list FullImageAci swipes through: one shared instance, filled from the "Photo" node
 * by g60 kind 19. previous() and next() step through it in a circle.
 */
public final class FavoritesManager {
    public static FavoritesManager instance;
    public final ArrayList items = new ArrayList();
    public final DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Photo");
    /**
     * Set by FullImageAci (app.core.Callback kind 7).
     */
    public Object callback;
    /**
     * Position of the current photo. It starts at 0, so the first next() returns item 1 and the
     * first previous() returns the last item.
     */
    public int index;

    /**
     * The photo before the current one, or null while the list is empty.
     */
    public final PhotoModel previous() {
        if (items.isEmpty()) {
            return null;
        }
        // Adding size before the modulo keeps the result non-negative: with 5 items and index 0,
        // (0 - 1 + 5) % 5 = 4, the last photo.
        index = (index - 1 + items.size()) % items.size();
        return (PhotoModel) items.get(index);
    }

    /**
     * The photo after the current one, or null while the list is empty.
     */
    public final PhotoModel next() {
        if (items.isEmpty()) {
            return null;
        }
        // With 5 items and index 4, (4 + 1) % 5 = 0, so stepping past the end returns to the first
        // photo.
        index = (index + 1) % items.size();
        return (PhotoModel) items.get(index);
    }
}
