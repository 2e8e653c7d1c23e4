/*
 * Tab labeller for a TabLayoutMediator. kind is stored but ignored, and every tab is titled from
 * its zero-based position.
 */
package k0;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * App tab-naming lambda that R8 placed under this name. Kind 4, the only kind the tree builds:
 * the two tabs of UpdateFragment. Their titles are not in the tree, so each tab shows its number.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 becomes "Tab 1" and position 1 becomes "Tab 2".
        tab.setText("Tab " + (position + 1));
    }
}
