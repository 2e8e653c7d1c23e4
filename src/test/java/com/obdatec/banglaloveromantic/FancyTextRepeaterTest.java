/*
 * Drives the Stylish Text screen and the Text Repeater. Each test builds an activity to its
 * resumed state, types into its EditText boxes and clicks row or button views. It then reads back
 * what landed on the clipboard, in toasts or in the started-activity queue. The Stylish Text test
 * walks the tabs in the order Decoration, Fonts, Emoticons, and idles the main looper after every
 * tab change and every setText so pending work has run before rows are read. The repeater tests
 * all go through one helper that fills both inputs before a single click, so each case is one
 * submit.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdatec.banglaloveromantic.Activities.Repeatertext;
import com.obdatec.banglaloveromantic.fancytext.MainActivityFancyText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Stylish Text (three tabs) and Text Repeater, both opened from the drawer hub (HubAndPushTest). */
@RunWith(RobolectricTestRunner.class)
public class FancyTextRepeaterTest {

    /** Lays the list out and returns the view of row position. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row with no bound holder, so the
        // list goes through layOut first; a position that still has no holder makes the itemView
        // read throw a NullPointerException.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // The cast throws if id names a view that is not a TextView, and a missing id gives null
        // and a NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void stylishTextDecoratesTheTypedTextAndCopiesAndSharesARow() {
        // setup() carries the activity through create, start, postCreate, resume and visible
        // before the title and tabs are checked.
        MainActivityFancyText activity = Robolectric.buildActivity(MainActivityFancyText.class).setup().get();
        assertEquals("Stylish Text", activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Fonts", tabs.getTabAt(0).getText().toString());
        assertEquals("Decoration", tabs.getTabAt(1).getText().toString());
        assertEquals("Emoticons", tabs.getTabAt(2).getText().toString());
        // Every tab must carry an icon as well as its label.
        for (int i = 0; i < 3; i++) {
            assertNotNull(tabs.getTabAt(i).getIcon());
        }

        // Decoration tab: the typed text, live, inside 99 decorations.
        tabs.getTabAt(1).select();
        // Idling lets the work queued by the tab selection run before the pager's current item is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.recycle_view_DF);
        // The decoration count is checked before any typing, so 99 rows exist even while the box
        // is empty.
        assertEquals(99, list.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.edit_text_DF)).setText("amar");
        // The idle after setText lets any queued list refresh run before rows are bound and read.
        ShadowLooper.idleMainLooper();
        View first = row(list, 0);
        String decorated = text(first, R.id.description_text_view_DF);
        // The row must contain the typed word yet not equal it, and the first argument prints the
        // actual text when this fails; the next line also requires rows 0 and 1 to decorate
        // differently.
        assertTrue(decorated, decorated.contains("amar") && !decorated.equals("amar"));
        assertFalse(decorated.equals(text(row(list, 1), R.id.description_text_view_DF)));

        first.findViewById(R.id.cosend).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compared with the string captured from the row, so the copy button must take exactly the
        // text the row shows, and the toast appends that same text.
        assertEquals(decorated, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard! Your copied text is " + decorated, ShadowToast.getTextOfLatestToast());

        first.findViewById(R.id.whasend).performClick();
        // getNextStartedActivity takes intents off a queue, so each click is read straight after
        // it; the send intent sits inside the started intent's EXTRA_INTENT.
        Intent whatsapp = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(decorated, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        first.findViewById(R.id.shasend).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // No package on the general share intent, unlike the WhatsApp one, which names
        // com.whatsapp.
        assertNull(share.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(decorated, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("share   with friends ", ShadowToast.getTextOfLatestToast());

        // Fonts tab: its own box's text in each font; Emoticons tab: rows that copy.
        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edit_text_FF)).setText("tumi");
        ShadowLooper.idleMainLooper();
        // Row 3 must show the typed word unchanged; this tab reads edit_text_FF, not the
        // edit_text_DF box filled earlier.
        assertEquals("tumi", text(row(activity.findViewById(R.id.recycle_view_FF), 3), R.id.descriptionTV));
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        View emoticon = row(activity.findViewById(R.id.recycle_view_EF), 0);
        emoticon.findViewById(R.id.copisend).performClick();
        // The clipboard is the same manager used above, so this copy replaces the decorated text
        // and the comparison sees only the emoticon row's text.
        assertEquals(text(emoticon, R.id.descriptionTV), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static Repeatertext repeater(String text, String count) {
        // A new activity is built on every call, so no text, count or error carries over between
        // cases.
        Repeatertext activity = Robolectric.buildActivity(Repeatertext.class).setup().get();
        // The inputs are filled through the activity's public fields before the single click on
        // btn.
        activity.textInput.setText(text);
        activity.countInput.setText(count);
        ((Button) activity.findViewById(R.id.btn)).performClick();
        return activity;
    }

    @Test
    public void textRepeaterSharesTheTextCountTimes() {
        Repeatertext activity = repeater("ami", "3");
        assertEquals("Text Repeater", activity.getSupportActionBar().getTitle());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Text "ami" with count 3 gives each copy preceded by a newline, "\n" + "ami" three times,
        // so the result starts with a newline and has no trailing one.
        assertEquals("\nami\nami\nami", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textRepeaterAsksForTheTextFirstThenTheNumber() {
        Repeatertext both = repeater("", "");
        // With both boxes empty, only textInput gets an error: the text is checked first and the
        // count check is never reached, and no activity starts.
        assertEquals("Enter Text", both.textInput.getError().toString());
        assertNull(both.countInput.getError());
        assertNull(shadowOf(both).getNextStartedActivity());

        Repeatertext noCount = repeater("ami", "");
        assertNull(noCount.textInput.getError());
        // With text present but no count, the error moves to countInput and the text box's error
        // stays null.
        assertEquals("enter number", noCount.countInput.getError().toString());
        assertNull(shadowOf(noCount).getNextStartedActivity());

        // A count of 0 still opens the chooser, with nothing to share.
        Repeatertext zero = repeater("ami", "0");
        Intent send = shadowOf(zero).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // A count of 0 passes validation, so the chooser is still started, but its send intent
        // carries no EXTRA_TEXT at all.
        assertFalse(send.hasExtra(Intent.EXTRA_TEXT));
    }
}
