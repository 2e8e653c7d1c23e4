/*
 * Handles clicks on the editor screen. Each instance is bound to one EditActivity and to a fixed
 * action number chosen at construction. onClick reads and writes the activity's public fields
 * directly: its views, image and style arrays, toggle flag and gallery launcher. The activity must
 * therefore set these up before any click arrives.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.TaggedDelegate;
import app.dialog.ChooserDialog;

import java.util.Random;

// One listener class for the editor's buttons; actionId selects which button's action runs.
public final class EditActionListener implements View.OnClickListener {
	public final int actionId;
	public final EditActivity activity;

	public EditActionListener(EditActivity activity, int actionId) {
		this.actionId = actionId;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		final int actionId = this.actionId;
		EditActivity activity = this.activity;
		// Any actionId outside 0–9 falls to default, which makes the seek-bar holder visible, so
		// default and case 0 work as a show/hide pair.
		switch (actionId) {
			case 0:
				activity.linearLayoutSeekBarHolder.setVisibility(View.INVISIBLE);
				return;
			case 1:
				Random random = new Random();
				// Alpha is fixed at 255 so the random colour is fully opaque, and each channel
				// lies in 0–255 because nextInt(256) excludes 256.
				int argb = Color.argb(
					255,
					random.nextInt(256),
					random.nextInt(256),
					random.nextInt(256)
				);
				activity.view.setBackgroundColor(argb);
				// The overlay and the text background are cleared to fully transparent so the new
				// solid colour shows through.
				activity.transparentLayout.setBackgroundColor(
					Color.parseColor("#00000000")
				);
				activity.editText.setBackgroundColor(Color.parseColor("#00000000"));
				return;
			case 2:
				// Picks an index in 0..length-1. An empty backgroundImages array makes nextInt
				// throw IllegalArgumentException.
				int nextInt = new Random().nextInt(activity.backgroundImages.length);
				activity.view.setBackgroundResource(
					activity.backgroundImages[nextInt]
				);
				// Lays a semi-transparent dark overlay over the image background, unlike case 1,
				// which clears the overlay.
				activity.transparentLayout.setBackgroundColor(
					Color.parseColor("#79000000")
				);
				return;
			case 3:
				// Show the interstitial first if one is loaded; otherwise go straight on.
				InterstitialAd interstitialAd = activity.mInterstitialAd;
				if (interstitialAd != null) {
					interstitialAd.show(activity);
					activity.mInterstitialAd.setFullScreenContentCallback(
						new FullScreenAdCallback(0, this)
					);
				} else {
					EditActivity.shareImage(activity);
				}
				return;
			case 4:
				// Cycles through backgroundStyles and wraps back to 0, e.g. with 4 styles index 3
				// becomes (3+1)%4 = 0.
				activity.fontIndex = (activity.fontIndex + 1) % activity.backgroundStyles.length;
				activity.editText.setBackgroundResource(activity.backgroundStyles[activity.fontIndex]);
				return;
			case 5:
				Toast.makeText(
					activity.getApplicationContext(),
					"Share with friends ",
					Toast.LENGTH_SHORT
				).show();
				// The bitmap takes the layout's current size, so the layout must already be
				// measured, because a width or height of 0 makes createBitmap throw.
				Bitmap createBitmap = Bitmap.createBitmap(
					activity.relativeLayoutScreenShot.getWidth(),
					activity.relativeLayoutScreenShot.getHeight(),
					Bitmap.Config.ARGB_8888
				);
				activity.relativeLayoutScreenShot.draw(new Canvas(createBitmap));
				String inserted = MediaStore.Images.Media.insertImage(
						activity.getContentResolver(),
						createBitmap,
						"whatsapp",
						null
					);
				// insertImage returns null when the image cannot be stored; then no share chooser
				// opens, though the toast has already shown.
				if (inserted == null) {
					return;
				}
				Uri parse = Uri.parse(inserted);
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("image/jpeg");
				intent.putExtra("android.intent.extra.STREAM", parse);
				intent.putExtra(
					"android.intent.extra.TEXT",
					"\n\n\n\nhttps://play.google.com/store/apps/details?id=com.example.editorapp"
				);
				activity.startActivity(Intent.createChooser(intent, "Share via"));
				return;
			case 6:
				activity.galleryLauncher.launch(
					new Intent(
						"android.intent.action.PICK",
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI
					)
				);
				return;
			case 7:
				// Flips isActive to toggle the cursor; focus is requested only when switching on.
				boolean active = activity.isActive;
				activity.isActive = !active;
				activity.editText.setCursorVisible(activity.isActive);
				if (activity.isActive) {
					activity.editText.requestFocus();
				}
				return;
			case 8:
				activity.finish();
				return;
			case 9:
				new ChooserDialog(
					activity,
					activity.primaryColor,
					new TaggedDelegate(28, activity)
				)
					.dialog.show();
				return;
			default:
				activity.linearLayoutSeekBarHolder.setVisibility(View.VISIBLE);
				return;
		}
	}
}
