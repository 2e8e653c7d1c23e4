package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
import app.ui.MenuEntry;
import app.ui.MenuModel;
*/

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.R;
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
import com.google.android.material.internal.NavigationMenuItemView;
*/

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
import core.ViewSupport;
*/
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
import navigation.ItemAccessibilityDelegate;
import navigation.MenuItemClickListener;
import navigation.MenuItemViewHolder;
import navigation.NavigationHeaderItem;
import navigation.NavigationItem;
import navigation.NavigationSeparatorItem;
import navigation.NavigationSimpleViewHolder;
import navigation.NavigationTextItem;
import navigation.NavigationViewHolder;
*/

/**
 * Adapter with two modes: mode 0 shows religion wallpapers, mode 1 shows the navigation menu.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction to 0 or 1. Each override switches on it, and any value other than 1
     * takes the mode 0 path.
     */
    public final int mode;

    /**
     * Mode 0: the Context used for inflation. Mode 1: the ArrayList of NavigationItem rows that
     * updateItems clears and refills in place, so the list object stays the same.
     */
    public final Object data;
    /**
     * Mode 0: the list of religion models. Mode 1: the currently checked menu item.
     */
    public Object list;

    /**
     * Re-entry guard for updateItems: while it is true, calls return at once. Mode 0 sets it and
     * never clears it, so updateItems never rebuilds anything there.
     */
    public boolean updating;
    /**
     * Mode 0: the context as an item callback, if it is one. Mode 1: the navigation presenter.
     */
    public Object host;

    /**
     * Mode 0 constructor. The list may be null, and the count then reads as zero. host stays null
     * when the context does not implement ItemSelectionCallback.
     */
    public MenuAdapter(Context context, ArrayList a) {
        this.mode = 0;
        this.data = context;
        this.list = a;
        updating = true;

        if (context instanceof AdapterCallback) {
            host = (AdapterCallback) context;
        }
    }

    /**
     * Mode 1 constructor. updating is still false here, so updateItems builds the rows at once.
     * The listener must already hold its menu.
     */
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
    public MenuAdapter(MenuItemClickListener menuItemClickListener) {
        this.mode = 1;
        this.host = menuItemClickListener;
        this.data = new ArrayList();
        updateItems();
    }
*/

    @Override
    public final int getItemCount() {
        // Mode 1 counts built rows, including the header and separators. Mode 0 counts models and
        // treats a null list as empty.
        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                return ((ArrayList) this.data).size();
*/
            default:
                List list = (List) this.list;
                return list != null ? list.size() : 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                return position;
*/
            default:
                return -1;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                NavigationItem item = (NavigationItem) ((ArrayList) this.data).get(position);
                // Only separator, header and text items are allowed. Any other NavigationItem
                // subtype throws instead of getting a view type.
                if (!(item instanceof NavigationSeparatorItem) && !(item instanceof NavigationHeaderItem)
                        && !(item instanceof NavigationTextItem)) {
                    throw new RuntimeException("Unknown item type.");
                }
                // View types: 2 separator, 3 header, 1 text item that opens a submenu (shown as a
                // subheader), 0 plain menu item. g must use the same numbering.
                return item instanceof NavigationSeparatorItem ? 2 : item instanceof NavigationHeaderItem ? 3 :
                        ((NavigationTextItem) item).menuItem.hasSubMenu() ? 1 : 0;
*/
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                View itemView;
                androidx.recyclerview.widget.f1_2 f1 = ((NavigationViewHolder) holder);
                int type = c(position);
                itemView = f1.a;
                Object list = this.data;
                Object listener = this.host;
                switch (type) {
                    case 0:
                        NavigationMenuItemView itemView1 = (NavigationMenuItemView) itemView;
                        MenuItemClickListener listener4 = (MenuItemClickListener) listener;
                        itemView1.setIconTintList(listener4.iconTintList);
                        itemView1.setTextAppearance(listener4.textAppearance);
                        ColorStateList colorStateList = listener4.textColor;
                        if (colorStateList != null) {
                            itemView1.setTextColor(colorStateList);
                        }
                        View view = f1.a;
                        Drawable background = listener4.itemBackground;

                        WeakHashMap tags;
                        tags = ViewSupport.viewMap;
                        // Each row gets its own drawable from the constant state, so state changes
                        // on one row do not show on others. A null background clears the one left
                        // from a previous bind.
                        view.setBackground(background != null ? background.getConstantState().newDrawable() : null);

                        if (listener4.itemForeground != null) {
                            itemView1.setForeground(listener4.itemForeground.getConstantState().newDrawable());
                        }

                        NavigationTextItem item = (NavigationTextItem) ((ArrayList) list).get(position);
                        // Set by updateItems so this text lines up with sibling items that have
                        // icons.
                        itemView1.setNeedsEmptyIcon(item.needsEmptyIcon);
                        int paddingHorizontal = listener4.itemHorizontalPadding;
                        int paddingVertical = listener4.itemVerticalPadding;
                        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                        itemView1.setIconPadding(listener4.itemIconPadding);

                        // Without a configured size, the view keeps whatever icon size it already
                        // has.
                        if (listener4.hasIconSize) {
                            itemView1.setIconSize(listener4.itemIconSize);
                        }
                        itemView1.setMaxLines(listener4.itemMaxLines);
                        itemView1.W = listener4.itemTextActiveBold;
                        itemView1.c(item.menuItem);

                        ViewSupport.setAccessibilityDelegate(view, new ItemAccessibilityDelegate(this, position, false));
                        return;
                    case 1:
                        TextView itemView2 = (TextView) itemView;

                        itemView2.setText(((NavigationTextItem) ((ArrayList) list).get(position)).menuItem.title);
                        MenuItemClickListener listener3 = (MenuItemClickListener) listener;
                        itemView2.setTextAppearance(listener3.subheaderTextAppearance);
                        // Only the horizontal insets come from the listener. Vertical padding
                        // stays as inflated.
                        itemView2.setPadding(listener3.subheaderInsetStart, itemView2.getPaddingTop(),
                                listener3.subheaderInsetEnd, itemView2.getPaddingBottom());

                        ColorStateList colorStateList2 = listener3.subheaderTextColor;
                        if (colorStateList2 != null) {
                            itemView2.setTextColor(colorStateList2);
                        }

                        ViewSupport.setAccessibilityDelegate(itemView2, new ItemAccessibilityDelegate(this, position, true));
                        return;
                    case 2:
                        NavigationSeparatorItem item2 = (NavigationSeparatorItem) ((ArrayList) list).get(position);
                        MenuItemClickListener listener2 = (MenuItemClickListener) listener;
                        // Top and bottom padding come from the separator item. updateItems gives
                        // group separators both paddings and submenu separators a zero bottom.
                        itemView.setPadding(listener2.separatorInsetStart, item2.paddingTop,
                                listener2.separatorInsetEnd, item2.paddingBottom);
                        return;
                }
                // Type 3, the header, gets no binding and ends up here.
                break;
*/
            default:
                WallpaperViewHolder2 wallpaperHolder = (WallpaperViewHolder2) holder;
                ReligionModel model = (ReligionModel) ((List) this.list).get(position);
                // Set visible on every bind because holders are reused between rows.
                wallpaperHolder.progressBar.setVisibility(View.VISIBLE);
                RequestCreator request = Picasso.get().load(model.getIurl());
                // The same placeholder is used while loading and when the load fails.
                request.placeholder(R.drawable.placeholder_image);
                request.error(R.drawable.placeholder_image);
                com.google.android.gms.internal.measurement.l3_2 callback =
                        new com.google.android.gms.internal.measurement.l3_2(this, wallpaperHolder, 13);
                request.into(wallpaperHolder.wallpaperImage, callback);
                wallpaperHolder.itemView.setOnClickListener(new ActionClickListener8(5, this, model));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypex) {
        LayoutInflater inflater;
        RecyclerView.ViewHolder viewHolder;

        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                MenuItemClickListener listener = (MenuItemClickListener) this.host;
                // Must match the type numbers returned by c. An unknown type yields null.
                switch (viewTypex) {
                    case 0:
                        viewHolder = new MenuItemViewHolder(((MenuItemClickListener) this.host).layoutInflater, parent,
                                listener.onClickListener);
                        break;
                    case 1:
                        viewHolder = new NavigationSimpleViewHolder(2,
                                ((MenuItemClickListener) this.host).layoutInflater, parent);
                        break;
                    case 2:
                        viewHolder = new NavigationSimpleViewHolder(1,
                                ((MenuItemClickListener) this.host).layoutInflater, parent);
                        break;
                    case 3:
                        viewHolder = new NavigationSimpleViewHolder(listener.headerLayout);
                        break;
                    default:
                        viewHolder = null;
                        break;
                }
                return viewHolder;
*/
            default:
                // Mode 0 has a single view type, so viewTypex is not consulted.
                inflater = LayoutInflater.from((Context) this.data);
                return new WallpaperViewHolder2(inflater.inflate(R.layout.item_wallpaper_small, parent, false));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {

        switch (this.mode) {
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
            case 1:
                androidx.recyclerview.widget.f1_2 f12 = (NavigationViewHolder) holder;
                // Only plain menu item holders are reset here. Subheader, separator and header
                // holders are left as they are.
                if (f12 instanceof MenuItemViewHolder) {
                    NavigationMenuItemView itemView = (NavigationMenuItemView) f12.a;

                    ViewGroup frameLayout = itemView.b0;
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                    itemView.a0.setCompoundDrawables(null, null, null, null);
                }
                break;
*/
            default:
                break;
        }
    }

    /**
     * Rebuild the menu item list.
     */
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
    public final void updateItems() {

        // Returns on calls made while a rebuild is running, and always in mode 0.
        if (this.updating) {
            return;
        }

        this.updating = true;
        ArrayList items = (ArrayList) this.data;
        // Rebuilt from scratch on every call. The header always sits at index 0.
        items.clear();
        items.add(new NavigationHeaderItem());

        MenuItemClickListener listener = (MenuItemClickListener) host;
        // Only visible items are walked. i indexes that visible list, so "i != 0" means "not the
        // first visible item".
        int size = listener.menu.getVisibleItems().size();
        int preprocessedGroup = -1;
        boolean currentGroupHasIcon = false;
        int currentGroupStart = 0;
        for (int i = 0; i < size; ++i) {
            MenuEntry item = (MenuEntry) listener.menu.getVisibleItems().get(i);

            if (item.isChecked()) {
                setCheckedItem(item);
            }

            if (item.isCheckable()) {
                // Exclusive checking is turned off because setCheckedItem keeps the single checked
                // item itself.
                item.setExclusiveCheckable(false);
            }

            if (item.hasSubMenu()) {
                MenuModel subMenu = item.subMenu;
                // A submenu with no visible items adds nothing, not even its separator or
                // subheader.
                if (subMenu.hasVisibleItems()) {
                    if (i != 0) {
                        // Submenu separators get top padding only; the bottom padding is 0.
                        items.add(new NavigationSeparatorItem(listener.paddingSeparator, 0));
                    }
                    items.add(new NavigationTextItem(item));

                    boolean subMenuHasIcon = false;

                    // Index of the first submenu row, used below to flag every row of this
                    // submenu.
                    int submenuStartingIndex = items.size();
                    for (int j = 0, size2 = subMenu.size(); j < size2; ++j) {
                        MenuEntry submenuItem = (MenuEntry) subMenu.getItem(j);
                        if (submenuItem.isVisible()) {
                            if (!subMenuHasIcon && submenuItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (submenuItem.isCheckable()) {
                                submenuItem.setExclusiveCheckable(false);
                            }
                            if (item.isChecked()) {
                                setCheckedItem(item);
                            }
                            items.add(new NavigationTextItem(submenuItem));
                        }
                    }
                    // If any visible submenu item has an icon, all of them reserve icon space so
                    // their text lines up.
                    if (subMenuHasIcon) {
                        for (int e = items.size(); submenuStartingIndex < e; ++submenuStartingIndex) {
                            ((NavigationTextItem) ((ArrayList) this.data).get(submenuStartingIndex)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                int groupId = item.groupId;
                if (groupId != preprocessedGroup) {
                    // currentGroupStart marks the first text row of the group. Example: after only
                    // the header, size is 1. A later group puts its separator at 1, so the start
                    // becomes 2, and the back-fill below never casts the separator.
                    currentGroupStart = items.size();
                    currentGroupHasIcon = item.getIcon() != null;
                    if (i != 0) {
                        currentGroupStart++;
                        items.add(new NavigationSeparatorItem(listener.paddingSeparator, listener.paddingSeparator));
                    }
                } else if (!currentGroupHasIcon && item.getIcon() != null) {
                    // Items added earlier in this group need room for the icon column
                    for (int k = currentGroupStart, count = items.size(); k < count; k++) {
                        ((NavigationTextItem) ((ArrayList) this.data).get(k)).needsEmptyIcon = true;
                    }
                    currentGroupHasIcon = true;
                }
                NavigationTextItem normalMenuItem = new NavigationTextItem(item);
                // Once a group has an icon, every later item in it is marked as well, so the whole
                // group shares one icon column.
                normalMenuItem.needsEmptyIcon = currentGroupHasIcon;
                items.add(normalMenuItem);
                // Submenu entries leave this unchanged. A plain item after a submenu therefore
                // continues the earlier group when the group ids match.
                preprocessedGroup = groupId;
            }
        }

        this.updating = false;
    }
*/

    /**
     * Keeps at most one checked item, stored in list. Non-checkable items and the item already
     * checked are ignored. The previous item is unchecked before the new one is checked.
     */
/* Library internal (Material NavigationMenuAdapter, mode 1): out of the build, see README.
    public final void setCheckedItem(MenuEntry newChecked) {
        MenuEntry oldChecked = (MenuEntry) this.list;

        if (oldChecked != newChecked && newChecked.isCheckable()) {
            if (oldChecked != null) {
                oldChecked.setChecked(false);
            }
            this.list = newChecked;
            newChecked.setChecked(true);
        }
    }
*/
}
