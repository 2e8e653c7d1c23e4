/*
 * Collects short static helpers that the adapters and activities call in place of the same few
 * statements. They cover filling lists, inflating and wiring dashboard cards, building Picasso
 * requests with a circular crop, timing animators, showing error toasts, and cutting a circle out
 * of a bitmap. The three bitmap helpers fit together in order: centerCropOffsets gives the
 * offsets, cropBitmap cuts the square at them, and drawCircle paints the circle and recycles that
 * square. None of the helpers keeps state.
 */
package app.tasks;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.manager.DashboardClickListener;
import app.binding.CardBinding;
import app.ui2.CircleCropTransformation;

import com.obdatec.banglaloveromantic.DashbordActivity;
import com.obdatec.banglaloveromantic.Model.Dashboarditem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Static helpers that R8 outlined from the app's classes: each method is a short sequence that
 * several callers shared. Where a caller passes the same value twice (the Picasso instance of
 * loadImage, the parent of inflateCardBinding), that is how the outlined code took it.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Adds the four items to the list in order. */
    public static <T> void addItems(List<T> list, T a, T b, T c, T d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** Adds one dashboard tile. */
    public static void addDashboardItem(String title, String subtitle, int imageResId, List<Dashboarditem> list) {
        list.add(new Dashboarditem(title, subtitle, imageResId));
    }

    /** Inflates the status card into parent (not attached). */
    public static CardBinding inflateCardBinding(ViewGroup parent, ViewGroup root) {
        // parent only supplies the Context for the inflater. root supplies the new view's layout
        // params, and false leaves attaching the view to the RecyclerView.
        return CardBinding.inflate(LayoutInflater.from(parent.getContext()), root, false);
    }

    /** Opens the dashboard entry {@code kind} when the card is clicked. */
    public static void bindCard(DashbordActivity activity, int kind, View card) {
        // Each card gets its own listener holding its kind, so one listener class serves every
        // dashboard entry.
        card.setOnClickListener(new DashboardClickListener(activity, kind));
    }

    /** Picasso request for uri with the given placeholder. */
    public static RequestCreator loadImage(Picasso loader, Picasso picasso, Uri uri, int placeholderResId) {
        // Returns the request without starting it, so the caller can add transforms before into()
        // runs it.
        return picasso.load(uri).placeholder(placeholderResId);
    }

    /** Crops the request's image to a circle. */
    public static void configureRequest(int kind, RequestCreator request) {
        // The transform must be added before into() is called on the request, or it has no effect.
        request.transform(new CircleCropTransformation(kind));
    }

    /** Gives both animators the same duration. */
    public static void setAnimatorDuration(ObjectAnimator first, ObjectAnimator second, long duration) {
        first.setDuration(duration);
        second.setDuration(duration);
    }

    /** True when the text view's text is in the list. */
    public static boolean isFavorite(TextView textView, List<?> list) {
        // list.contains uses equals, so a match needs the exact displayed text, including case and
        // whitespace.
        return list.contains(textView.getText().toString());
    }

    /** Shows msg as a toast and prints the exception. */
    public static void showErrorToast(Context context, String msg, int duration, Exception e) {
        // duration takes a Toast constant; FavoriteCardPager passes 0, which is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, msg, duration).show();
        e.printStackTrace();
    }

    /** Runs the task on a new thread. */
    public static void runTask(Runnable task) {
        // The thread is not kept, so the caller cannot join or cancel it. Any view changes the
        // task makes must be posted back to the main thread.
        new Thread(task).start();
    }

    /** Left and top offsets of a size x size square centred in source. */
    public static int[] centerCropOffsets(Bitmap source, int size, int divisor) {
        // Uses integer division: a 300 x 200 source with size 200 and divisor 2 gives offsets
        // {(300 - 200) / 2, 0} = {50, 0}.
        return new int[]{(source.getWidth() - size) / divisor, (source.getHeight() - size) / divisor};
    }

    /** The width x height square of target at the offsets. */
    public static Bitmap cropBitmap(Bitmap source, int size, int divisor, Bitmap target, int[] offsets, int width, int height) {
        // In the 300 x 200 example, target = source, offsets {50, 0} and width = height = 200 give
        // the middle 200 x 200 square.
        return Bitmap.createBitmap(target, offsets[0], offsets[1], width, height);
    }

    /** Draws the circle of diameter size with paint, then recycles the cropped square. */
    public static void drawCircle(int size, float divisor, Canvas canvas, Paint paint, Bitmap squared) {
        // With size 200 and divisor 2 the radius is 100, so a circle centred at (100, 100) exactly
        // fills a 200 x 200 canvas.
        float radius = size / divisor;
        canvas.drawCircle(radius, radius, radius, paint);
        // squared must not be used after this call, because recycle releases its pixels.
        squared.recycle();
    }
}
