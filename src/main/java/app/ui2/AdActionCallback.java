/*
 * Runs the action a user asked for once an interstitial ad gate ends: when the full-screen ad is
 * dismissed or fails to show, the callback switches on actionId, casts the stored click listener
 * to the type that id implies, and reaches the adapter or activity through it. The actions are
 * opening an editor or pager screen, copying text, redrawing a background, saving or sharing a
 * rendered view, or opening a category screen. On dismissal, ids 0–14 empty the static
 * InterstitialAdManager.ad slot and call InterstitialAdManager.loadAd before acting, and most of
 * them zero a per-adapter counter. Ids 15 and above use a DashboardClickListener and null that
 * activity's own interstitialAd field instead. The id and the listener type must agree, since a
 * mismatch fails with a ClassCastException at the cast when the callback fires.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.manager.DashboardClickListener;
import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.AttitudeStatus;
import com.obdatec.banglaloveromantic.Activities.BreakupStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ConfidentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LifeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivity;
import com.obdatec.banglaloveromantic.Activities.ParentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositveSuccessActivity;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivity;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;

// Carries out the action behind an ad-gated click once the interstitial closes or fails to show;
// actionId selects the action and the type of the listener.
public final class AdActionCallback extends FullScreenContentCallback {

	/**
	 * Click listener that requested the ad. It is only read, and each case casts it to the
	 * concrete type its id implies, for example ShayariClickListener for 1 and
	 * DashboardClickListener for 15 and above.
	 */
	public final View.OnClickListener listener;
	/**
	 * Selects the branch in both callbacks. Ids 0–14 act on list items and 15–28 open fixed
	 * category screens. Every other value, including negatives and anything from 29 up, falls to
	 * default and opens PositveSuccessActivity.
	 */
	public final int actionId;

	/**
	 * Stores the pair without checking that they match; nothing runs until the ad SDK calls one of
	 * the overridden callbacks.
	 */
	public AdActionCallback(final View.OnClickListener listener, final int actionId) {
		this.actionId = actionId;
		this.listener = listener;
	}

	/**
	 * For ids 0–14 the steps run in a fixed order: base call, clear the shared ad, cast, loadAd
	 * with the list's activity, reset a counter, then the action. The shown ad is therefore no
	 * longer held in the shared slot when loadAd is called.
	 */
	@Override
	public final void onAdDismissedFullScreenContent() {
		// Every case calls the base method first and ends in return, so no case falls through to
		// the next; a new case needs its own return.
		switch (this.actionId) {
			case 0:
				super.onAdDismissedFullScreenContent();
				// InterstitialAdManager.ad is a static field reached from every list case. Nulling
				// it here, before loadAd, means the ad that just closed is not kept there.
				InterstitialAdManager.ad = null;
				ItemClickListener itemClickListener = (ItemClickListener) listener;
				// The activity that hosts the adapter serves as the context for the ad request,
				// the intent and the toast alike.
				InterstitialAdManager.loadAd(itemClickListener.holder.adapter.activity);
				// This is the only place in the class that resets editCount; the failure path
				// leaves it as it is for id 0.
				itemClickListener.holder.adapter.editCount = 0;
				String editTextContent = itemClickListener.main.getDes();
				Intent intent = new Intent(itemClickListener.holder.adapter.activity, EditActivity.class);
				intent.putExtra("abc", editTextContent);
				// FLAG_ACTIVITY_NEW_TASK is set for this edit screen only on dismissal; the
				// failure path starts the same intent without it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				itemClickListener.holder.adapter.activity.startActivity(intent);
				Toast.makeText(itemClickListener.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
				return;
			// Id 1, ShayariClickListener: both callbacks run exactly these steps, resetting
			// backgroundCount and letting ItemAdapter.applyRandomBackground restyle the bound
			// holder.
			case 1:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ShayariClickListener shayariClickListener = (ShayariClickListener) listener;
				InterstitialAdManager.loadAd(shayariClickListener.holder.adapter.activity);
				shayariClickListener.holder.adapter.backgroundCount = 0;
				ItemAdapter.applyRandomBackground(shayariClickListener.holder.adapter, shayariClickListener.holder);
				return;
			// Id 2 shares the ActionClickListener5 type with id 4 but resets no counter.
			// WallpaperAdapter.saveImage receives the adapter and the holder that owns the
			// listener.
			case 2:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ActionClickListener5 actionClickListener5 = (ActionClickListener5) listener;
				InterstitialAdManager.loadAd(actionClickListener5.owner.adapter.activity);
				WallpaperAdapter.saveImage(actionClickListener5.owner.adapter, actionClickListener5.owner);
				return;
			// Id 3, EditClickListener4: the same EditActivity flow as id 0, with shownCount as the
			// counter and the listener's item supplying the getDes() text.
			case 3:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				EditClickListener4 editClickListener4 = (EditClickListener4) listener;
				InterstitialAdManager.loadAd(editClickListener4.owner.adapter.activity);
				editClickListener4.owner.adapter.shownCount = 0;
				String editTextContent4 = editClickListener4.item.getDes();
				Intent intent4 = new Intent(editClickListener4.owner.adapter.activity, EditActivity.class);
				intent4.putExtra("abc", editTextContent4);
				intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				editClickListener4.owner.adapter.activity.startActivity(intent4);
				Toast.makeText(editClickListener4.owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
				return;
			// Id 4 reuses ActionClickListener5 but, unlike id 2, zeroes selectedIndex and redraws
			// a random background through WallpaperAdapter. The failure path repeats all of it,
			// including the ad reload.
			case 4:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ActionClickListener5 interstitialAd = (ActionClickListener5) listener;
				InterstitialAdManager.loadAd(interstitialAd.owner.adapter.activity);
				interstitialAd.owner.adapter.selectedIndex = 0;
				WallpaperAdapter.setRandomBackground(interstitialAd.owner.adapter, interstitialAd.owner);
				return;
			// Ids 5, 6 and 7 all take a MainItemClickListener and read the same getDes() text,
			// differing only in the action taken: edit, copy or page view. Of these, only 5 and 7
			// reset a counter.
			case 5:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				MainItemClickListener mainItemClickListener = (MainItemClickListener) listener;
				InterstitialAdManager.loadAd(mainItemClickListener.holder.adapter.activity);
				mainItemClickListener.holder.adapter.visibleCount = 0;
				String editTextContent5 = mainItemClickListener.item.getDes();
				Intent intent5 = new Intent(mainItemClickListener.holder.adapter.activity, EditActivity.class);
				intent5.putExtra("abc", editTextContent5);
				intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mainItemClickListener.holder.adapter.activity.startActivity(intent5);
				Toast.makeText(mainItemClickListener.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
				return;
			// Id 6 copies the text and resets no counter. It is one of the few list ids whose
			// failure path also clears and reloads the shared ad.
			case 6:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				MainItemClickListener mainItemClickListener2 = (MainItemClickListener) listener;
				InterstitialAdManager.loadAd(mainItemClickListener2.holder.adapter.activity);
				String editTextContent2 = mainItemClickListener2.item.getDes();
				// "edit text" is only the clip's label. The copied content is editTextContent2,
				// and setPrimaryClip replaces whatever the primary clip held before.
				ClipData clip = ClipData.newPlainText("edit text", editTextContent2);
				((ClipboardManager) mainItemClickListener2.holder.adapter.activity.getSystemService("clipboard")).setPrimaryClip(clip);
				clip.getDescription();
				Toast.makeText(mainItemClickListener2.holder.adapter.activity, "text copied", Toast.LENGTH_LONG).show();
				return;
			// Id 7 opens ViewPagerActivity rather than EditActivity, sets no task flag on either
			// path and shows no toast.
			case 7:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				MainItemClickListener mainItemClickListener3 = (MainItemClickListener) listener;
				InterstitialAdManager.loadAd(mainItemClickListener3.holder.adapter.activity);
				mainItemClickListener3.holder.adapter.selectedIndex = 0;
				String editTextContent3 = mainItemClickListener3.item.getDes();
				Intent intent2 = new Intent(mainItemClickListener3.holder.adapter.activity, ViewPagerActivity.class);
				intent2.putExtra("abc", editTextContent3);
				mainItemClickListener3.holder.adapter.activity.startActivity(intent2);
				return;
			// Id 8, ImageShareListener: zeroes lastIndex and redraws the holder through
			// TodaySpecialAdapter2.applyRandomBackground. The failure path redraws without the
			// reset or the ad reload.
			case 8:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ImageShareListener imageShareListener = (ImageShareListener) listener;
				InterstitialAdManager.loadAd(imageShareListener.holder.adapter.activity);
				imageShareListener.holder.adapter.lastIndex = 0;
				TodaySpecialAdapter2.applyRandomBackground(imageShareListener.holder.adapter, imageShareListener.holder);
				return;
			// Id 9 renders the holder's linerLayoutView into a bitmap and shares it. The view must
			// have a nonzero laid-out size, because Bitmap.createBitmap throws
			// IllegalArgumentException for a width or height of 0, and that call sits before the
			// try.
			case 9:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ImageShareListener shareButtonCallback = (ImageShareListener) listener;
				InterstitialAdManager.loadAd(shareButtonCallback.holder.adapter.activity);
				shareButtonCallback.holder.adapter.firstIndex = 0;
				// The bitmap matches the view's current pixel size. A 1080×600 view, for example,
				// gives a 1080×600 ARGB_8888 bitmap of 2,592,000 bytes (4 bytes per pixel).
				Bitmap b = Bitmap.createBitmap(shareButtonCallback.holder.binding.linerLayoutView.getWidth(), shareButtonCallback.holder.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(b);
				// draw() paints the view and its children onto the canvas backed by b, so b holds
				// what the row shows at this moment.
				shareButtonCallback.holder.binding.linerLayoutView.draw(c);
				try {
					// Q is API 29. From there on, the image goes to a file in the app's external
					// cache and is shared through FileProvider; below it, the else branch inserts
					// the image into the MediaStore image collection instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						// The file name is fixed, so each share from id 9 or id 14 overwrites the
						// file left by the one before.
						File sharefile = new File(shareButtonCallback.holder.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
						FileOutputStream saveImage = new FileOutputStream(sharefile);
						// 100 is the top of the 0–100 quality range that compress accepts.
						b.compress(Bitmap.CompressFormat.JPEG, 100, saveImage);
						// The stream is flushed and closed before the URI is built, so the
						// receiving app reads the finished file.
						saveImage.flush();
						saveImage.close();
						// setReadable(true, false) grants read access to all users, not just the
						// owner, in addition to the content URI handed out below.
						sharefile.setReadable(true, false);
						Intent intent3 = new Intent("android.intent.action.SEND");
						intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// getUriForFile builds a content URI under the given authority. It throws
						// IllegalArgumentException if the file lies outside the paths configured
						// for that provider, and the catch below absorbs it.
						intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((ImageShareListener) listener).holder.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", sharefile));
						intent3.addFlags(1);
						intent3.setType("image/png");
						((ImageShareListener) listener).holder.adapter.activity.startActivity(Intent.createChooser(intent3, "share image via"));
					} else {
						// Below API 29 a toast appears first, then the view is drawn again into
						// saveimageasbitmap, which is the bitmap that gets inserted and shared.
						Toast.makeText(shareButtonCallback.holder.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
						Bitmap saveimageasbitmap = Bitmap.createBitmap(shareButtonCallback.holder.binding.linerLayoutView.getWidth(), shareButtonCallback.holder.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(saveimageasbitmap);
						shareButtonCallback.holder.binding.linerLayoutView.draw(canvas);
						// insertImage stores the bitmap in the shared image collection with the
						// title "Image Description" and returns its URI as a string. If it returns
						// null, Uri.parse throws and the catch ends the case.
						Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(shareButtonCallback.holder.adapter.activity.getContentResolver(), saveimageasbitmap, "Image Description", null));
						Intent shareIntent = new Intent();
						shareIntent.setAction("android.intent.action.SEND");
						shareIntent.setType("image/*");
						shareIntent.putExtra("android.intent.extra.STREAM", bmpUri);
						shareButtonCallback.holder.adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
					}
				} catch (Exception e) {
					// Any exception in the share steps is printed and otherwise swallowed, so the
					// user sees no error and the callback returns normally.
					e.printStackTrace();
				}
				return;
			// Ids 10, 11 and 12 mirror 5, 6 and 7 for a GeneratedItemClickListener, whose item
			// text comes from getFeedbackText() rather than getDes(). Id 10 resets tapCount and id
			// 12 resets clickCounter.
			case 10:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				GeneratedItemClickListener generatedItemClickListener = (GeneratedItemClickListener) listener;
				InterstitialAdManager.loadAd(generatedItemClickListener.owner.adapter.activity);
				generatedItemClickListener.owner.adapter.tapCount = 0;
				String editTextContent6 = generatedItemClickListener.item.getFeedbackText();
				Intent intent6 = new Intent(generatedItemClickListener.owner.adapter.activity, EditActivity.class);
				intent6.putExtra("abc", editTextContent6);
				intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				generatedItemClickListener.owner.adapter.activity.startActivity(intent6);
				Toast.makeText(generatedItemClickListener.owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
				return;
			// Id 11 copies like id 6 and, like it, clears and reloads the shared ad on both paths.
			case 11:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				GeneratedItemClickListener generatedItemClickListener2 = (GeneratedItemClickListener) listener;
				InterstitialAdManager.loadAd(generatedItemClickListener2.owner.adapter.activity);
				String editTextContent7 = generatedItemClickListener2.item.getFeedbackText();
				ClipData clip2 = ClipData.newPlainText("edit text", editTextContent7);
				((ClipboardManager) generatedItemClickListener2.owner.adapter.activity.getSystemService("clipboard")).setPrimaryClip(clip2);
				clip2.getDescription();
				Toast.makeText(generatedItemClickListener2.owner.adapter.activity, "text copied", Toast.LENGTH_LONG).show();
				return;
			case 12:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				GeneratedItemClickListener generatedItemClickListener3 = (GeneratedItemClickListener) listener;
				InterstitialAdManager.loadAd(generatedItemClickListener3.owner.adapter.activity);
				generatedItemClickListener3.owner.adapter.clickCounter = 0;
				String editTextContent8 = generatedItemClickListener3.item.getFeedbackText();
				Intent intent7 = new Intent(generatedItemClickListener3.owner.adapter.activity, ViewPagerActivity.class);
				intent7.putExtra("abc", editTextContent8);
				generatedItemClickListener3.owner.adapter.activity.startActivity(intent7);
				return;
			// Id 13, ImageActionListener: zeroes adCounter and restyles through
			// UserGeneratedAdapter.applyRandomBackground, the same shape as ids 1, 4 and 8 for
			// their own adapters.
			case 13:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ImageActionListener imageActionListener = (ImageActionListener) listener;
				InterstitialAdManager.loadAd(imageActionListener.owner.adapter.activity);
				imageActionListener.owner.adapter.adCounter = 0;
				UserGeneratedAdapter.applyRandomBackground(imageActionListener.owner.adapter, imageActionListener.owner);
				return;
			// Id 14 is the id 9 share flow for an ImageActionListener: it reaches the view through
			// owner.binding, resets shareCount and writes the same cache file name as id 9.
			case 14:
				super.onAdDismissedFullScreenContent();
				InterstitialAdManager.ad = null;
				ImageActionListener shareListener = (ImageActionListener) listener;
				InterstitialAdManager.loadAd(shareListener.owner.adapter.activity);
				shareListener.owner.adapter.shareCount = 0;
				Bitmap b2 = Bitmap.createBitmap(shareListener.owner.binding.linerLayoutView.getWidth(), shareListener.owner.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c2 = new Canvas(b2);
				shareListener.owner.binding.linerLayoutView.draw(c2);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						File sharefile2 = new File(shareListener.owner.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
						FileOutputStream saveImage2 = new FileOutputStream(sharefile2);
						b2.compress(Bitmap.CompressFormat.JPEG, 100, saveImage2);
						saveImage2.flush();
						saveImage2.close();
						sharefile2.setReadable(true, false);
						Intent intent8 = new Intent("android.intent.action.SEND");
						intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent8.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((ImageActionListener) listener).owner.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", sharefile2));
						intent8.addFlags(1);
						intent8.setType("image/png");
						((ImageActionListener) listener).owner.adapter.activity.startActivity(Intent.createChooser(intent8, "share image via"));
					} else {
						Toast.makeText(shareListener.owner.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
						// The else branch reads the view through a fresh cast of listener instead
						// of shareListener; both refer to the same object.
						Bitmap saveimageasbitmap2 = Bitmap.createBitmap(((ImageActionListener) listener).owner.binding.linerLayoutView.getWidth(), ((ImageActionListener) listener).owner.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas2 = new Canvas(saveimageasbitmap2);
						((ImageActionListener) listener).owner.binding.linerLayoutView.draw(canvas2);
						Uri bmpUri2 = Uri.parse(MediaStore.Images.Media.insertImage(shareListener.owner.adapter.activity.getContentResolver(), saveimageasbitmap2, "Image Description", null));
						Intent intent9 = new Intent();
						intent9.setAction("android.intent.action.SEND");
						intent9.setType("image/*");
						intent9.putExtra("android.intent.extra.STREAM", bmpUri2);
						shareListener.owner.adapter.activity.startActivity(Intent.createChooser(intent9, "Share Image"));
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				return;
			// Ids 15–28 and default take a DashboardClickListener. They null that activity's
			// interstitialAd rather than InterstitialAdManager.ad, call no loadAd, and start one
			// category screen with no extras or flags.
			case 15:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener = (DashboardClickListener) listener;
				dashboardClickListener.activity.interstitialAd = null;
				dashboardClickListener.activity.startActivity(new Intent(dashboardClickListener.activity, GoodMorningStatusActivity.class));
				return;
			case 16:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener2 = (DashboardClickListener) listener;
				dashboardClickListener2.activity.interstitialAd = null;
				dashboardClickListener2.activity.startActivity(new Intent(dashboardClickListener2.activity, GoodNightStatusActivity.class));
				return;
			case 17:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener3 = (DashboardClickListener) listener;
				dashboardClickListener3.activity.interstitialAd = null;
				dashboardClickListener3.activity.startActivity(new Intent(dashboardClickListener3.activity, SchoolStatusActivity.class));
				return;
			case 18:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener4 = (DashboardClickListener) listener;
				dashboardClickListener4.activity.interstitialAd = null;
				dashboardClickListener4.activity.startActivity(new Intent(dashboardClickListener4.activity, ConfidentStatusActivity.class));
				return;
			case 19:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener5 = (DashboardClickListener) listener;
				dashboardClickListener5.activity.interstitialAd = null;
				dashboardClickListener5.activity.startActivity(new Intent(dashboardClickListener5.activity, SuccessfulpeopleStatusActivity.class));
				return;
			case 20:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener6 = (DashboardClickListener) listener;
				dashboardClickListener6.activity.interstitialAd = null;
				dashboardClickListener6.activity.startActivity(new Intent(dashboardClickListener6.activity, HardWorkStatusActivity.class));
				return;
			case 21:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener7 = (DashboardClickListener) listener;
				dashboardClickListener7.activity.interstitialAd = null;
				dashboardClickListener7.activity.startActivity(new Intent(dashboardClickListener7.activity, AttitudeStatus.class));
				return;
			// Each id opens one screen in the order written, for example 22 opens
			// LoveStatusActivity and 25 opens BreakupStatusActivity.
			case 22:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener8 = (DashboardClickListener) listener;
				dashboardClickListener8.activity.interstitialAd = null;
				dashboardClickListener8.activity.startActivity(new Intent(dashboardClickListener8.activity, LoveStatusActivity.class));
				return;
			case 23:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener9 = (DashboardClickListener) listener;
				dashboardClickListener9.activity.interstitialAd = null;
				dashboardClickListener9.activity.startActivity(new Intent(dashboardClickListener9.activity, FriendshipStatusActivity.class));
				return;
			case 24:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener10 = (DashboardClickListener) listener;
				dashboardClickListener10.activity.interstitialAd = null;
				Intent intent10 = new Intent(dashboardClickListener10.activity, ParentStatusActivity.class);
				dashboardClickListener10.activity.startActivity(intent10);
				return;
			case 25:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener11 = (DashboardClickListener) listener;
				dashboardClickListener11.activity.interstitialAd = null;
				Intent intent11 = new Intent(dashboardClickListener11.activity, BreakupStatusActivity.class);
				dashboardClickListener11.activity.startActivity(intent11);
				return;
			case 26:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener12 = (DashboardClickListener) listener;
				dashboardClickListener12.activity.interstitialAd = null;
				Intent intent12 = new Intent(dashboardClickListener12.activity, FunnyStatusActivity.class);
				dashboardClickListener12.activity.startActivity(intent12);
				return;
			case 27:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener13 = (DashboardClickListener) listener;
				dashboardClickListener13.activity.interstitialAd = null;
				Intent intent13 = new Intent(dashboardClickListener13.activity, ObhimanStatrusActivity.class);
				dashboardClickListener13.activity.startActivity(intent13);
				return;
			case 28:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener14 = (DashboardClickListener) listener;
				dashboardClickListener14.activity.interstitialAd = null;
				Intent intent14 = new Intent(dashboardClickListener14.activity, LifeStatusActivity.class);
				dashboardClickListener14.activity.startActivity(intent14);
				return;
			// Catches every id outside 0–28, so a negative or out-of-range id still opens
			// PositveSuccessActivity and still requires a DashboardClickListener.
			default:
				super.onAdDismissedFullScreenContent();
				DashboardClickListener dashboardClickListener15 = (DashboardClickListener) listener;
				dashboardClickListener15.activity.interstitialAd = null;
				Intent intent15 = new Intent(dashboardClickListener15.activity, PositveSuccessActivity.class);
				dashboardClickListener15.activity.startActivity(intent15);
				return;
		}
	}

	/**
	 * Runs the gated action anyway when the ad cannot be shown. Most cases here neither clear nor
	 * reload the shared ad and leave the adapter counter as it is; only 1, 4, 6, 11 and the
	 * dashboard ids (15 and up) behave as on dismissal. Intents started here carry no
	 * FLAG_ACTIVITY_NEW_TASK, and no "edit text" toast is shown.
	 */
	@Override
	public final void onAdFailedToShowFullScreenContent(final AdError adError) {
		// Because ids 0, 2, 3, 5, 7, 8, 9, 10, 12, 13 and 14 neither clear nor reload here,
		// whatever InterstitialAdManager.ad holds stays there for the next gated click.
		switch (this.actionId) {
			// Id 0 on failure opens EditActivity with the same "abc" text, while editCount keeps
			// its value.
			case 0:
				super.onAdFailedToShowFullScreenContent(adError);
				ItemClickListener itemClickListener = (ItemClickListener) listener;
				String editTextContent = itemClickListener.main.getDes();
				Intent intent = new Intent(itemClickListener.holder.adapter.activity, EditActivity.class);
				intent.putExtra("abc", editTextContent);
				itemClickListener.holder.adapter.activity.startActivity(intent);
				return;
			case 1:
				super.onAdFailedToShowFullScreenContent(adError);
				InterstitialAdManager.ad = null;
				ShayariClickListener shayariClickListener = (ShayariClickListener) listener;
				InterstitialAdManager.loadAd(shayariClickListener.holder.adapter.activity);
				shayariClickListener.holder.adapter.backgroundCount = 0;
				ItemAdapter.applyRandomBackground(shayariClickListener.holder.adapter, shayariClickListener.holder);
				return;
			// Id 2 saves the image and leaves the shared ad slot untouched.
			case 2:
				super.onAdFailedToShowFullScreenContent(adError);
				ActionClickListener5 actionClickListener5 = (ActionClickListener5) listener;
				WallpaperAdapter.saveImage(actionClickListener5.owner.adapter, actionClickListener5.owner);
				return;
			case 3:
				super.onAdFailedToShowFullScreenContent(adError);
				EditClickListener4 editClickListener4 = (EditClickListener4) listener;
				String editTextContent4 = editClickListener4.item.getDes();
				Intent intent4 = new Intent(editClickListener4.owner.adapter.activity, EditActivity.class);
				intent4.putExtra("abc", editTextContent4);
				editClickListener4.owner.adapter.activity.startActivity(intent4);
				return;
			case 4:
				super.onAdFailedToShowFullScreenContent(adError);
				InterstitialAdManager.ad = null;
				ActionClickListener5 interstitialAd = (ActionClickListener5) listener;
				InterstitialAdManager.loadAd(interstitialAd.owner.adapter.activity);
				interstitialAd.owner.adapter.selectedIndex = 0;
				WallpaperAdapter.setRandomBackground(interstitialAd.owner.adapter, interstitialAd.owner);
				return;
			case 5:
				super.onAdFailedToShowFullScreenContent(adError);
				MainItemClickListener mainItemClickListener = (MainItemClickListener) listener;
				String editTextContent5 = mainItemClickListener.item.getDes();
				Intent intent5 = new Intent(mainItemClickListener.holder.adapter.activity, EditActivity.class);
				intent5.putExtra("abc", editTextContent5);
				mainItemClickListener.holder.adapter.activity.startActivity(intent5);
				return;
			case 6:
				super.onAdFailedToShowFullScreenContent(adError);
				InterstitialAdManager.ad = null;
				MainItemClickListener mainItemClickListener2 = (MainItemClickListener) listener;
				InterstitialAdManager.loadAd(mainItemClickListener2.holder.adapter.activity);
				String editTextContent2 = mainItemClickListener2.item.getDes();
				ClipData clip = ClipData.newPlainText("edit text", editTextContent2);
				((ClipboardManager) mainItemClickListener2.holder.adapter.activity.getSystemService("clipboard")).setPrimaryClip(clip);
				clip.getDescription();
				Toast.makeText(mainItemClickListener2.holder.adapter.activity, "text copied", Toast.LENGTH_LONG).show();
				return;
			case 7:
				super.onAdFailedToShowFullScreenContent(adError);
				MainItemClickListener mainItemClickListener3 = (MainItemClickListener) listener;
				String editTextContent3 = mainItemClickListener3.item.getDes();
				Intent intent2 = new Intent(mainItemClickListener3.holder.adapter.activity, ViewPagerActivity.class);
				intent2.putExtra("abc", editTextContent3);
				mainItemClickListener3.holder.adapter.activity.startActivity(intent2);
				return;
			// Id 8 redraws but keeps lastIndex, unlike the dismissal branch.
			case 8:
				super.onAdFailedToShowFullScreenContent(adError);
				ImageShareListener imageShareListener = (ImageShareListener) listener;
				TodaySpecialAdapter2.applyRandomBackground(imageShareListener.holder.adapter, imageShareListener.holder);
				return;
			// Id 9 on failure runs the full share flow of the dismissal branch, cache file and
			// FileProvider URI included, but firstIndex keeps its value and no ad is reloaded.
			case 9:
				super.onAdFailedToShowFullScreenContent(adError);
				ImageShareListener shareButtonCallback = (ImageShareListener) listener;
				Bitmap b = Bitmap.createBitmap(shareButtonCallback.holder.binding.linerLayoutView.getWidth(), shareButtonCallback.holder.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(b);
				shareButtonCallback.holder.binding.linerLayoutView.draw(c);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						File sharefile = new File(shareButtonCallback.holder.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
						FileOutputStream saveImage = new FileOutputStream(sharefile);
						b.compress(Bitmap.CompressFormat.JPEG, 100, saveImage);
						saveImage.flush();
						saveImage.close();
						sharefile.setReadable(true, false);
						Intent intent3 = new Intent("android.intent.action.SEND");
						// The share intents are the one place on the failure path that still set
						// FLAG_ACTIVITY_NEW_TASK, as the dismissal branch does.
						intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((ImageShareListener) listener).holder.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", sharefile));
						intent3.addFlags(1);
						intent3.setType("image/png");
						((ImageShareListener) listener).holder.adapter.activity.startActivity(Intent.createChooser(intent3, "share image via"));
					} else {
						Toast.makeText(shareButtonCallback.holder.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
						Bitmap saveimageasbitmap = Bitmap.createBitmap(shareButtonCallback.holder.binding.linerLayoutView.getWidth(), shareButtonCallback.holder.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(saveimageasbitmap);
						shareButtonCallback.holder.binding.linerLayoutView.draw(canvas);
						Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(shareButtonCallback.holder.adapter.activity.getContentResolver(), saveimageasbitmap, "Image Description", null));
						Intent shareIntent = new Intent();
						shareIntent.setAction("android.intent.action.SEND");
						shareIntent.setType("image/*");
						shareIntent.putExtra("android.intent.extra.STREAM", bmpUri);
						shareButtonCallback.holder.adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 10:
				super.onAdFailedToShowFullScreenContent(adError);
				GeneratedItemClickListener generatedItemClickListener = (GeneratedItemClickListener) listener;
				String editTextContent6 = generatedItemClickListener.item.getFeedbackText();
				Intent intent6 = new Intent(generatedItemClickListener.owner.adapter.activity, EditActivity.class);
				intent6.putExtra("abc", editTextContent6);
				generatedItemClickListener.owner.adapter.activity.startActivity(intent6);
				return;
			case 11:
				super.onAdFailedToShowFullScreenContent(adError);
				InterstitialAdManager.ad = null;
				GeneratedItemClickListener generatedItemClickListener2 = (GeneratedItemClickListener) listener;
				InterstitialAdManager.loadAd(generatedItemClickListener2.owner.adapter.activity);
				String editTextContent7 = generatedItemClickListener2.item.getFeedbackText();
				ClipData clip2 = ClipData.newPlainText("edit text", editTextContent7);
				((ClipboardManager) generatedItemClickListener2.owner.adapter.activity.getSystemService("clipboard")).setPrimaryClip(clip2);
				clip2.getDescription();
				Toast.makeText(generatedItemClickListener2.owner.adapter.activity, "text copied", Toast.LENGTH_LONG).show();
				return;
			case 12:
				super.onAdFailedToShowFullScreenContent(adError);
				GeneratedItemClickListener generatedItemClickListener3 = (GeneratedItemClickListener) listener;
				String editTextContent8 = generatedItemClickListener3.item.getFeedbackText();
				Intent intent7 = new Intent(generatedItemClickListener3.owner.adapter.activity, ViewPagerActivity.class);
				intent7.putExtra("abc", editTextContent8);
				generatedItemClickListener3.owner.adapter.activity.startActivity(intent7);
				return;
			case 13:
				super.onAdFailedToShowFullScreenContent(adError);
				ImageActionListener imageActionListener = (ImageActionListener) listener;
				UserGeneratedAdapter.applyRandomBackground(imageActionListener.owner.adapter, imageActionListener.owner);
				return;
			// Id 14 likewise repeats its dismissal share flow, leaving shareCount and the ad slot
			// as they are.
			case 14:
				super.onAdFailedToShowFullScreenContent(adError);
				ImageActionListener shareListener = (ImageActionListener) listener;
				Bitmap b2 = Bitmap.createBitmap(shareListener.owner.binding.linerLayoutView.getWidth(), shareListener.owner.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c2 = new Canvas(b2);
				shareListener.owner.binding.linerLayoutView.draw(c2);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						File sharefile2 = new File(shareListener.owner.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
						FileOutputStream saveImage2 = new FileOutputStream(sharefile2);
						b2.compress(Bitmap.CompressFormat.JPEG, 100, saveImage2);
						saveImage2.flush();
						saveImage2.close();
						sharefile2.setReadable(true, false);
						Intent intent8 = new Intent("android.intent.action.SEND");
						intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent8.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((ImageActionListener) listener).owner.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", sharefile2));
						intent8.addFlags(1);
						intent8.setType("image/png");
						((ImageActionListener) listener).owner.adapter.activity.startActivity(Intent.createChooser(intent8, "share image via"));
					} else {
						Toast.makeText(shareListener.owner.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
						Bitmap saveimageasbitmap2 = Bitmap.createBitmap(((ImageActionListener) listener).owner.binding.linerLayoutView.getWidth(), ((ImageActionListener) listener).owner.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas2 = new Canvas(saveimageasbitmap2);
						((ImageActionListener) listener).owner.binding.linerLayoutView.draw(canvas2);
						Uri bmpUri2 = Uri.parse(MediaStore.Images.Media.insertImage(shareListener.owner.adapter.activity.getContentResolver(), saveimageasbitmap2, "Image Description", null));
						Intent intent9 = new Intent();
						intent9.setAction("android.intent.action.SEND");
						intent9.setType("image/*");
						intent9.putExtra("android.intent.extra.STREAM", bmpUri2);
						shareListener.owner.adapter.activity.startActivity(Intent.createChooser(intent9, "Share Image"));
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				return;
			// Dashboard ids (15 and up) run the dismissal steps when the ad fails to show, so
			// the activity's ad is cleared and the screen still opens.
			default:
				// The base failure callback runs here, and the base dismissal callback then runs
				// inside the delegated call, so both base methods fire for these ids.
				super.onAdFailedToShowFullScreenContent(adError);
				onAdDismissedFullScreenContent();
				return;
		}
	}
}
