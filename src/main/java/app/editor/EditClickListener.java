/*
 * Routes a click to one of three actions, picked by an integer fixed at construction: painting a
 * random two-color top-to-bottom gradient behind editor or card content, advancing a font index
 * and applying that asset font to a text view, or toggling a card's text in a favorites list and
 * swapping its heart icon. The owner, values and state fields are untyped, and every branch casts
 * them to the types it needs, so each selector works only with the argument types its caller
 * supplies. Font cycling keeps its position in a caller-owned int array, so the index persists
 * from click to click. Favorite toggles read the list, change it, hand it to saveFavorites, update
 * the icon and then show a toast.
 */
package app.editor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import app.ui2.CardHolder;
import app.ui2.CardHolder2;
import app.ui2.CardHolderOne;
import app.ui2.CardHolderThree;
import app.ui2.CardHolderTwo;
import app.ui2.CardBindingHolder;
import app.ui2.CardViewHolder;
import app.ui2.CardViewHolder8;
import app.ui2.CardViewHolder9;
import app.ui2.BackgroundCardViewHolder;
import app.ui2.FavoriteCardPager;
import app.ui2.ItemCardHolder;
import app.ui2.MainHolder;
import app.ui2.ShayariAdapter;
import app.ui2.ShayariAdapter2;
import app.ui2.StatusAdapter;
import app.ui2.StatusAdapter10;
import app.ui2.StatusAdapter12;
import app.ui2.StatusAdapter2;
import app.ui2.StatusAdapter3;
import app.ui2.StatusAdapter6;
import app.ui2.StatusAdapter7;
import app.ui2.StatusAdapter8;
import app.ui2.TextScreen;
import app.ui2.StatusAdapter10;
import app.ui2.StatusAdapter12;
import app.ui2.StatusCardHolder;
import app.ui2.StatusHolder;
import app.ui2.ThumbnailHolder;
import app.ui2.TodaySpecialAdapter;
import app.ui2.WallpaperAdapter3;

import java.util.ArrayList;
import java.util.Random;

/**
 * Click handler shared by the editor and the status list items; {@code selector} picks the action:
 * random gradient backgrounds, cycling through fonts, or toggling a favorite.
 */
public final class EditClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 and 1 act on EditActivity and 2 on MainHolder. Odd values 3
     * to 27 toggle favorites and even values 4 to 28 cycle fonts, each for one card holder type.
     * Every other value, including negatives and anything above 28, falls to the CardHolderThree
     * favorite toggle.
     */
    public final int selector;
    /**
     * Target of the click's changes, cast by the branch to EditActivity, MainHolder or a card
     * holder type. A mismatched type throws ClassCastException only when clicked, not when the
     * listener is built.
     */
    public final Object owner;
    /**
     * Holds the second color array for gradients, the int array holding the font position for font
     * cycling, or the Main item whose getDes() text is toggled for favorites.
     */
    public final Object state;
    /**
     * Holds the first color array for gradients, the font asset path array for font cycling, or
     * the l3_2 object whose getFavorites and saveFavorites the favorite branches call.
     */
    public final Object values;

    /**
     * Parameter order is values then state, the reverse of the array overload below. Which field
     * an argument lands in therefore depends on which constructor the compiler picks for the call.
     */
    public EditClickListener(Object owner, Object values, Object state, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.values = values;
        this.state = state;
    }

    /**
     * The compiler prefers this overload over the Object one when the arguments are statically
     * int[] and String[], because it is more specific. Only element 0 of the int array is read and
     * written.
     */
    public EditClickListener(Object owner, int[] state, String[] values, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.state = state;
        this.values = values;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        // Only the add branches overwrite this, so every removal toasts this text.
        String message = "Removed from favorites!";
        Object owner = this.owner;
        Object state = this.state;
        Object values = this.values;
        switch (selector) {
            case 0: {
                // A new Random is created per click; the two picks below are independent and may
                // land on the same index.
                Random random = new Random();
                int[] colors = new int[2];
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                // nextInt(72) yields 0 to 71, so both color arrays need at least 72 entries. Each
                // entry must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB,
                // or it throws IllegalArgumentException.
                colors[0] = Color.parseColor(((String[]) values)[random.nextInt(72)]);
                // The second color comes from state, not values, so the two arrays can supply
                // different palettes for the two ends.
                colors[1] = Color.parseColor(((String[]) state)[random.nextInt(72)]);
                // With TOP_BOTTOM, colors[0] is drawn at the top edge and colors[1] at the bottom,
                // blended between.
                GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
                EditActivity editActivity = (EditActivity) owner;
                editActivity.view.setBackgroundDrawable(gradientDrawable);
                // #00000000 has alpha 0 in #AARRGGBB form, so editText and transparentLayout get a
                // fully transparent background instead of any color they had.
                editActivity.editText.setBackgroundColor(Color.parseColor("#00000000"));
                editActivity.transparentLayout.setBackgroundColor(Color.parseColor("#00000000"));
                return;
            }
            case 1: {
                // The font branches all share this pattern: the index array is mutated in place,
                // so the new position is still there on the next click.
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                // Advance then wrap. With 5 fonts and fontIndex[0] == 4, (4 + 1) % 5 = 0, so
                // clicks loop through the list, and starting from 0 the first click applies
                // fonts[1]. An empty fonts array makes the % throw ArithmeticException.
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                EditActivity editActivity = (EditActivity) owner;
                // createFromAsset resolves the path against the app's assets folder and builds a
                // new Typeface on every click.
                editActivity.editText.setTypeface(Typeface.createFromAsset(editActivity.getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Same random gradient as selector 0, with the same 72-entry requirement on both
            // arrays, but painted on a list card instead of the editor.
            case 2: {
                Random random = new Random();
                int[] colors = new int[2];
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                // values supplies the top color and state the bottom, matching selector 0.
                colors[0] = Color.parseColor(((String[]) values)[random.nextInt(72)]);
                colors[1] = Color.parseColor(((String[]) state)[random.nextInt(72)]);
                GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
                MainHolder mainHolder = (MainHolder) owner;
                // The gradient goes on cardLayout, and the transparent color on overlay in the
                // next step only clears that overlay's own background.
                mainHolder.binding.cardLayout.setBackgroundDrawable(gradientDrawable);
                mainHolder.binding.overlay.setBackgroundColor(Color.parseColor("#00000000"));
                // The toast needs a Context, taken from the activity held by the holder's owner.
                Toast.makeText(mainHolder.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // Favorite toggles key on the getDes() text, so two items with identical text
                // share a single entry and show the same heart state.
                l3_2 store = (l3_2) values;
                // Both branches change the list from getFavorites() and then pass it to
                // saveFavorites before updating the icon.
                ArrayList favorites = store.getFavorites();
                // This string is both the lookup key and the value stored, compared with equals by
                // contains and remove.
                String shayari = ((Main) state).getDes();
                Activity activity;
                // remove here is the Object overload, not the index one, because shayari is a
                // String. It drops only the first equal element, so a list already holding the
                // text twice still contains it after one click.
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder9 holder = (CardViewHolder9) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    // The text is only added when contains returned false, so this branch never
                    // creates a duplicate by itself.
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder9 holder = (CardViewHolder9) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    ShayariAdapter2 adapter = holder.adapter;
                    // Only adding plays an animation; removal just switches to the outline icon.
                    ShayariAdapter2.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                // Both branches set activity from the holder's adapter before this, so the toast
                // always has a Context.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardViewHolder9's statusText, with the assets reached through
            // holder.itemView's Context instead of an activity.
            case 4: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardViewHolder9 holder = (CardViewHolder9) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardHolder2. Its adapter is reached through holder.owner, a
            // FavoriteCardPager, rather than an adapter field.
            case 5: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardHolder2 holder = (CardHolder2) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.owner.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardHolder2 holder = (CardHolder2) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    FavoriteCardPager adapter = holder.owner;
                    FavoriteCardPager.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardHolder2's statusText, with the same wrap as selector 1.
            case 6: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardHolder2 holder = (CardHolder2) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardViewHolder. On add it runs StatusAdapter2.animatePop instead
            // of a pulse helper.
            case 7: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder holder = (CardViewHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder holder = (CardViewHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter2 adapter = holder.adapter;
                    StatusAdapter2.animatePop(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardViewHolder. Example: 3 fonts and index 2 gives (2 + 1) % 3 = 0,
            // back to the first font.
            case 8: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardViewHolder holder = (CardViewHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardHolder, whose adapter field is a StatusAdapter7 used for
            // both the animation and the toast Context.
            case 9: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardHolder holder = (CardHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardHolder holder = (CardHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter7 adapter = holder.adapter;
                    StatusAdapter7.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardHolder's statusText.
            case 10: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardHolder holder = (CardHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardHolderOne. Its views sit under cardBinding, not binding, and
            // its adapter is holder.owner, a StatusAdapter8 whose animateHeart runs on add.
            case 11: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardHolderOne holder = (CardHolderOne) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.owner.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardHolderOne holder = (CardHolderOne) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.cardBinding.favoriteIcon;
                    StatusAdapter8 adapter = holder.owner;
                    StatusAdapter8.animateHeart(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardHolderOne, reaching statusText through cardBinding.
            case 12: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardHolderOne holder = (CardHolderOne) owner;
                ((TextView) holder.cardBinding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardViewHolder8, whose owner field is a WallpaperAdapter3
            // supplying animatePulse and the activity.
            case 13: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder8 holder = (CardViewHolder8) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.owner.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardViewHolder8 holder = (CardViewHolder8) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    WallpaperAdapter3 adapter = holder.owner;
                    WallpaperAdapter3.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardViewHolder8's statusText.
            case 14: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardViewHolder8 holder = (CardViewHolder8) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for StatusHolder, using its StatusAdapter for the pulse and the
            // toast Context.
            case 15: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    StatusHolder holder = (StatusHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    StatusHolder holder = (StatusHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter adapter = holder.adapter;
                    StatusAdapter.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for StatusHolder's statusText.
            case 16: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                StatusHolder holder = (StatusHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for BackgroundCardViewHolder. On add the StatusAdapter3 helper is
            // pulseView rather than animatePulse.
            case 17: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    BackgroundCardViewHolder holder = (BackgroundCardViewHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    BackgroundCardViewHolder holder = (BackgroundCardViewHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter3 adapter = holder.adapter;
                    StatusAdapter3.pulseView(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for BackgroundCardViewHolder's statusText.
            case 18: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                BackgroundCardViewHolder holder = (BackgroundCardViewHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardHolderTwo, with views under cardBinding and holder.owner
            // being a TextScreen that supplies animatePulse and the activity.
            case 19: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardHolderTwo holder = (CardHolderTwo) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.owner.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardHolderTwo holder = (CardHolderTwo) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.cardBinding.favoriteIcon;
                    TextScreen adapter = holder.owner;
                    TextScreen.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardHolderTwo, reaching statusText through cardBinding.
            case 20: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardHolderTwo holder = (CardHolderTwo) owner;
                ((TextView) holder.cardBinding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for ItemCardHolder. It uses cardBinding for views but an adapter
            // field, a StatusAdapter10 whose animateView runs on add.
            case 21: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    ItemCardHolder holder = (ItemCardHolder) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    ItemCardHolder holder = (ItemCardHolder) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.cardBinding.favoriteIcon;
                    StatusAdapter10 adapter = holder.adapter;
                    StatusAdapter10.animateView(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for ItemCardHolder through cardBinding.
            case 22: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                ItemCardHolder holder = (ItemCardHolder) owner;
                ((TextView) holder.cardBinding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for ThumbnailHolder. Its add animation is an instance call on the
            // StatusAdapter12 rather than a static helper taking the adapter.
            case 23: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    ThumbnailHolder holder = (ThumbnailHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    ThumbnailHolder holder = (ThumbnailHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter12 adapter = holder.adapter;
                    adapter.pulseView(iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for ThumbnailHolder's statusText.
            case 24: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                ThumbnailHolder holder = (ThumbnailHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for CardBindingHolder, whose TodaySpecialAdapter runs
            // playFavouriteAnimation on add.
            case 25: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardBindingHolder holder = (CardBindingHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardBindingHolder holder = (CardBindingHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    TodaySpecialAdapter adapter = holder.adapter;
                    TodaySpecialAdapter.playFavouriteAnimation(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for CardBindingHolder's statusText.
            case 26: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                CardBindingHolder holder = (CardBindingHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Favorite toggle for StatusCardHolder, using StatusAdapter6.animatePulse on add.
            case 27: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    StatusCardHolder holder = (StatusCardHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.adapter.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    StatusCardHolder holder = (StatusCardHolder) owner;
                    ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.binding.favoriteIcon;
                    StatusAdapter6 adapter = holder.adapter;
                    StatusAdapter6.animatePulse(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Font cycling for StatusCardHolder's statusText.
            case 28: {
                int[] fontIndex = (int[]) state;
                String[] fonts = (String[]) values;
                fontIndex[0] = (fontIndex[0] + 1) % fonts.length;
                StatusCardHolder holder = (StatusCardHolder) owner;
                ((TextView) holder.binding.statusText).setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(), fonts[fontIndex[0]]));
                return;
            }
            // Catches 29 and any selector not listed above. It toggles favorites for
            // CardHolderThree through cardBinding, with holder.owner a ShayariAdapter whose
            // pulseView runs on add.
            default: {
                l3_2 store = (l3_2) values;
                ArrayList favorites = store.getFavorites();
                String shayari = ((Main) state).getDes();
                Activity activity;
                if (favorites.contains(shayari)) {
                    favorites.remove(shayari);
                    store.saveFavorites(favorites);
                    CardHolderThree holder = (CardHolderThree) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    activity = holder.owner.activity;
                } else {
                    favorites.add(shayari);
                    store.saveFavorites(favorites);
                    CardHolderThree holder = (CardHolderThree) owner;
                    ((ImageView) holder.cardBinding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ImageView iv = (ImageView) holder.cardBinding.favoriteIcon;
                    ShayariAdapter adapter = holder.owner;
                    ShayariAdapter.pulseView(adapter, iv);
                    activity = adapter.activity;
                    message = "Added to favorites!";
                }
                // message still holds the removal text here unless the add branch replaced it.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

}
