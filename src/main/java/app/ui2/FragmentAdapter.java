/*
 * Supplies ViewPager2 pages from a list of fragments filled through addFragment, so the page count
 * is the list size and page N is the N-th fragment added.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the stored instance instead of creating one; a position outside the list
        // throws.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
