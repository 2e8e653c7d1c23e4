/*
 * RecyclerView adapter listing saved favourites, where each entry is a string holding either an
 * image URL or text. It also offers two ways to write a Bitmap out as a JPEG. onBindViewHolder
 * decides per row whether the image view or the text view shows, and attaches remove, save and
 * image-click handlers that receive this adapter. The save methods write either to a folder under
 * external storage or to a new MediaStore image entry.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ContentDispatcher;
import app.ui2.ActionClickListener8;

import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;
    public final ContentDispatcher imageHelper;

    public final Activity activity;

    public ImageAdapter(Context context, ArrayList items, Activity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        imageHelper = new ContentDispatcher(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_img_itemw, parent, false);
        return new FavouriteViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder2 viewHolder = (FavouriteViewHolder2) holder;
        String item = (String)items.get(position);
        // Any string starting with "http" counts as a URL and loads through Picasso; any other
        // text, including an empty string, goes to the text view. Both visibilities are set on
        // every bind because recycled holders may still show the other view.
        if (((String)item).startsWith("http")) {
            viewHolder.txt_favourite.setVisibility(View.GONE);
            viewHolder.imgfavourite.setVisibility(View.VISIBLE);
            // Load the image from its URL
            Picasso.get().load(item).into(viewHolder.imgfavourite, null);
        } else {
            viewHolder.imgfavourite.setVisibility(View.GONE);
            viewHolder.txt_favourite.setVisibility(View.VISIBLE);
            viewHolder.txt_favourite.setText((CharSequence)item);
        }
        // Handlers are recreated on each bind; the remove handler keeps the position as it was at
        // bind time.
        viewHolder.remove.setOnClickListener(new CardClickHandler(this, position,1));
        viewHolder.btnsave.setOnClickListener(new ActionClickListener8(7,this,viewHolder));
        viewHolder.imgfavourite.setOnClickListener(new ActionClickListener8(6,this,item));


    }

    // Method to save the image to external storage
    public void saveImageToStorage(Bitmap bitmap) throws IOException {
        File externalStorage = Environment.getExternalStorageDirectory();
        // Creates a HindiShayari folder under the external storage root when it is missing.
        File file = new File(externalStorage.getAbsolutePath() + "/HindiShayari");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name comes from the current time in milliseconds, so a clock reading of 123456789
        // gives Image_123456789.jpg.
        String fileName = "Image_" + System.currentTimeMillis() + ".jpg";
        File outputFile = new File(file, fileName);
        // try-with-resources closes the stream even if compress or the broadcast throws; JPEG
        // quality here is 80 of 100.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();

            // Update the media scanner to see the image in the gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(outputFile));
            activity.sendBroadcast(mediaScanIntent);

            // Show a Toast message
            Toast.makeText(activity, "u", Toast.LENGTH_LONG).show();
        }
    }


    // Method to save the image to MediaStore
    public void saveImageToMediaStore(Bitmap bitmap) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The entry goes into Pictures/Download2 on shared storage and is written at full JPEG
        // quality, 100.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Download2");

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the resolver cannot create the row; then nothing is written and
        // no toast appears.
        if (uri != null) {
            try (OutputStream fos = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Toast.makeText(activity, "h", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
