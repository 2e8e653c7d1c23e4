/*
 * Handles six click actions on a status card held by a MainHolder, chosen by the action code: 0
 * adds the status text to favourites, 1 opens EditActivity, 2 opens ViewPagerActivity, 3 changes
 * the card background, 4 copies the text, and any other code shares it. Each action reads its text
 * from the Main given at construction. Counters on the holder's MainRecyclerAdapter decide when
 * the static InterstitialAdManager.ad is shown instead. When that ad is shown, it gets a
 * FullScreenAdCallback holding a per-action code and this listener, and the action is not run in
 * this method.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import bindings.CardLayoutBinding;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.ArrayList;
import java.util.Random;

public final class StatusActionListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 4 falls through to the share branch.
     */
    public final int action;
    public final MainHolder adapter;
    public final Main status;

    public StatusActionListener(MainHolder adapter, Main status, int action) {
        this.action = action;
        this.adapter = adapter;
        this.status = status;
    }

    @Override
    public final void onClick(View run) {
        MainHolder holder = adapter;
        Main status = this.status;
        switch (action) {
            case 0: {
                l3_2 favoritesManager = new l3_2(holder.owner.activity, 16);
                // The list is read anew on every click and written back whole with saveFavorites
                // after an add.
                ArrayList favorites = favoritesManager.getFavorites();
                MainRecyclerAdapter owner;
                // Texts are matched by the exact description string. With an empty list the text
                // is added at once. Otherwise a text already present only gets a toast and nothing
                // is saved, while a new text is appended and the whole list saved. Both add paths
                // turn the favourite button red, and nothing in this listener turns it back.
                if (favorites.isEmpty()) {
                    favorites.add(status.getDes());
                    favoritesManager.saveFavorites(favorites);
                    owner = holder.owner;
                    holder.binding.favoriteButton.setBackgroundDrawable(owner.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                    Toast.makeText(owner.activity, "This Status added to your favourite list!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!favorites.isEmpty()) {
                    if (favorites.contains(status.getDes())) {
                        Toast.makeText(holder.owner.activity, "Shayari already in your Favourite List!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    favorites.add(status.getDes());
                    favoritesManager.saveFavorites(favorites);
                    owner = holder.owner;
                    holder.binding.favoriteButton.setBackgroundDrawable(owner.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                    Toast.makeText(owner.activity, "This Status added to your favourite list!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 1: { // Edit Button
                MainRecyclerAdapter owner = holder.owner;
                // editCount is never reset here, so only the first edit click on this adapter
                // opens the editor directly. Example: the count goes 1, so it opens; then 2, so a
                // loaded ad is shown. From then on the editor opens here only when no ad is
                // loaded.
                owner.editCount++;
                if (owner.editCount < 2) {
                    Intent i = new Intent(owner.activity, EditActivity.class);
                    // The status text reaches the opened screen under the extra key abc, the same
                    // key the view branch uses.
                    i.putExtra("abc", status.getDes());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.activity.startActivity(i);
                    Toast.makeText(owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(5, this));
                } else {
                    Intent i = new Intent(owner.activity, EditActivity.class);
                    i.putExtra("abc", status.getDes());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.activity.startActivity(i);
                    Toast.makeText(owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: { // View Button
                MainRecyclerAdapter owner = holder.owner;
                owner.viewCount++;
                // The same gate as editing, on its own viewCount: the first click opens the pager
                // directly, and later clicks show a loaded ad first.
                if (owner.viewCount < 2) {
                    Intent i = new Intent(owner.activity, ViewPagerActivity.class);
                    i.putExtra("abc", status.getDes());
                    owner.activity.startActivity(i);
                    return;
                }
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(6, this));
                } else {
                    Intent i = new Intent(owner.activity, ViewPagerActivity.class);
                    i.putExtra("abc", status.getDes());
                    owner.activity.startActivity(i);
                }
                return;
            }
            case 3: { // Background Change
                MainRecyclerAdapter owner = holder.owner;
                // clickCount is shared with the copy branch below, so each action pushes the other
                // toward its ad threshold. Example: nine copies and then one background click give
                // 10, which takes the ad path.
                owner.clickCount++;
                int count = owner.clickCount;
                CardLayoutBinding binding = holder.binding;
                // Below 10, a random drawable from owner.backgrounds is applied, and that array
                // must be non-empty or nextInt throws.
                if (count < 10) {
                    int length = owner.backgrounds.length;
                    int index = new Random().nextInt(length);
                    binding.cardLayout.setBackgroundResource(owner.backgrounds[index]);
                } else {
                    // At 10 or more, a loaded ad is shown and the method returns before the
                    // overlay is set. The counter is not reset, so later clicks keep coming here
                    // while an ad is loaded.
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(7, this));
                        return;
                    } else {
                        int length = owner.backgrounds.length;
                        int index = new Random().nextInt(length);
                        binding.cardLayout.setBackgroundResource(owner.backgrounds[index]);
                    }
                }
                status.getDes(); // This line seems to have no effect
                // Reached after either background path that changes the drawable, so the overlay
                // color is applied after each new background.
                binding.overlay.setBackgroundColor(Color.parseColor("#10000000"));
                return;
            }
            case 4: { // Copy Button
                MainRecyclerAdapter owner = holder.owner;
                owner.clickCount++;
                // Once clickCount is 2 or more, counting background clicks too, a loaded ad
                // replaces the copy. With no ad loaded, the copy still happens.
                if (owner.clickCount >= 2) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(8, this));
                        return;
                    }
                }
                String des = status.getDes();
                // The string clipboard is the system service name for ClipboardManager. The text
                // is set as the primary clip in plain-text form.
                ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("copied  text", des);
                clipboard.setPrimaryClip(clip);
                clip.getDescription();
                Toast.makeText(owner.activity, "text copied", Toast.LENGTH_SHORT).show();
                return;
            }
            default: { // Share Button
                MainRecyclerAdapter owner = holder.owner;
                owner.shareCount++;
                // The first two share clicks share directly. From the third on, a loaded ad is
                // shown instead with its own toast, and without an ad the share still runs.
                if (owner.shareCount < 3) {
                    // The shared text is the description, four newlines and a fixed suffix string,
                    // with a fixed subject line.
                    String inString = status.getDes() + "\n\n\n\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Shyari");
                    intent.putExtra("android.intent.extra.TEXT", inString);
                    // createChooser makes the user pick the target app on each share rather than
                    // using a default.
                    owner.activity.startActivity(Intent.createChooser(intent, "Share via"));
                    Toast.makeText(owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                    Toast.makeText(owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                    return;
                }
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(9, this));
                    Toast.makeText(owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                    return;
                }
                String inString2 = status.getDes() + "\n\n\n\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Shyari");
                intent2.putExtra("android.intent.extra.TEXT", inString2);
                owner.activity.startActivity(Intent.createChooser(intent2, "Share via"));
                Toast.makeText(owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                Toast.makeText(owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
