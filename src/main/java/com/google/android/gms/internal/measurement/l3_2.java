/*
 * Lets one class act as a Picasso load callback, a Firebase listener and a text-favourites store;
 * kind chooses the branch, while target and data carry what that branch touches. The callbacks
 * cast data or target without checking, so the constructor arguments must match the kind. The
 * store needs the Context constructor, the only one that fills preferences.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.ImageCategoriesFragment;
import app.ui2.WallpaperViewHolder2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.obdatec.banglaloveromantic.Model.Main;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * App class that R8 merged into a library package. kind chooses the role:
 * 13 and 14 are Picasso callbacks (a wallpaper row of MenuAdapter, FullImageAci's image),
 * 15 fills ImageCategoriesFragment's photo grid from the "Photo" node,
 * 16 is the text-favourites store (default SharedPreferences key "fav", entries joined by the
 * separator that FavoriteActivity splits on). bind(View) is the ad row's view binding.
 */
public final class l3_2 implements Callback, ValueEventListener {

    /** Separator between the stored favourites; FavoriteActivity splits on the same string. */
    public static final String SEPARATOR = "\u201a\u2017\u201a";

    public final int kind;
    public final Object target;
    public final Object data;
    /** Kind 16: the default SharedPreferences that hold the favourites. */
    public final SharedPreferences preferences;

    /**
     * Leaves preferences null, so getFavorites and saveFavorites work only on instances from the
     * Context constructor.
     */
    public l3_2(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.preferences = null;
    }

    /** Kind 16: the favourites store of this context. */
    public l3_2(Context context, int kind) {
        this.kind = kind;
        this.target = context;
        this.data = null;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Binds the ad row (layout_ad); its root view is the only view it holds. */
    public static l3_2 bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Stores the root view as target, with kind 0 and no data.
        return new l3_2(view, null, 0);
    }

    /** Kind 16: the stored favourite texts, in the order they were saved. */
    public final ArrayList<String> getFavorites() {
        // Example: a missing key yields "", which TextUtils.split turns into an empty array and so
        // an empty list; "A" + SEPARATOR + "B" yields ["A", "B"]. A saved text that contains
        // SEPARATOR itself reads back as two entries.
        String stored = this.preferences.getString("fav", "");
        return new ArrayList<>(Arrays.asList(TextUtils.split(stored, SEPARATOR)));
    }

    /** Kind 16: replaces the stored favourites with list. */
    public final void saveFavorites(List list) {
        // An empty list stores "", which getFavorites reads back as an empty list.
        this.preferences.edit().putString("fav", TextUtils.join(SEPARATOR, list)).apply();
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            // Kind 13 hides the row's progress bar on success and on failure alike.
            case 13:
                ((WallpaperViewHolder2) this.data).progressBar.setVisibility(View.GONE);
                return;
            default:
                // Kind 14, and any other kind, only logs data.
                Log.d("FullImageAci", "Image loaded successfully: " + this.data);
        }
    }

    @Override
    public final void onError(Exception e) {
        switch (this.kind) {
            case 13:
                ((WallpaperViewHolder2) this.data).progressBar.setVisibility(View.GONE);
                return;
            default:
                Log.e("FullImageAci", "Error loading image: " + this.data);
                // Here target must be a Context, or the cast fails before the toast is shown.
                Toast.makeText((Context) this.target, "Error loading image", Toast.LENGTH_SHORT).show();
        }
    }

    /** Kind 15: every photo is added, the progress bar is hidden and the grid refreshed. */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ImageCategoriesFragment fragment = (ImageCategoriesFragment) this.target;
        fragment.photos.clear();
        Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
        while (children.hasNext()) {
            fragment.photos.add(children.next().getValue(Main.class));
            // An empty node leaves the bar visible; unlike the g60 lists, the photos are not
            // shuffled.
            fragment.progressBar.setVisibility(View.INVISIBLE);
        }
        fragment.adapter.notifyDataSetChanged();
    }

    /** Errors are ignored; the grid keeps what it shows. */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
