/*
 * Handles clicks for many card view holders, choosing the action by an int mode and carrying its
 * data in two untyped fields whose meaning depends on that mode. There are three actions. Modes 5,
 * 25 and any value outside 0–26 paint a random two-color gradient. Modes 0, 2, 4, 7, 9, 11, 13,
 * 15, 17, 19, 21 and 23 cycle the text's font through a list of asset paths, keeping the position
 * in a shared one-element int[]. Modes 1, 3, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24 and 26 toggle
 * the item's text in a list read with getFavorites() and written back with saveFavorites(). Each
 * branch casts holder to one concrete type, so the mode, holder and argument types must match at
 * construction or the click throws ClassCastException.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.Model.ReligionModelText;
import com.obdatec.banglaloveromantic.Model.UserGenerated;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.ArrayList;
import java.util.Random;

public final class StatusClickListener2 implements View.OnClickListener {

    /**
     * Nothing checks at construction that holder, primary and secondary have the types this mode's
     * branch casts them to; a mismatch only shows up on the first click.
     */
    public final int mode;
    /**
     * Cast on each click to the mode's holder type, whose binding supplies the views and whose
     * adapter (owner in mode 6) supplies the Activity for toasts.
     */
    public final RecyclerView.ViewHolder holder;
    public final Object primary;   // font counter, favorites store or second color list
    public final Object secondary; // font list, clicked item or first color list

    /**
     * Used when the two arguments are not both statically String[], as in the font modes (int[]
     * counter, String[] fonts) and the favorites modes (store, model item); arguments keep their
     * order, primary first.
     */
    public StatusClickListener2(RecyclerView.ViewHolder holder, Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Color lists for the gradient modes: first list, then second list
    public StatusClickListener2(RecyclerView.ViewHolder holder, String[] secondary, String[] primary, int mode) {
        // Java overload resolution picks this constructor whenever both arrays are statically
        // String[], since it is more specific than the Object one. The first array therefore lands
        // in secondary and the second in primary, the reverse of the other constructor's order.
        this.mode = mode;
        this.holder = holder;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * No case writes back to this listener. A click's effects last only in the passed-in counter
     * array, the favorites store and the views.
     */
    @Override
    public final void onClick(View v){
        switch(mode) {
            // Reached for any mode outside 0–26. Both color lists need at least 72 entries,
            // because nextInt(72) gives an index from 0 to 71; a shorter list throws
            // ArrayIndexOutOfBoundsException. The two picks are independent, so top and bottom can
            // get the same index.
            default: {
                // ExtraViewHolder background random gradient
                String[] colors = (String[]) secondary;
                String[] textColors = (String[]) primary;
                Random random = new Random();
                int color1 = random.nextInt(72);
                int color2 = random.nextInt(72);
                // TOP_BOTTOM puts the color from secondary at the top, fading into the one from
                // primary at the bottom. Color.parseColor throws IllegalArgumentException if
                // either string is not a color it accepts.
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(colors[color1]), Color.parseColor(textColors[color2])}
                );
                ItemHolder h = (ItemHolder) holder;
                h.binding.linerLayoutView.setBackgroundDrawable(gradientDrawable);
                // The overlay is set to a fixed translucent black, alpha 0x30 of 0xFF, over the
                // new gradient. It is applied again on every click, not only the first.
                h.binding.transparentview.setBackgroundColor(Color.parseColor("#30000000"));
                Toast.makeText(h.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            // Unlike the Main-based toggles, this one keys on getFeedbackText() of a UserGenerated
            // item. It changes the icon through setBackground on favouriteButton rather than an
            // image resource, and no animation runs.
            case 26: {
                // ExtraViewHolder favorites toggle for user generated text
                l3_2 favoritesStore = (l3_2) primary;
                // The list from getFavorites() is changed in place and then passed back through
                // saveFavorites(). Each branch calls saveFavorites() before touching the view, so
                // the store is updated even if the icon update fails.
                ArrayList<String> fav = favoritesStore.getFavorites();
                UserGenerated userGeneratedText = (UserGenerated) secondary;
                // The text itself is the favorites key, compared with equals, so two items with
                // the same text share one favorite state. ArrayList.remove(Object) removes only
                // the first match, which is enough because add only runs when the text is absent.
                if (fav.contains(userGeneratedText.getFeedbackText())) {
                    fav.remove(userGeneratedText.getFeedbackText());
                    // saveFavorites receives the same list instance that getFavorites returned,
                    // now without the key.
                    favoritesStore.saveFavorites(fav);
                    ItemHolder h = (ItemHolder) holder;
                    h.binding.favouriteButton.setBackground(
                            h.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
                    Toast.makeText(h.adapter.activity, "This status removed from your favourite list!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(userGeneratedText.getFeedbackText());
                    favoritesStore.saveFavorites(fav);
                    ItemHolder h = (ItemHolder) holder;
                    h.binding.favouriteButton.setBackground(
                            h.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                    Toast.makeText(h.adapter.activity, "This status added to your favourite list!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Same gradient logic as the default branch, but for ItemViewHolder3; the same
            // 72-entry minimum applies to both color lists.
            case 25: {
                // PurchaseViewHolder background random gradient
                String[] colors = (String[]) secondary;
                String[] textColors = (String[]) primary;
                Random random = new Random();
                int color1 = random.nextInt(72);
                int color2 = random.nextInt(72);
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(colors[color1]), Color.parseColor(textColors[color2])}
                );
                ItemViewHolder3 h = (ItemViewHolder3) holder;
                h.binding.linerLayoutView.setBackgroundDrawable(gradientDrawable);
                h.binding.transparentview.setBackgroundColor(Color.parseColor("#30000000"));
                Toast.makeText(h.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            // Keys on getDes() of a Main item and replaces favouriteButton's background drawable,
            // as mode 26 does; the drawable comes from Context.getDrawable, which needs API level
            // 21 or later.
            case 24: {
                // PurchaseViewHolder favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main bImg = (Main) secondary;
                if (fav.contains(bImg.getDes())) {
                    fav.remove(bImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ItemViewHolder3 h = (ItemViewHolder3) holder;
                    h.binding.favouriteButton.setBackground(
                            h.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
                    Toast.makeText(h.adapter.activity, "This status removed from your favourite list!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(bImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ItemViewHolder3 h = (ItemViewHolder3) holder;
                    h.binding.favouriteButton.setBackground(
                            h.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                    Toast.makeText(h.adapter.activity, "This status added to your favourite list!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder6. The int[] passed as primary is the only state, so
            // any holders built with the same array advance one common position.
            case 23: {
                // CardViewHolder10 font change
                String[] font4 = (String[]) secondary;
                int[] count = (int[]) primary;
                // The position advances before loading, so the first click shows index 1, not 0.
                // With 4 fonts and count[0] at 3, (3 + 1) % 4 wraps to 0. An empty list throws
                // ArithmeticException from the modulo.
                count[0] = (count[0] + 1) % font4.length;
                CardViewHolder6 h = (CardViewHolder6) holder;
                // createFromAsset opens the path under the app's assets and throws a
                // RuntimeException if it is absent. count[0] is already written by then, so the
                // next click tries the following font.
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font4[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // The add-or-remove choice rests only on whether the key is in the list returned now,
            // not on which icon is currently shown.
            case 22: {
                // CardViewHolder10 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main sImg = (Main) secondary;
                if (fav.contains(sImg.getDes())) {
                    fav.remove(sImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder6 h = (CardViewHolder6) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(sImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder6 h = (CardViewHolder6) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    // The animation runs only when adding, after the red image is set; removal
                    // just swaps back to the outline drawable.
                    WallpaperAdapter.animateFavorite(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder4, writing to statusText through a TextView cast, so
            // that binding field must hold a TextView at runtime.
            case 21: {
                // CardViewHolder9 font change
                String[] font6 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font6.length;
                CardViewHolder4 h = (CardViewHolder4) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font6[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for CardViewHolder4; the pulse on add comes from ItemAdapter.animatePulse
            // with the holder's adapter.
            case 20: {
                // CardViewHolder9 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main iImg = (Main) secondary;
                if (fav.contains(iImg.getDes())) {
                    fav.remove(iImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder4 h = (CardViewHolder4) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(iImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder4 h = (CardViewHolder4) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ItemAdapter.animatePulse(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder2. A negative starting count[0] can give a negative
            // remainder in Java, e.g. (-3 + 1) % 4 is -2, which then fails as an index, so the
            // counter needs to start at 0 or above.
            case 19: {
                // CardViewHolder8 font change
                String[] font7 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font7.length;
                CardViewHolder2 h = (CardViewHolder2) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font7[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for CardViewHolder2 with StatusAdapter4.animatePulse on add; an added key is
            // appended at the end of the list.
            case 18: {
                // CardViewHolder8 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main fImg = (Main) secondary;
                if (fav.contains(fImg.getDes())) {
                    fav.remove(fImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder2 h = (CardViewHolder2) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(fImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder2 h = (CardViewHolder2) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusAdapter4.animatePulse(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for QuoteHolder; a new Typeface is built from the asset on every click.
            case 17: {
                // CardViewHolder7 font change
                String[] font6 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font6.length;
                QuoteHolder h = (QuoteHolder) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font6[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for QuoteHolder; the add-path animation is StatusAdapter13.pulseView.
            case 16: {
                // CardViewHolder7 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main greImg = (Main) secondary;
                if (fav.contains(greImg.getDes())) {
                    fav.remove(greImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    QuoteHolder h = (QuoteHolder) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(greImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    QuoteHolder h = (QuoteHolder) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusAdapter13.pulseView(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for ItemViewHolder2, the same holder type that the mode 14 toggle casts
            // to.
            case 15: {
                // ReligionViewHolder font change
                String[] font4 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font4.length;
                ItemViewHolder2 h = (ItemViewHolder2) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font4[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Keys on getText() of a ReligionModelText rather than getDes() of Main, and animates
            // the added state with StatusListAdapter.animateView.
            case 14: {
                // ReligionViewHolder favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                ReligionModelText religionText = (ReligionModelText) secondary;
                if (fav.contains(religionText.getText())) {
                    fav.remove(religionText.getText());
                    favoritesStore.saveFavorites(fav);
                    ItemViewHolder2 h = (ItemViewHolder2) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(religionText.getText());
                    favoritesStore.saveFavorites(fav);
                    ItemViewHolder2 h = (ItemViewHolder2) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusListAdapter.animateView(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for ShayariViewHolder through its statusText binding field.
            case 13: {
                // ShayariViewHolder font change
                String[] font4 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font4.length;
                ShayariViewHolder h = (ShayariViewHolder) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font4[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for ShayariViewHolder, keyed on getDes() and using
            // ShayariAdapter3.animatePulse on add.
            case 12: {
                // ShayariViewHolder favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main gImg = (Main) secondary;
                if (fav.contains(gImg.getDes())) {
                    fav.remove(gImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ShayariViewHolder h = (ShayariViewHolder) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(gImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ShayariViewHolder h = (ShayariViewHolder) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    ShayariAdapter3.animatePulse(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder7; the text keeps its last typeface until the next
            // click.
            case 11: {
                // KobitaViewHolder font change
                String[] font5 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font5.length;
                CardViewHolder7 h = (CardViewHolder7) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font5[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for CardViewHolder7 with StatusListAdapter2.animatePulse on add.
            case 10: {
                // KobitaViewHolder favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main hImg = (Main) secondary;
                if (fav.contains(hImg.getDes())) {
                    fav.remove(hImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder7 h = (CardViewHolder7) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(hImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder7 h = (CardViewHolder7) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusListAdapter2.animatePulse(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder5, the same holder type that AdShareClickListener works
            // on.
            case 9: {
                // CardViewHolder5 font change
                String[] font8 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font8.length;
                CardViewHolder5 h = (CardViewHolder5) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font8[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for CardViewHolder5. The pulse comes from MainAdapter.animatePulse, the
            // adapter class whose counters set how often ads appear in AdShareClickListener.
            case 8: {
                // CardViewHolder5 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main kImg = (Main) secondary;
                if (fav.contains(kImg.getDes())) {
                    fav.remove(kImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder5 h = (CardViewHolder5) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(kImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder5 h = (CardViewHolder5) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    MainAdapter.animatePulse(h.adapter, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardViewHolder3, using its binding's statusText like most font modes.
            case 7: {
                // CardViewHolder6 font change
                String[] font6 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font6.length;
                CardViewHolder3 h = (CardViewHolder3) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font6[count[0]]
                );
                ((TextView) h.binding.statusText).setTypeface(typeface);
                break;
            }
            // Unlike the other toggles, this one reaches the Activity and the pulse helper through
            // the holder's owner field, not adapter.
            case 6: {
                // CardViewHolder6 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main nImg = (Main) secondary;
                if (fav.contains(nImg.getDes())) {
                    fav.remove(nImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder3 h = (CardViewHolder3) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.owner.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(nImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    CardViewHolder3 h = (CardViewHolder3) holder;
                    ((ImageView) h.binding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusAdapter5.animatePulse(h.owner, (ImageView) h.binding.favoriteIcon);
                    Toast.makeText(h.owner.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Gradient for UserGeneratedViewHolder. It paints cardLayout and overlay instead of
            // linerLayoutView and transparentview, and needs the same two lists of at least 72
            // entries.
            case 5: {
                // CardViewHolder3 background random gradient
                String[] androidColor = (String[]) secondary;
                String[] iosColors = (String[]) primary;
                Random random = new Random();
                int randomColor = random.nextInt(72);
                int randomColor2 = random.nextInt(72);
                GradientDrawable b = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(androidColor[randomColor]), Color.parseColor(iosColors[randomColor2])}
                );
                UserGeneratedViewHolder h = (UserGeneratedViewHolder) holder;
                h.binding.cardLayout.setBackgroundDrawable(b);
                h.binding.overlay.setBackgroundColor(Color.parseColor("#30000000"));
                Toast.makeText(h.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            // Font cycle for UserGeneratedViewHolder; descriptionText is used directly, with no
            // TextView cast.
            case 4: {
                // CardViewHolder3 font change
                String[] font8 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font8.length;
                UserGeneratedViewHolder h = (UserGeneratedViewHolder) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font8[count[0]]
                );
                h.binding.descriptionText.setTypeface(typeface);
                break;
            }
            // Toggle for UserGeneratedViewHolder, keyed on getDes() of a Main item. favoriteButton
            // takes the image resource, and CardAdapter.pulseView animates it on add.
            case 3: {
                // CardViewHolder3 favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main dImg = (Main) secondary;
                if (fav.contains(dImg.getDes())) {
                    fav.remove(dImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    UserGeneratedViewHolder h = (UserGeneratedViewHolder) holder;
                    h.binding.favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(dImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    UserGeneratedViewHolder h = (UserGeneratedViewHolder) holder;
                    h.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
                    CardAdapter.pulseView(h.adapter, h.binding.favoriteButton);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for ListCardHolder, which exposes its views through cardBinding rather
            // than binding.
            case 2: {
                // ListCardHolder font change
                String[] font9 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font9.length;
                ListCardHolder h = (ListCardHolder) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font9[count[0]]
                );
                ((TextView) h.cardBinding.statusText).setTypeface(typeface);
                break;
            }
            // Toggle for ListCardHolder via cardBinding, with StatusAdapter11.pulseView on add.
            case 1: {
                // ListCardHolder favorites toggle
                l3_2 favoritesStore = (l3_2) primary;
                ArrayList<String> fav = favoritesStore.getFavorites();
                Main cImg = (Main) secondary;
                if (fav.contains(cImg.getDes())) {
                    fav.remove(cImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ListCardHolder h = (ListCardHolder) holder;
                    ((ImageView) h.cardBinding.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                    Toast.makeText(h.adapter.activity, "Removed from favorites!", Toast.LENGTH_SHORT).show();
                } else {
                    fav.add(cImg.getDes());
                    favoritesStore.saveFavorites(fav);
                    ListCardHolder h = (ListCardHolder) holder;
                    ((ImageView) h.cardBinding.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                    StatusAdapter11.pulseView(h.adapter, (ImageView) h.cardBinding.favoriteIcon);
                    Toast.makeText(h.adapter.activity, "Added to favorites!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Font cycle for CardHolderThree via cardBinding. With a one-entry list the modulo
            // keeps count[0] at 0, so the font is reloaded on each click but never changes.
            case 0: {
                // CardHolderThree font change
                String[] font8 = (String[]) secondary;
                int[] count = (int[]) primary;
                count[0] = (count[0] + 1) % font8.length;
                CardHolderThree h = (CardHolderThree) holder;
                Typeface typeface = Typeface.createFromAsset(
                        h.itemView.getContext().getAssets(),
                        font8[count[0]]
                );
                ((TextView) h.cardBinding.statusText).setTypeface(typeface);
                break;
            }
        }
    }
}
