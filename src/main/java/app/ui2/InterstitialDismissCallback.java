/*
 * Runs, after an interstitial ad closes or fails to show, the action that a list-row tap
 * requested. A row click listener is passed in as target together with an actionType code. Both
 * SDK callbacks switch on that code, cast target back to its concrete listener type and reach the
 * row holder and its adapter through that listener's fields. Codes come in runs of three per
 * adapter: a multiple of three saves the card as an image, the next opens EditActivity with the
 * item's text, and the next zeroes one adapter field and applies a random background. On dismissal
 * every branch first clears InterstitialAdManager.ad and requests a new ad; on a show failure only
 * the background branches do that.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// actionType picks which adapter's click listener the target is and which follow-up action runs once the ad closes.
public final class InterstitialDismissCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in both callbacks. Values 0 to 28 each have their own case, and every
     * other value, negative ones included, takes the default StatusAdapter11 background branch.
     */
    public final int actionType;
    /**
     * The row click listener whose fields lead to the holder, adapter and item. Each branch
     * downcasts it to one concrete type, so a target of the wrong class throws ClassCastException
     * when a callback runs, not when this object is built.
     */
    public final View.OnClickListener target;

    /**
     * Stores both values with no check, so a mismatch between target's class and actionType only
     * shows up inside a callback. For example, new InterstitialDismissCallback(listener, 7) needs
     * listener to be an EditClickListener2, because code 7 casts to that type in both callbacks.
     */
    public InterstitialDismissCallback(View.OnClickListener target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Called by the ads SDK when the full-screen ad is closed. Every branch runs the same steps in
     * the same order: the super call, clearing the shared static InterstitialAdManager.ad, loadAd
     * with the activity reached through target, then the requested action. An interstitial can be
     * shown only once, so the closed ad is dropped from the shared field before the next one is
     * requested.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Example: actionType 2 casts target to SharedActionClickListener, reaches CardViewHolder8
        // through host, sets WallpaperAdapter3.adClicks to 0 and calls setRandomBackground. Both
        // 29 and -1 land in default.
        switch (actionType) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // Cleared before loadAd runs, so the manager is asked for the next ad only after
                // the closed one is no longer held in the static field.
                InterstitialAdManager.ad = null;
                SharedActionClickListener listener1 = (SharedActionClickListener) target;
                // The activity comes from listener1.host.owner, the same adapter the save below
                // receives, so the reload and the action use one screen's activity.
                InterstitialAdManager.loadAd(listener1.host.owner.activity);
                CardViewHolder8 holder1 = listener1.host;
                // saveImage here is a static helper taking the adapter and the holder. Codes 3, 6,
                // 12, 18, 21 and 24 use the same static form; 15 calls saveImage through the
                // adapter reference with only the holder, and 9 and 27 call differently named
                // helpers.
                WallpaperAdapter3.saveImage(holder1.owner, holder1);
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // The field named adapter holds the CardViewHolder8, not an adapter. The adapter
                // itself is one level deeper, at adapter.owner.
                ItemEditOptionsClickListener listener2 = (ItemEditOptionsClickListener) target;
                InterstitialAdManager.loadAd(listener2.adapter.owner.activity);
                CardViewHolder8 holder2 = listener2.adapter;
                // editCount is zeroed only on this dismissal path; the show-failure branch for
                // code 1 leaves it unchanged.
                holder2.owner.editCount = 0;
                // EditActivity receives this text under the extra key "abc", the same key every
                // edit branch in both callbacks uses.
                String text2 = listener2.item.getDes();
                Intent intent2 = new Intent(holder2.owner.activity, EditActivity.class);
                intent2.putExtra("abc", text2);
                // FLAG_ACTIVITY_NEW_TASK is set on every edit branch of this callback and on none
                // of the edit branches in the failure callback.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder2.owner.activity.startActivity(intent2);
                // The toast follows startActivity and uses the same activity as its context. No
                // failure branch shows one.
                Toast.makeText(holder2.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SharedActionClickListener listener4 = (SharedActionClickListener) target;
                InterstitialAdManager.loadAd(listener4.host.owner.activity);
                CardViewHolder8 holder4 = listener4.host;
                WallpaperAdapter3 adapter4 = holder4.owner;
                // adClicks is zeroed before the background call, so setRandomBackground runs with
                // the field already at 0.
                adapter4.adClicks = 0;
                WallpaperAdapter3.setRandomBackground(adapter4, holder4);
                break;
            // Codes 3 to 5 repeat the save, edit and background triple for StatusAdapter and
            // StatusHolder, reached through the fields host, owner and host in that order.
            case 3:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareOptionsClickListener listener5 = (ShareOptionsClickListener) target;
                // In this triple the holder's link to its adapter is named adapter rather than
                // owner, so the activity path is host.adapter.activity.
                InterstitialAdManager.loadAd(listener5.host.adapter.activity);
                StatusHolder holder5 = listener5.host;
                StatusAdapter.saveImage(holder5.adapter, holder5);
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariEditClickListener listener6 = (ShayariEditClickListener) target;
                InterstitialAdManager.loadAd(listener6.owner.adapter.activity);
                StatusHolder holder6 = listener6.owner;
                // Zeroing clickCount is this triple's counterpart of editCount in code 1.
                holder6.adapter.clickCount = 0;
                String text6 = listener6.shayari.getDes();
                Intent intent6 = new Intent(holder6.adapter.activity, EditActivity.class);
                intent6.putExtra("abc", text6);
                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder6.adapter.activity.startActivity(intent6);
                Toast.makeText(holder6.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareOptionsClickListener listener8 = (ShareOptionsClickListener) target;
                InterstitialAdManager.loadAd(listener8.host.adapter.activity);
                StatusHolder holder8 = listener8.host;
                StatusAdapter adapter8 = holder8.adapter;
                // Code 5 zeroes saveMode, a different field from the clickCount that code 4 zeroes
                // on the same adapter.
                adapter8.saveMode = 0;
                StatusAdapter.setRandomBackground(adapter8, holder8);
                break;
            // Codes 6 to 8 cover StatusAdapter3 and BackgroundCardViewHolder. Codes 6 and 8 share
            // SharePanelClickListener, whose holder field is owner.
            case 6:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SharePanelClickListener listener9 = (SharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener9.owner.adapter.activity);
                BackgroundCardViewHolder holder9 = listener9.owner;
                StatusAdapter3.saveImage(holder9.adapter, holder9);
                break;
            case 7:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // EditClickListener2 names its holder field holder, unlike the owner field used by
                // the share listener of the same triple.
                EditClickListener2 listener10 = (EditClickListener2) target;
                InterstitialAdManager.loadAd(listener10.holder.adapter.activity);
                BackgroundCardViewHolder holder10 = listener10.holder;
                // The edit branch zeroes adClickCount, while code 8 zeroes selectedPosition on the
                // same adapter.
                holder10.adapter.adClickCount = 0;
                String text10 = listener10.item.getDes();
                Intent intent10 = new Intent(holder10.adapter.activity, EditActivity.class);
                intent10.putExtra("abc", text10);
                intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder10.adapter.activity.startActivity(intent10);
                Toast.makeText(holder10.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 8:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SharePanelClickListener listener13 = (SharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener13.owner.adapter.activity);
                BackgroundCardViewHolder holder13 = listener13.owner;
                StatusAdapter3 adapter13 = holder13.adapter;
                // selectedPosition is set to 0 before applyRandomBackground, the name this adapter
                // uses where other adapters have setRandomBackground.
                adapter13.selectedPosition = 0;
                StatusAdapter3.applyRandomBackground(adapter13, holder13);
                break;
            // Codes 9 to 11 cover TextScreen with CardHolderTwo. The save step is saveViewAsImage,
            // and the holder's link to its adapter is named owner.
            case 9:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener3 listener14 = (ShareClickListener3) target;
                InterstitialAdManager.loadAd(listener14.host.owner.activity);
                CardHolderTwo holder14 = listener14.host;
                TextScreen.saveViewAsImage(holder14.owner, holder14);
                break;
            case 10:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditTextAdClickListener listener15 = (EditTextAdClickListener) target;
                InterstitialAdManager.loadAd(listener15.holder.owner.activity);
                CardHolderTwo holder15 = listener15.holder;
                // The edit and background branches of this triple zero different fields: counterC
                // here and counterB in code 11.
                holder15.owner.counterC = 0;
                String text15 = listener15.item.getDes();
                Intent intent15 = new Intent(holder15.owner.activity, EditActivity.class);
                intent15.putExtra("abc", text15);
                intent15.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder15.owner.activity.startActivity(intent15);
                Toast.makeText(holder15.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 11:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener3 listener18 = (ShareClickListener3) target;
                InterstitialAdManager.loadAd(listener18.host.owner.activity);
                CardHolderTwo holder18 = listener18.host;
                TextScreen adapter18 = holder18.owner;
                adapter18.counterB = 0;
                TextScreen.setRandomBackground(adapter18, holder18);
                break;
            // Codes 12 to 14 cover StatusAdapter10 with ItemCardHolder. Codes 12 and 14 share
            // ShayariActionClickListener2 and reach the holder through host.
            case 12:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariActionClickListener2 listener19 = (ShayariActionClickListener2) target;
                InterstitialAdManager.loadAd(listener19.host.adapter.activity);
                ItemCardHolder holder19 = listener19.host;
                StatusAdapter10.saveImage(holder19.adapter, holder19);
                break;
            case 13:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditClickListener6 listener20 = (EditClickListener6) target;
                InterstitialAdManager.loadAd(listener20.holder.adapter.activity);
                ItemCardHolder holder20 = listener20.holder;
                // Code 13 zeroes selectedColor before launching the editor, while code 14 zeroes
                // selectedBackground before its background call.
                holder20.adapter.selectedColor = 0;
                String text20 = listener20.item.getDes();
                Intent intent20 = new Intent(holder20.adapter.activity, EditActivity.class);
                intent20.putExtra("abc", text20);
                intent20.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder20.adapter.activity.startActivity(intent20);
                Toast.makeText(holder20.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 14:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariActionClickListener2 listener22 = (ShayariActionClickListener2) target;
                InterstitialAdManager.loadAd(listener22.host.adapter.activity);
                ItemCardHolder holder22 = listener22.host;
                StatusAdapter10 adapter22 = holder22.adapter;
                adapter22.selectedBackground = 0;
                StatusAdapter10.setRandomBackground(adapter22, holder22);
                break;
            // Codes 15 to 17 cover StatusAdapter12 with ThumbnailHolder. Unlike the other triples,
            // saveImage and applyRandomBackground are called through the adapter reference with
            // only the holder as argument.
            case 15:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariMenuClickListener listener23 = (ShayariMenuClickListener) target;
                InterstitialAdManager.loadAd(listener23.owner.adapter.activity);
                ThumbnailHolder holder23 = listener23.owner;
                holder23.adapter.saveImage(holder23);
                break;
            case 16:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // The target passed for code 16 must be a CopyStatusHolder. Its holder field is
                // pageHolder and its item field is main, rather than holder and item.
                CopyStatusHolder listener24 = (CopyStatusHolder) target;
                InterstitialAdManager.loadAd(listener24.pageHolder.adapter.activity);
                ThumbnailHolder holder24 = listener24.pageHolder;
                // Code 16 zeroes viewClicks, and code 17 zeroes shareClicks on the same adapter.
                holder24.adapter.viewClicks = 0;
                String text24 = listener24.main.getDes();
                Intent intent24 = new Intent(holder24.adapter.activity, EditActivity.class);
                intent24.putExtra("abc", text24);
                intent24.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder24.adapter.activity.startActivity(intent24);
                Toast.makeText(holder24.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 17:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariMenuClickListener listener27 = (ShayariMenuClickListener) target;
                InterstitialAdManager.loadAd(listener27.owner.adapter.activity);
                ThumbnailHolder holder27 = listener27.owner;
                StatusAdapter12 adapter27 = holder27.adapter;
                adapter27.shareClicks = 0;
                adapter27.applyRandomBackground(holder27);
                break;
            // Codes 18 to 20 cover TodaySpecialAdapter with CardBindingHolder. The edit branch
            // zeroes selectedIndex and the background branch zeroes rowCount.
            case 18:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SecondSharePanelClickListener listener28 = (SecondSharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener28.owner.adapter.activity);
                CardBindingHolder holder28 = listener28.owner;
                TodaySpecialAdapter.saveImage(holder28.adapter, holder28);
                break;
            case 19:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditActionClickListener listener29 = (EditActionClickListener) target;
                InterstitialAdManager.loadAd(listener29.holder.adapter.activity);
                CardBindingHolder holder29 = listener29.holder;
                holder29.adapter.selectedIndex = 0;
                String text29 = listener29.item.getDes();
                Intent intent29 = new Intent(holder29.adapter.activity, EditActivity.class);
                intent29.putExtra("abc", text29);
                intent29.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder29.adapter.activity.startActivity(intent29);
                Toast.makeText(holder29.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 20:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SecondSharePanelClickListener listener32 = (SecondSharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener32.owner.adapter.activity);
                CardBindingHolder holder32 = listener32.owner;
                TodaySpecialAdapter adapter32 = holder32.adapter;
                adapter32.rowCount = 0;
                TodaySpecialAdapter.setRandomBackground(adapter32, holder32);
                break;
            // Codes 21 to 23 cover StatusAdapter6 with StatusCardHolder, and codes 21 and 23 share
            // AdClickListener.
            case 21:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdClickListener listener33 = (AdClickListener) target;
                InterstitialAdManager.loadAd(listener33.owner.adapter.activity);
                StatusCardHolder holder33 = listener33.owner;
                StatusAdapter6.saveImage(holder33.adapter, holder33);
                break;
            case 22:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                StatusClickListener listener34 = (StatusClickListener) target;
                // StatusClickListener names its holder field adapter, so
                // listener34.adapter.adapter.activity steps from the listener to the holder, then
                // to the adapter, then to the activity.
                InterstitialAdManager.loadAd(listener34.adapter.adapter.activity);
                StatusCardHolder holder34 = listener34.adapter;
                // Code 22 zeroes shareCount, and code 23 zeroes adCount on the same
                // StatusAdapter6.
                holder34.adapter.shareCount = 0;
                String text34 = listener34.item.getDes();
                Intent intent34 = new Intent(holder34.adapter.activity, EditActivity.class);
                intent34.putExtra("abc", text34);
                intent34.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder34.adapter.activity.startActivity(intent34);
                Toast.makeText(holder34.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 23:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdClickListener listener36 = (AdClickListener) target;
                InterstitialAdManager.loadAd(listener36.owner.adapter.activity);
                StatusCardHolder holder36 = listener36.owner;
                StatusAdapter6 adapter36 = holder36.adapter;
                adapter36.adCount = 0;
                StatusAdapter6.applyRandomBackground(adapter36, holder36);
                break;
            // Codes 24 to 26 cover ShayariAdapter with CardHolderThree. The edit branch zeroes
            // editCount as code 1 does, and code 26 zeroes adCounter.
            case 24:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListenerAlt listener37 = (ShareClickListenerAlt) target;
                InterstitialAdManager.loadAd(listener37.host.owner.activity);
                CardHolderThree holder37 = listener37.host;
                ShayariAdapter.saveImage(holder37.owner, holder37);
                break;
            case 25:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditTextShareClickListener listener38 = (EditTextShareClickListener) target;
                InterstitialAdManager.loadAd(listener38.holder.owner.activity);
                CardHolderThree holder38 = listener38.holder;
                holder38.owner.editCount = 0;
                String text38 = listener38.item.getDes();
                Intent intent38 = new Intent(holder38.owner.activity, EditActivity.class);
                intent38.putExtra("abc", text38);
                intent38.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder38.owner.activity.startActivity(intent38);
                Toast.makeText(holder38.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 26:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListenerAlt listener39 = (ShareClickListenerAlt) target;
                InterstitialAdManager.loadAd(listener39.host.owner.activity);
                CardHolderThree holder39 = listener39.host;
                ShayariAdapter adapter39 = holder39.owner;
                adapter39.adCounter = 0;
                ShayariAdapter.setRandomBackground(adapter39, holder39);
                break;
            // Codes 27 and 28 and the default branch cover StatusAdapter11 with ListCardHolder.
            // The save step here is saveLayoutImage.
            case 27:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                WallpaperActionClickListener listener40 = (WallpaperActionClickListener) target;
                InterstitialAdManager.loadAd(listener40.host.adapter.activity);
                ListCardHolder holder40 = listener40.host;
                StatusAdapter11.saveLayoutImage(holder40.adapter, holder40);
                break;
            case 28:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener6 listener41 = (ActionClickListener6) target;
                InterstitialAdManager.loadAd(listener41.holder.adapter.activity);
                ListCardHolder holder41 = listener41.holder;
                // Code 28 zeroes loadCount, and the default branch zeroes adStep on the same
                // adapter.
                holder41.adapter.loadCount = 0;
                String text41 = listener41.item.getDes();
                Intent intent41 = new Intent(holder41.adapter.activity, EditActivity.class);
                intent41.putExtra("abc", text41);
                intent41.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder41.adapter.activity.startActivity(intent41);
                Toast.makeText(holder41.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            // Catches 29 and every value outside 0 to 28. Any such actionType casts target to
            // WallpaperActionClickListener and throws ClassCastException if target is another
            // listener type.
            default:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                WallpaperActionClickListener listener42 = (WallpaperActionClickListener) target;
                InterstitialAdManager.loadAd(listener42.host.adapter.activity);
                ListCardHolder holder42 = listener42.host;
                StatusAdapter11 adapter42 = holder42.adapter;
                adapter42.adStep = 0;
                StatusAdapter11.applyRandomBackground(adapter42, holder42);
                break;
        }
    }

    /**
     * Called by the SDK when the ad cannot be shown. The requested action still runs, but save and
     * edit branches leave InterstitialAdManager.ad untouched and request no new ad. Edit branches
     * here also zero no field, set no launch flag and show no toast. Background branches run
     * exactly the same sequence as on dismissal.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Example: actionType 4 casts to ShayariEditClickListener, reads shayari.getDes() and
        // starts EditActivity with it under "abc" from the StatusAdapter's activity, leaving
        // clickCount as it was. actionType 5 instead clears the ad, reloads, zeroes saveMode and
        // sets a random background.
        switch (actionType) {
            case 0:
                super.onAdFailedToShowFullScreenContent(error);
                SharedActionClickListener listener3 = (SharedActionClickListener) target;
                CardViewHolder8 holder3 = listener3.host;
                // The same static save as the dismissal path, run without clearing the shared ad
                // or asking for a new one.
                WallpaperAdapter3.saveImage(holder3.owner, holder3);
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(error);
                ItemEditOptionsClickListener listener4 = (ItemEditOptionsClickListener) target;
                // Edit branches in this callback read getDes() first, then start EditActivity from
                // the adapter's activity with no flags added to the Intent.
                String text4 = listener4.item.getDes();
                CardViewHolder8 holder4 = listener4.adapter;
                Intent intent4 = new Intent(holder4.owner.activity, EditActivity.class);
                intent4.putExtra("abc", text4);
                holder4.owner.activity.startActivity(intent4);
                break;
            case 2:
                super.onAdFailedToShowFullScreenContent(error);
                // Background branches repeat the dismissal sequence in full, including the ad
                // reset and the reload.
                InterstitialAdManager.ad = null;
                SharedActionClickListener listener6 = (SharedActionClickListener) target;
                InterstitialAdManager.loadAd(listener6.host.owner.activity);
                CardViewHolder8 holder6 = listener6.host;
                WallpaperAdapter3 adapter6 = holder6.owner;
                adapter6.adClicks = 0;
                WallpaperAdapter3.setRandomBackground(adapter6, holder6);
                break;
            case 3:
                super.onAdFailedToShowFullScreenContent(error);
                ShareOptionsClickListener listener7 = (ShareOptionsClickListener) target;
                StatusHolder holder7 = listener7.host;
                // The StatusAdapter save runs directly on the holder; the shared ad field is left
                // as it is.
                StatusAdapter.saveImage(holder7.adapter, holder7);
                break;
            case 4:
                super.onAdFailedToShowFullScreenContent(error);
                ShayariEditClickListener listener8 = (ShayariEditClickListener) target;
                String text8 = listener8.shayari.getDes();
                StatusHolder holder8 = listener8.owner;
                Intent intent8 = new Intent(holder8.adapter.activity, EditActivity.class);
                intent8.putExtra("abc", text8);
                // Unlike code 4 on dismissal, clickCount keeps its value here, because only the
                // Intent is built and started.
                holder8.adapter.activity.startActivity(intent8);
                break;
            case 5:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                ShareOptionsClickListener listener10 = (ShareOptionsClickListener) target;
                InterstitialAdManager.loadAd(listener10.host.adapter.activity);
                StatusHolder holder10 = listener10.host;
                StatusAdapter adapter10 = holder10.adapter;
                // saveMode is zeroed before setRandomBackground, in the same order as the
                // dismissal branch for code 5.
                adapter10.saveMode = 0;
                StatusAdapter.setRandomBackground(adapter10, holder10);
                break;
            case 6:
                super.onAdFailedToShowFullScreenContent(error);
                SharePanelClickListener listener11 = (SharePanelClickListener) target;
                BackgroundCardViewHolder holder11 = listener11.owner;
                // Code 6 saves through StatusAdapter3 without touching InterstitialAdManager.
                StatusAdapter3.saveImage(holder11.adapter, holder11);
                break;
            case 7:
                super.onAdFailedToShowFullScreenContent(error);
                EditClickListener2 listener12 = (EditClickListener2) target;
                String text12 = listener12.item.getDes();
                BackgroundCardViewHolder holder12 = listener12.holder;
                Intent intent12 = new Intent(holder12.adapter.activity, EditActivity.class);
                intent12.putExtra("abc", text12);
                // adClickCount is left unchanged on this path; only the dismissal branch for code
                // 7 zeroes it.
                holder12.adapter.activity.startActivity(intent12);
                break;
            case 8:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                SharePanelClickListener listener15 = (SharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener15.owner.adapter.activity);
                BackgroundCardViewHolder holder15 = listener15.owner;
                StatusAdapter3 adapter15 = holder15.adapter;
                adapter15.selectedPosition = 0;
                // The failure and dismissal branches for code 8 do the same work, so
                // applyRandomBackground runs after selectedPosition is 0 either way.
                StatusAdapter3.applyRandomBackground(adapter15, holder15);
                break;
            case 9:
                super.onAdFailedToShowFullScreenContent(error);
                ShareClickListener3 listener16 = (ShareClickListener3) target;
                CardHolderTwo holder16 = listener16.host;
                // saveViewAsImage receives the TextScreen and the CardHolderTwo, the same
                // arguments as on dismissal.
                TextScreen.saveViewAsImage(holder16.owner, holder16);
                break;
            case 10:
                super.onAdFailedToShowFullScreenContent(error);
                EditTextAdClickListener listener17 = (EditTextAdClickListener) target;
                String text17 = listener17.item.getDes();
                CardHolderTwo holder17 = listener17.holder;
                Intent intent17 = new Intent(holder17.owner.activity, EditActivity.class);
                intent17.putExtra("abc", text17);
                // counterC stays as it was, since this edit branch writes no adapter field.
                holder17.owner.activity.startActivity(intent17);
                break;
            case 11:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                ShareClickListener3 listener20 = (ShareClickListener3) target;
                InterstitialAdManager.loadAd(listener20.host.owner.activity);
                CardHolderTwo holder20 = listener20.host;
                TextScreen adapter20 = holder20.owner;
                adapter20.counterB = 0;
                // counterB is zeroed and a new ad is requested, matching code 11 on dismissal.
                TextScreen.setRandomBackground(adapter20, holder20);
                break;
            case 12:
                super.onAdFailedToShowFullScreenContent(error);
                ShayariActionClickListener2 listener21 = (ShayariActionClickListener2) target;
                ItemCardHolder holder21 = listener21.host;
                // StatusAdapter10 saves the card without an ad reset or reload.
                StatusAdapter10.saveImage(holder21.adapter, holder21);
                break;
            case 13:
                super.onAdFailedToShowFullScreenContent(error);
                EditClickListener6 listener22 = (EditClickListener6) target;
                String text22 = listener22.item.getDes();
                ItemCardHolder holder22 = listener22.holder;
                Intent intent22 = new Intent(holder22.adapter.activity, EditActivity.class);
                intent22.putExtra("abc", text22);
                // selectedColor keeps its value on this path.
                holder22.adapter.activity.startActivity(intent22);
                break;
            case 14:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                ShayariActionClickListener2 listener25 = (ShayariActionClickListener2) target;
                InterstitialAdManager.loadAd(listener25.host.adapter.activity);
                ItemCardHolder holder25 = listener25.host;
                StatusAdapter10 adapter25 = holder25.adapter;
                adapter25.selectedBackground = 0;
                // selectedBackground is zeroed before setRandomBackground, in the same order as on
                // dismissal.
                StatusAdapter10.setRandomBackground(adapter25, holder25);
                break;
            case 15:
                super.onAdFailedToShowFullScreenContent(error);
                ShayariMenuClickListener listener26 = (ShayariMenuClickListener) target;
                ThumbnailHolder holder26 = listener26.owner;
                // The instance-style saveImage call matches code 15 on dismissal, minus the ad
                // handling.
                holder26.adapter.saveImage(holder26);
                break;
            case 16:
                super.onAdFailedToShowFullScreenContent(error);
                CopyStatusHolder listener27 = (CopyStatusHolder) target;
                String text27 = listener27.main.getDes();
                ThumbnailHolder holder27 = listener27.pageHolder;
                Intent intent27 = new Intent(holder27.adapter.activity, EditActivity.class);
                intent27.putExtra("abc", text27);
                // viewClicks is not zeroed here. The text comes from the main field and the
                // activity from pageHolder.adapter.
                holder27.adapter.activity.startActivity(intent27);
                break;
            case 17:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                ShayariMenuClickListener listener30 = (ShayariMenuClickListener) target;
                InterstitialAdManager.loadAd(listener30.owner.adapter.activity);
                ThumbnailHolder holder30 = listener30.owner;
                StatusAdapter12 adapter30 = holder30.adapter;
                adapter30.shareClicks = 0;
                // shareClicks is zeroed and the ad slot is reloaded before applyRandomBackground
                // runs on the holder.
                adapter30.applyRandomBackground(holder30);
                break;
            case 18:
                super.onAdFailedToShowFullScreenContent(error);
                SecondSharePanelClickListener listener31 = (SecondSharePanelClickListener) target;
                CardBindingHolder holder31 = listener31.owner;
                // TodaySpecialAdapter saves the card with the shared ad left as it is.
                TodaySpecialAdapter.saveImage(holder31.adapter, holder31);
                break;
            case 19:
                super.onAdFailedToShowFullScreenContent(error);
                EditActionClickListener listener32 = (EditActionClickListener) target;
                String text32 = listener32.item.getDes();
                CardBindingHolder holder32 = listener32.holder;
                Intent intent32 = new Intent(holder32.adapter.activity, EditActivity.class);
                intent32.putExtra("abc", text32);
                // selectedIndex is left unchanged on this failure path.
                holder32.adapter.activity.startActivity(intent32);
                break;
            case 20:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                SecondSharePanelClickListener listener35 = (SecondSharePanelClickListener) target;
                InterstitialAdManager.loadAd(listener35.owner.adapter.activity);
                CardBindingHolder holder35 = listener35.owner;
                TodaySpecialAdapter adapter35 = holder35.adapter;
                adapter35.rowCount = 0;
                // rowCount is zeroed and a new ad is loaded, as in code 20 on dismissal.
                TodaySpecialAdapter.setRandomBackground(adapter35, holder35);
                break;
            case 21:
                super.onAdFailedToShowFullScreenContent(error);
                AdClickListener listener36 = (AdClickListener) target;
                StatusCardHolder holder36 = listener36.owner;
                // StatusAdapter6 saves through the AdClickListener's owner holder, with no ad
                // reset.
                StatusAdapter6.saveImage(holder36.adapter, holder36);
                break;
            case 22:
                super.onAdFailedToShowFullScreenContent(error);
                StatusClickListener listener37 = (StatusClickListener) target;
                String text37 = listener37.item.getDes();
                StatusCardHolder holder37 = listener37.adapter;
                Intent intent37 = new Intent(holder37.adapter.activity, EditActivity.class);
                intent37.putExtra("abc", text37);
                // shareCount keeps its value; this edit branch only reads the item text and starts
                // the activity.
                holder37.adapter.activity.startActivity(intent37);
                break;
            case 23:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                AdClickListener listener39 = (AdClickListener) target;
                InterstitialAdManager.loadAd(listener39.owner.adapter.activity);
                StatusCardHolder holder39 = listener39.owner;
                StatusAdapter6 adapter39 = holder39.adapter;
                adapter39.adCount = 0;
                // adCount is zeroed before applyRandomBackground, after the ad is cleared and
                // reloaded.
                StatusAdapter6.applyRandomBackground(adapter39, holder39);
                break;
            case 24:
                super.onAdFailedToShowFullScreenContent(error);
                ShareClickListenerAlt listener40 = (ShareClickListenerAlt) target;
                CardHolderThree holder40 = listener40.host;
                // ShayariAdapter saves the card without touching InterstitialAdManager.
                ShayariAdapter.saveImage(holder40.owner, holder40);
                break;
            case 25:
                super.onAdFailedToShowFullScreenContent(error);
                EditTextShareClickListener listener41 = (EditTextShareClickListener) target;
                String text41 = listener41.item.getDes();
                CardHolderThree holder41 = listener41.holder;
                Intent intent41 = new Intent(holder41.owner.activity, EditActivity.class);
                intent41.putExtra("abc", text41);
                // editCount on ShayariAdapter is not reset on this path, unlike code 25 on
                // dismissal.
                holder41.owner.activity.startActivity(intent41);
                break;
            case 26:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                ShareClickListenerAlt listener44 = (ShareClickListenerAlt) target;
                InterstitialAdManager.loadAd(listener44.host.owner.activity);
                CardHolderThree holder44 = listener44.host;
                ShayariAdapter adapter44 = holder44.owner;
                adapter44.adCounter = 0;
                // adCounter is zeroed and a new ad is requested before setRandomBackground runs.
                ShayariAdapter.setRandomBackground(adapter44, holder44);
                break;
            case 27:
                super.onAdFailedToShowFullScreenContent(error);
                WallpaperActionClickListener listener45 = (WallpaperActionClickListener) target;
                ListCardHolder holder45 = listener45.host;
                // saveLayoutImage runs with the StatusAdapter11 and the ListCardHolder, with the
                // ad field left as it is.
                StatusAdapter11.saveLayoutImage(holder45.adapter, holder45);
                break;
            case 28:
                super.onAdFailedToShowFullScreenContent(error);
                ActionClickListener6 listener46 = (ActionClickListener6) target;
                String text46 = listener46.item.getDes();
                ListCardHolder holder46 = listener46.holder;
                Intent intent46 = new Intent(holder46.adapter.activity, EditActivity.class);
                intent46.putExtra("abc", text46);
                // loadCount is left unchanged; only the dismissal branch for code 28 zeroes it.
                holder46.adapter.activity.startActivity(intent46);
                break;
            // As on dismissal, 29 and every value outside 0 to 28 land here and need a
            // WallpaperActionClickListener target. adStep is zeroed before applyRandomBackground.
            default:
                super.onAdFailedToShowFullScreenContent(error);
                InterstitialAdManager.ad = null;
                WallpaperActionClickListener listener49 = (WallpaperActionClickListener) target;
                InterstitialAdManager.loadAd(listener49.host.adapter.activity);
                ListCardHolder holder49 = listener49.host;
                StatusAdapter11 adapter49 = holder49.adapter;
                adapter49.adStep = 0;
                StatusAdapter11.applyRandomBackground(adapter49, holder49);
                break;
        }
    }
}
