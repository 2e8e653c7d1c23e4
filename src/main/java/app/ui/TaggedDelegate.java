package app.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
/* Library internal (appcompat internal listener type): out of the build, see README.
import androidx.appcompat.widget.MenuItemClickHandler;
*/
import androidx.appcompat.widget.Toolbar;
/* Library internal (appcompat internal listener type): out of the build, see README.
import androidx.appcompat.widget.ToolbarItemClickHandler;
*/
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obdatec.banglaloveromantic.Activities.AloneStatusActivity_kolada;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivityonly;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatus;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivity;
import com.obdatec.banglaloveromantic.Activities.BreakupStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivity;
import com.obdatec.banglaloveromantic.Activities.Categori1Activity;
import com.obdatec.banglaloveromantic.Activities.Category3Activity;
import com.obdatec.banglaloveromantic.Activities.Category5Activity;
import com.obdatec.banglaloveromantic.Activities.Category7Activity;
import com.obdatec.banglaloveromantic.Activities.ConfidentStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;

import app.dialog.ChooserDialog;

/* Library internal (appcompat ToolbarActionBar menu clicker): out of the build, see README.
import app.tasks.ToolbarMenuClicker;
*/

/* Library internal (androidx core typeface/insets/content internals and the old database aliases): out of the build, see README.
import coordinator.ChildLayoutParams;
import database.DataEntry;
import database.DataError;
import database.DataListener;
import fontprovider.FontEntry;
import fontresource.FontFamilyEntry;
import fontresource.FontFileEntry;
import imageload.ImageLoadCallback;
import iteration.EntryIterator;
import matching.StyleMatcher;
import pager.PagerAccessibilityProvider;
import storage.FileUtils;
import textsupport.TextViewHelper;
import typeface.FontStyleResolver;
import typeface.TypefaceLoader;
import util.BitmapSaver;
import viewcommand.ViewCommand;
*/

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/* Library internal (androidx core insets internals): out of the build, see README.
import viewsupport.ContentInfoSource;
import viewsupport.InsetsControllerLegacy;
import viewsupport.InsetsControllerModern;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsData;
*/

/**
 * One class serves many interfaces. type picks the behaviour, and each method casts target to what
 * that type stores. Calling a method that belongs to another type throws ClassCastException.
 */
public class TaggedDelegate
/* Library internal (interfaces of androidx/material internals that R8 merged into this class): out of the build, see README.
    implements ItemDelegate,
        MenuItemClickHandler,
        ContentInfoSource,
        FontStyleResolver,
        InsetsListener,
        ViewCommand,
        DataListener,
        ImageLoadCallback {
*/
    implements ValueEventListener,
        Callback,
        ChooserDialog.OnColorChosenListener {

  // Selects which role this instance plays; target is interpreted accordingly.
  public final int type;
  public final Object target;

/* Library internal (typeface-cache constructor of the androidx core font role): out of the build, see README.
*/
  /**
   * Type 13 gets a plain HashMap and every other type a ConcurrentHashMap. createFromFontFamily
   * casts target to ConcurrentHashMap, so it cannot run on a type 13 instance.
   */
/* Library internal (continued): out of the build, see README.
  public TaggedDelegate(int i) {
      this.type = i;
      switch (i) {
          case 13:
              this.target = new HashMap();
              break;
          default:
              this.target = new ConcurrentHashMap();
              break;
      }
  }
*/

  public TaggedDelegate(int type, Object target) {
    this.type = type;
    this.target = target;
  }
  
/* Library internal (ContentInfoCompat, WindowInsetsControllerCompat, TextView helper and TypefaceCompat font-matching roles): out of the build, see README.
  public TaggedDelegate(ContentInfo contentInfo) {
    this.type = 7;
    // getClass() acts as the null check: a null contentInfo throws NullPointerException here,
    // before target is set.
    contentInfo.getClass();
    this.target = (ContentInfo) contentInfo;
  }

  public TaggedDelegate(View view, int type) {
    this.type = type;
    // Type 14 keeps the view's overlay. Any other type gets an insets controller chosen by API
    // level: the modern one from 30 up, the legacy one below.
    if (type != 14) {
      this.target = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerModern(view) : new InsetsControllerLegacy(view);
      return;
    }
    this.target = view.getOverlay();
  }

  public TaggedDelegate(WindowInsetsController controller) {
    this.type = 8;
    this.target = new InsetsControllerModern(controller);
  }

  public TaggedDelegate(TextView textView) {
    this.type = 12;
    if (textView == null) {
      throw new NullPointerException("textView cannot be null");
    }
    this.target = new TextViewHelper(textView);
  }
  
  public FontEntry findBestFont(int style, FontEntry[] fontInfos) {
    // Candidates go through a type 4 wrapper, whose getWeight and isItalic cast each one to
    // FontEntry.
    return (FontEntry) findBestMatch(fontInfos, style, new TaggedDelegate(4, this));
  }
  
  // Picks the candidate closest to the requested weight (400 or 700), preferring a matching italic flag.
  public static Object findBestMatch(Object[] objArr, int i, FontStyleResolver resolver) {
    // Bit 0 of style asks for bold (700, else 400) and bit 1 for italic. The score is twice the
    // weight gap, plus 1 on an italic mismatch, so one unit of weight counts more than italics.
    // For 700 italic, weight 600 italic scores 200 and weight 700 upright scores 1, so the upright
    // face wins. On a tie the earlier candidate stays, because the comparison is strict. An empty
    // array returns null.
    int targetWeight = (i & 1) == 0 ? 400 : 700;
    boolean z = (i & 2) != 0;
    Object best = null;
    int bestScore = Integer.MAX_VALUE;
    for (Object candidate : objArr) {
      int score = (Math.abs(resolver.getWeight(candidate) - targetWeight) * 2) + (resolver.isItalic(candidate) == z ? 0 : 1);
      if (best == null || bestScore > score) {
        best = candidate;
        bestScore = score;
      }
    }
    return best;
  }
  
  @Override
  public final ClipData getClip() {
    return ((ContentInfo) this.target).getClip();
  }
  
  public Typeface createFromFontFamily(Context context, FontFamilyEntry fontInfo, Resources resources, int style) {
    StyleMatcher matcher = new StyleMatcher(9, this);
    // A family with no entries yields null, and nothing is cached or recorded.
    FontFileEntry entry = (FontFileEntry) findBestMatch(fontInfo.entries, style, matcher);
    if (entry == null) {
        return null;
    }
    int ttcIndex = entry.ttcIndex;
    String path = entry.fileName;
    Typeface typeface = TypefaceLoader.impl.createFromResources(context, resources, ttcIndex, path, style);
    if (typeface != null) {
      // Only typefaces that were actually created go into the shared cache.
      String key = TypefaceLoader.cacheKey(resources, ttcIndex, path, 0, style);
      TypefaceLoader.cache.put(key, typeface);
    }
    long nativeInstance = 0;
    if (typeface != null) {
      // The native handle is read reflectively so the family can be looked up by it later.
      try {
        Field declaredField = Typeface.class.getDeclaredField("native_instance");
        declaredField.setAccessible(true);
        nativeInstance = ((Number) declaredField.get(typeface)).longValue();
      } catch (IllegalAccessException | NoSuchFieldException e) {
        Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
      }
    }
    // Zero means the handle could not be read, so the family is recorded only under a real native
    // handle.
    if (nativeInstance != 0) {
      ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontInfo);
    }
    return typeface;
  }
  
  public Typeface createFromFontInfo(Context context, FontEntry[] fontInfos, int style) {
    InputStream stream = null;
    // An empty array returns null before findBestFont runs.
    if (fontInfos.length < 1) {
      return null;
    }
    FontEntry bestFont = findBestFont(style, fontInfos);
    try {
      // The stream is closed in finally whether creation succeeds, fails or throws. An IOException
      // yields null.
      stream = context.getContentResolver().openInputStream(bestFont.uri);
      return createFromStream(context, stream);
    } catch (IOException e) {
      return null;
    } finally {
      FileUtils.closeQuietly(stream);
    }
  }
  
  @Override
  public final int getFlags() {
    return ((ContentInfo) this.target).getFlags();
  }
*/
  
  @Override
  public final void onDataChange(DataSnapshot snapshot) {
    // Each type casts target to a different activity. The list is emptied, then every child is
    // added and the list shuffled again, and the adapter is notified once, after the last child. Visibility 4 is
    // View.INVISIBLE, so the loading views are hidden only when at least one child arrives. With
    // no children they stay as they are, but the adapter is still notified. Any type not listed is
    // treated as ConfidentStatusActivityOnly.
    switch (this.type) {
      case 16: {
        ((AloneStatusActivity_kolada) this.target).statusList.clear();
        // The children's iterator must be an EntryIterator, or the cast in the loop throws.
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((AloneStatusActivity_kolada) this.target).statusList.add(child.getValue(Main.class));
            Collections.shuffle(((AloneStatusActivity_kolada) this.target).statusList);
          } else {
            ((AloneStatusActivity_kolada) this.target).statusAdapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 17: {
        ((AloneStatusActivityonly) this.target).statusList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((AloneStatusActivityonly) this.target).statusList.add(child.getValue(Main.class));
            ((AloneStatusActivityonly) this.target).titleText.setVisibility(View.INVISIBLE);
            ((AloneStatusActivityonly) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((AloneStatusActivityonly) this.target).statusList);
          } else {
            ((AloneStatusActivityonly) this.target).statusAdapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 18: {
        ((AttitudeStatus) this.target).statusList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((AttitudeStatus) this.target).statusList.add(child.getValue(Main.class));
            ((AttitudeStatus) this.target).titleText.setVisibility(View.INVISIBLE);
            ((AttitudeStatus) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((AttitudeStatus) this.target).statusList);
          } else {
            ((AttitudeStatus) this.target).statusAdapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 19: {
        ((BikeStatusActivity) this.target).items.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((BikeStatusActivity) this.target).items.add(child.getValue(Main.class));
            ((BikeStatusActivity) this.target).textView.setVisibility(View.INVISIBLE);
            ((BikeStatusActivity) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((BikeStatusActivity) this.target).items);
          } else {
            ((BikeStatusActivity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 20: {
        ((BirthdayActivity) this.target).items.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((BirthdayActivity) this.target).items.add(child.getValue(Main.class));
            ((BirthdayActivity) this.target).textView.setVisibility(View.INVISIBLE);
            ((BirthdayActivity) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((BirthdayActivity) this.target).items);
          } else {
            ((BirthdayActivity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 21: {
        ((BreakupStatusActivity) this.target).items.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((BreakupStatusActivity) this.target).items.add(child.getValue(Main.class));
            ((BreakupStatusActivity) this.target).textView.setVisibility(View.INVISIBLE);
            ((BreakupStatusActivity) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((BreakupStatusActivity) this.target).items);
          } else {
            ((BreakupStatusActivity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 22: {
        ((BusinessStatusActivity) this.target).items.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((BusinessStatusActivity) this.target).items.add(child.getValue(Main.class));
            ((BusinessStatusActivity) this.target).textView.setVisibility(View.INVISIBLE);
            ((BusinessStatusActivity) this.target).progressBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((BusinessStatusActivity) this.target).items);
          } else {
            ((BusinessStatusActivity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 23: {
        ((Categori1Activity) this.target).itemList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((Categori1Activity) this.target).itemList.add(child.getValue(Main.class));
            ((Categori1Activity) this.target).loadingBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((Categori1Activity) this.target).itemList);
          } else {
            ((Categori1Activity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 24: {
        ((Category3Activity) this.target).itemList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((Category3Activity) this.target).itemList.add(child.getValue(Main.class));
            ((Category3Activity) this.target).loadingBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((Category3Activity) this.target).itemList);
          } else {
            ((Category3Activity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 25: {
        ((Category5Activity) this.target).itemList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((Category5Activity) this.target).itemList.add(child.getValue(Main.class));
            ((Category5Activity) this.target).loadingBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((Category5Activity) this.target).itemList);
          } else {
            ((Category5Activity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      case 26: {
        ((Category7Activity) this.target).itemList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((Category7Activity) this.target).itemList.add(child.getValue(Main.class));
            ((Category7Activity) this.target).loadingBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((Category7Activity) this.target).itemList);
          } else {
            ((Category7Activity) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
      default: {
        ((ConfidentStatusActivityOnly) this.target).itemList.clear();
        Iterator iterator = snapshot.getChildren().iterator();
        while (true) {
          if (iterator.hasNext()) {
            DataSnapshot child = (DataSnapshot) iterator.next();
            ((ConfidentStatusActivityOnly) this.target).itemList.add(child.getValue(Main.class));
            ((ConfidentStatusActivityOnly) this.target).titleView.setVisibility(View.INVISIBLE);
            ((ConfidentStatusActivityOnly) this.target).loadingBar.setVisibility(View.INVISIBLE);
            Collections.shuffle(((ConfidentStatusActivityOnly) this.target).itemList);
          } else {
            ((ConfidentStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
            return;
          }
        }
      }
    }
  }
  
  /**
   * Errors are ignored, so the list and loading views keep their current state.
   */
  @Override
  public final void onCancelled(DatabaseError error) {
  }
  
/* Library internal (TypefaceCompat temp-file font loading and the CoordinatorLayout insets listener): out of the build, see README.
*/
  /**
   * The temp file is deleted on every path. A failed copy or a RuntimeException returns null, and
   * any other Throwable is deleted-then-rethrown. A null temp file returns null with nothing to
   * clean up.
   */
/* Library internal (continued): out of the build, see README.
  public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
    File file = FileUtils.createTempFile(context);
    if (file == null) {
        return null;
    }
    try {
        try {
            if (!FileUtils.copyResourceToFile(file, resources, resourceId)) {
                file.delete();
                return null;
            }
            // Deletion comes only after createFromFile has returned.
            Typeface createFromFile = Typeface.createFromFile(file.getPath());
            file.delete();
            return createFromFile;
        } catch (RuntimeException e) {
            file.delete();
            return null;
        }
    } catch (Throwable th) {
        file.delete();
        throw th;
    }
  }
  
*/
  /**
   * Same temp-file handling as createFromResources. The caller still owns the stream and must
   * close it.
   */
/* Library internal (continued): out of the build, see README.
  public Typeface createFromStream(Context context, InputStream inputStream) {
    File file = FileUtils.createTempFile(context);
    if (file == null) {
        return null;
    }
    try {
        try {
            if (!FileUtils.copyStreamToFile(file, inputStream)) {
                file.delete();
                return null;
            }
            Typeface createFromFile = Typeface.createFromFile(file.getPath());
            file.delete();
            return createFromFile;
        } catch (RuntimeException e) {
            file.delete();
            return null;
        }
    } catch (Throwable th) {
        file.delete();
        throw th;
    }
  }
  
*/
  /**
   * The ContentInfo accessors need a type 7 instance, whose target is the ContentInfo.
   */
/* Library internal (continued): out of the build, see README.
  @Override
  public final ContentInfo getContentInfo() {
    return (ContentInfo) this.target;
  }
  
  @Override
  public final int getWeight(Object obj) {
    // Assumes FontEntry candidates. FontFileEntry candidates in createFromFontFamily use a
    // StyleMatcher instead.
    return ((FontEntry) obj).weight;
  }
  
  @Override
  public final int getSource() {
    return ((ContentInfo) this.target).getSource();
  }
  
  @Override
  public final boolean isItalic(Object obj) {
    return ((FontEntry) obj).italic;
  }
  
  @Override
  public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
    // Insets equal to the last ones are returned without touching the layout.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
    if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
      coordinatorLayout.mLastInsets = insets;
      boolean z = insets.getTopInset() > 0;
      coordinatorLayout.mDrawStatusBarBackground = z;
      // Drawing is skipped only when there is neither a status bar background (top inset above 0)
      // nor a view background.
      coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
      InsetsImpl impl = insets.impl;
      if (!impl.isConsumed()) {
        int childCount = coordinatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
          View childAt = coordinatorLayout.getChildAt(i);
          WeakHashMap weakHashMap = ViewSupport.viewMap;
          if (childAt.getFitsSystemWindows()) {
            if (((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
              break;
            }
          }
        }
      }
      coordinatorLayout.requestLayout();
      return insets;
    }
    return insets;
  }
  
*/
  @Override
  public final void onError(Exception exc) {
    ((FinalWallpapersetActivity) this.target).progressBar.setVisibility(View.GONE);
    Toast.makeText((FinalWallpapersetActivity) this.target, "Error loading image", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onSuccess() {
    ((FinalWallpapersetActivity) this.target).progressBar.setVisibility(View.GONE);
    ((FinalWallpapersetActivity) this.target).overlayView.setVisibility(View.GONE);
  }
  
/* Library internal (ActionMenuView menu callbacks, DrawerLayout/ViewPager2 accessibility actions and ContentInfoCompat toString): out of the build, see README.
  @Override
  public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
    // The listener must be a TaggedDelegate whose target is a Toolbar, or the cast throws.
    MenuItemClickHandler listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
    if (listener != null) {
      Toolbar toolbar = (Toolbar) ((TaggedDelegate) listener).target;
      Iterator it = toolbar.mMenuHostHelper.menuProviders.iterator();
      if (it.hasNext()) {
        BitmapSaver.check(it.next());
        throw null;
      }
      // With no toolbar click handler set, the item is reported as not handled.
      ToolbarItemClickHandler clickHandler = toolbar.mOnMenuItemClickListener;
      return clickHandler != null ? ((ToolbarMenuClicker) clickHandler).actionBar.windowCallback.onMenuItemSelected(0, menuItem) : false;
    } else {
      return false;
    }
  }
  
  @Override
  public final boolean onViewClicked(View view) {
    // Type 10 closes the clicked drawer with animation unless its lock mode is 2
    // (DrawerLayout.LOCK_MODE_LOCKED_OPEN). Any other type steps the pager back one page, and only
    // when user input is enabled.
    switch (this.type) {
      case 10:
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        drawerLayout.getClass();
        if (DrawerLayout.isDrawerView(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
      default:
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) this.target;
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.viewPager;
        if (viewPager2.mUserInputEnabled) {
          viewPager2.setCurrentItemInternal(currentItem, true);
          return true;
        }
        return true;
    }
  }
  
  @Override
  public final void onMenuModeChange(MenuBuilder menuBuilder) {
    // Menu mode changes are forwarded only when a callback is set.
    ItemDelegate callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
    if (callback != null) {
      callback.onMenuModeChange(menuBuilder);
    }
  }
  
  @Override
  public final String toString() {
    // Only type 7 prints its wrapped ContentInfo; other types use Object.toString.
    switch (this.type) {
      case 7:
        return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
      default:
        return super.toString();
    }
  }
*/

  /**
   * Type 28: the colour picked in EditActivity's ChooserDialog becomes the text colour.
   */
  @Override
  public final void onColorChosen(ChooserDialog dialog, int color) {
    ((EditActivity) this.target).primaryColor = color;
    ((EditActivity) this.target).titleTextView.setTextColor(color);
  }
}
