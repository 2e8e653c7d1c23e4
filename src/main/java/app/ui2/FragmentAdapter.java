package app.ui2;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Serves pages from the fragments list in insertion order. Page count equals the list size.
 */
public final class FragmentAdapter extends androidx.viewpager2.adapter.d_2 {
    public final ArrayList fragments = new ArrayList();

    public FragmentAdapter(androidx.fragment.app.a0_2 fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Appends only and sends no change notification.
     */
    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public final int a() {
        return fragments.size();
    }
}
