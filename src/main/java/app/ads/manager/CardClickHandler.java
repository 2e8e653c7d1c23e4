package app.ads.manager;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.editor.ContentDispatcher;
import app.ui2.AdCallback;

import java.util.ArrayList;

/**
 * Shared click handler. Mode 0 opens a CreateStatusFragment category target; any other mode
 * removes a favorite from an ImageAdapter. target must match the mode, or the cast throws
 * ClassCastException.
 */
public final class CardClickHandler implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int mode; // 0 = Category, otherwise Favorite

    public CardClickHandler(Object target, int position, int mode) {
        this.target = target;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            CreateStatusFragment fragment = (CreateStatusFragment) target;
            // position indexes targetClasses directly, so the array needs one entry per card
            // index, 0 to 7.
            Class targetAcc = fragment.targetClasses[position];

            if (fragment.ad != null) {
                fragment.ad.show(fragment.getActivity());
                fragment.ad.setFullScreenContentCallback(new AdCallback(21, fragment, targetAcc));
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), targetAcc));
            }
        } else {
            // Favorite mode holder target
            ImageAdapter adapter = (ImageAdapter) target;
            ArrayList<String> favList = adapter.items;

            // 1. ইমেজ URL বা ইউনিক পাথ সংগ্রহ করুন
            String path = favList.get(position);

            // 2. ContentDispatcher ব্যবহার করে সংরক্ষিত ফেভারিট থেকে ডিলিট করুন
            ContentDispatcher dispatcher = adapter.imageHelper;
            ArrayList<String> saved = dispatcher.getFavorites();
            // The stored favorites are rewritten only when they actually held this path.
            if (saved.contains(path)) {
                saved.remove(path);
                dispatcher.saveFavorites(saved);
            }

            // 3. বর্তমান লিস্ট থেকে পজিশন নির্দিষ্ট সেকশন রিমুভ করুন
            favList.remove(position);

            // 4. RecyclerView-এ ডায়নামিক পজিশন নোটিফাই করুন
            /* Library internal (RecyclerView AdapterDataObservable calls inlined by R8): out of the build, see README.
            g0_2 notifier = adapter.notifier;
            */
            // favList.remove(position) above uses the int overload and deletes by index.
            // favList.size() below is therefore already the reduced count.
            /* Library internal (RecyclerView AdapterDataObservable calls inlined by R8): out of the build, see README.
            notifier.d(position);
            notifier.c(position, favList.size());
            */
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, favList.size());

            Toast.makeText(adapter.context, "Removed from favorites", Toast.LENGTH_SHORT).show();
        }
    }
}
