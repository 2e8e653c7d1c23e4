/*
 * Toggles, on each click, whether one RecyclerView holder's inner LinearLayout is shown, and swaps
 * the holder's name label between "Show Name" and "Hide Name". Each listener is bound to a single
 * holder and an integer kind when it is built. The kind picks which concrete holder class the
 * generic holder is cast to inside onClick, and every branch then does the same two view updates.
 * The only state is the expanded flag, which onClick reads once, uses to choose GONE or VISIBLE,
 * and then inverts, so successive clicks alternate. Neither constructor touches the views, so the
 * first click acts on the starting flag alone.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener that toggles a "Show Name"/"Hide Name" state for various RecyclerView ViewHolders.
 *
 * <p>When clicked, the listener toggles visibility of the holder's layout view and updates the
 * name text between "Show Name" and "Hide Name".
 *
 * <p>The {@code kind} selects which concrete ViewHolder type is expected for the given
 * holder. The listener also maintains a simple expanded/collapsed state via {@code expanded}.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 22 each name one holder class, and every
     * other value, negative ones included, goes to the default branch. It must match the runtime
     * class of holder, because a mismatch makes the cast in onClick throw ClassCastException on
     * the first click.
     */
    public final int kind;
    /**
     * Fixed for the listener's life, so every click acts on the views of this one holder object.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * True means the next click hides the layout; false means it shows it. Because the field is
     * public and not final, code outside this class can read or set it, and whatever value it
     * holds decides the next click's branch.
     */
    public boolean expanded;

    /**
     * Create a variant of the listener with the default starting state (collapsed).
     *
     * @param holder the {@link RecyclerView.ViewHolder} whose views are toggled
     * @param kind   integer tag selecting which ViewHolder type this listener operates on
     */
    public ButtonClickListener(RecyclerView.ViewHolder holder, int kind) {
        // Leaves expanded false, so the first click runs the else branch: layout VISIBLE, text
        // "Hide Name", then expanded becomes true.
        this.kind = kind;
        this.holder = holder;
        expanded = false; // default: collapsed
    }

    /**
     * Create a variant of the listener that starts expanded.
     *
     * @param holder the {@link RecyclerView.ViewHolder} whose views are toggled
     * @param kind   integer tag selecting which ViewHolder type this listener operates on
     * @param dummy  unused; only selects this constructor
     */
    public ButtonClickListener(RecyclerView.ViewHolder holder, int kind, final int dummy) {
        // Sets the same fields as the two-argument form; only the starting flag differs. The first
        // click therefore runs the collapse branch: layout GONE, text "Show Name", then expanded
        // becomes false. Nothing here touches the views, so if the layout is not already visible,
        // that first click leaves it hidden and only the label changes.
        this.kind = kind;
        this.holder = holder;
        expanded = true; // start expanded
    }


    /**
     * Click handler invoked when the associated view is clicked.
     *
     * <p>The method toggles visibility of a layout inside the contained ViewHolder and
     * updates the name text to reflect the current expanded/collapsed state.
     *
     * <p>Implementation detail: the big switch maps the integer {@code kind} to a concrete
     * ViewHolder type. Each case casts the generic {@link RecyclerView.ViewHolder} to the
     * concrete holder type and performs the same toggle behaviour: set the holder's "layout"
     * view visibility and update the name TextView text accordingly. After handling, the
     * expanded flag is toggled.
     *
     * @param v the clicked View
     */
    @Override
    public final void onClick(View v) {

        // Read current expanded state at the start of the click handling.
        boolean mode = this.expanded;

        // Dispatch is by kind alone, not by an instanceof test on holder, so each cast below is
        // checked only at run time. No branch catches the resulting ClassCastException, so a
        // mismatch leaves onClick before any view or the flag has changed.
        switch (this.kind) {

            // Each case below follows the same pattern:
            // 1) cast holder to the expected concrete type
            // 2) flip visibility of the contained layout view
            // 3) update the name text to reflect the new state
            // 4) toggle the expanded boolean so clicks alternate state
            case 0:
                // Case 0 and most others reach the views through a field named binding. Cases 4,
                // 8, 9, 13 and 14 use cardBinding instead, so adding a case means checking which
                // field that holder class declares.
                CardViewHolder9 cardViewHolder9 = (CardViewHolder9) this.holder;
                // Branches on the snapshot taken before the switch. Trace from collapsed: mode is
                // false, so the else branch sets VISIBLE and "Hide Name"; the flip below then
                // stores true, and the next click takes this branch, setting GONE and "Show Name".
                // The label therefore names the action the next click will perform. GONE, unlike
                // INVISIBLE, also frees the space the layout took, so the item's height shrinks.
                if (mode == true) {
                    // currently expanded -> collapse
                    ((LinearLayout) cardViewHolder9.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder9.binding.nameView).setText("Show Name");
                } else {
                    // currently collapsed -> expand
                    ((LinearLayout) cardViewHolder9.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder9.binding.nameView).setText("Hide Name");
                }
                // The flip comes after the view updates and inside the case, so a failed cast
                // above leaves the flag unchanged. Inverting the field gives the same value as
                // storing !mode, because nothing between the read and this line writes expanded.
                this.expanded = !this.expanded;
                // Each case ends in break. Without it, control falls into the next case and casts
                // the same holder to that case's class, which throws unless the holder is also an
                // instance of it. A fall-through that did succeed would flip expanded a second
                // time and undo the toggle.
                break;

            // Repeats case 0's steps for CardHolder2; only the cast target differs.
            case 1:
                CardHolder2 cardHolder2 = (CardHolder2) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardHolder2.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardHolder2.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardHolder2.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardHolder2.binding.nameView).setText("Hide Name");
                }
                // The flag belongs to this listener, not to the holder. If two listeners were
                // attached to views of one holder, each would track its own state, and their
                // labels could disagree with the layout.
                this.expanded = !this.expanded;
                break;

            // Kind 2 expects CardViewHolder, which is not the same class as the numbered
            // CardViewHolder2 to CardViewHolder9 used by other kinds, so a lookalike name in the
            // wrong case still fails the cast.
            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 3:
                CardHolder cardHolder = (CardHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // The first kind that reaches its views through cardBinding. The strings and
            // visibility values are the same as elsewhere, so any binding used here must expose
            // both layout and nameView.
            case 4:
                CardHolderOne cardHolderOne = (CardHolderOne) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardHolderOne.cardBinding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardHolderOne.cardBinding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardHolderOne.cardBinding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardHolderOne.cardBinding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 5 casts to CardViewHolder8; the numbered holder classes are spread over kinds
            // 0, 5, 15, 16, 17, 21, 22 and the default branch in no numeric order, so the kind
            // value cannot be derived from the class suffix.
            case 5:
                CardViewHolder8 cardViewHolder8 = (CardViewHolder8) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder8.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder8.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder8.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder8.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 6 follows the shared pattern for StatusHolder through its binding field;
            // StatusCardHolder, a different class, uses kind 12.
            case 6:
                StatusHolder statusHolder = (StatusHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) statusHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) statusHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) statusHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) statusHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 7:
                BackgroundCardViewHolder backgroundCardViewHolder = (BackgroundCardViewHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) backgroundCardViewHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) backgroundCardViewHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) backgroundCardViewHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) backgroundCardViewHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 8 is the second cardBinding case; its nameView is cast to TextView just as in
            // the binding cases.
            case 8:
                CardHolderTwo cardHolderTwo = (CardHolderTwo) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardHolderTwo.cardBinding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardHolderTwo.cardBinding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardHolderTwo.cardBinding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardHolderTwo.cardBinding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 9, for ItemCardHolder, also goes through cardBinding; ItemViewHolder2 at kind
            // 19 uses binding instead.
            case 9:
                ItemCardHolder itemCardHolder = (ItemCardHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) itemCardHolder.cardBinding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) itemCardHolder.cardBinding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) itemCardHolder.cardBinding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) itemCardHolder.cardBinding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 10 casts to ThumbnailHolder. As elsewhere, binding.layout is cast to
            // LinearLayout and binding.nameView to TextView, so the layout in its binding must be
            // a LinearLayout or the click throws.
            case 10:
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) thumbnailHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) thumbnailHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) thumbnailHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) thumbnailHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 11:
                CardBindingHolder cardBindingHolder = (CardBindingHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardBindingHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardBindingHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardBindingHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardBindingHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 12:
                StatusCardHolder statusCardHolder = (StatusCardHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) statusCardHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) statusCardHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) statusCardHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) statusCardHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 13 is the third of the CardHolderOne/Two/Three family and, like the other two,
            // uses cardBinding.
            case 13:
                CardHolderThree cardHolderThree = (CardHolderThree) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardHolderThree.cardBinding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardHolderThree.cardBinding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardHolderThree.cardBinding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardHolderThree.cardBinding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 14 is the last case that uses cardBinding; every later case, including the
            // default, uses binding.
            case 14:
                ListCardHolder listCardHolder = (ListCardHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) listCardHolder.cardBinding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) listCardHolder.cardBinding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) listCardHolder.cardBinding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) listCardHolder.cardBinding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 15:
                CardViewHolder3 cardViewHolder3 = (CardViewHolder3) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder3.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder3.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder3.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder3.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 16:
                CardViewHolder5 cardViewHolder5 = (CardViewHolder5) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder5.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder5.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder5.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder5.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 17:
                CardViewHolder7 cardViewHolder7 = (CardViewHolder7) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder7.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder7.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder7.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder7.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 18 follows the same two-step update for ShayariViewHolder; no branch sets any
            // other view or text.
            case 18:
                ShayariViewHolder shayariViewHolder = (ShayariViewHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) shayariViewHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) shayariViewHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) shayariViewHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) shayariViewHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 19:
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) this.holder;
                if (mode == true) {
                    ((LinearLayout) itemViewHolder2.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) itemViewHolder2.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) itemViewHolder2.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) itemViewHolder2.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 20 is handled for QuoteHolder in the same way; the label strings are literals
            // repeated in every branch, so changing a label means editing both strings in every
            // case.
            case 20:
                QuoteHolder quoteHolder = (QuoteHolder) this.holder;
                if (mode == true) {
                    ((LinearLayout) quoteHolder.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) quoteHolder.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) quoteHolder.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) quoteHolder.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            case 21:
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder2.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder2.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder2.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder2.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Kind 22 is the highest explicit value; for example, kind 23 or kind -1 falls to the
            // default branch below.
            case 22:
                CardViewHolder4 cardViewHolder4 = (CardViewHolder4) this.holder;
                if (mode == true) {
                    ((LinearLayout) cardViewHolder4.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder4.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder4.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder4.binding.nameView).setText("Hide Name");
                }
                this.expanded = !this.expanded;
                break;

            // Catches every kind outside 0 to 22 and casts it to CardViewHolder6. An out-of-range
            // kind paired with any other holder class throws here rather than being ignored.
            default:
                // Any other kind value is handled as this holder type.
                CardViewHolder6 cardViewHolder6 = (CardViewHolder6) this.holder;
                // Like every branch, the default sets only visibility and text and makes no call
                // on the adapter. The change therefore exists only in this holder's views and this
                // listener's flag.
                if (mode == true) {
                    ((LinearLayout) cardViewHolder6.binding.layout)
                            .setVisibility(View.GONE);
                    ((TextView) cardViewHolder6.binding.nameView).setText("Show Name");
                } else {
                    ((LinearLayout) cardViewHolder6.binding.layout)
                            .setVisibility(View.VISIBLE);
                    ((TextView) cardViewHolder6.binding.nameView).setText("Hide Name");
                }
                // As in every case, the flag is inverted exactly once per completed click, so an
                // even number of clicks returns to the starting state. For example, two clicks on
                // a listener that starts collapsed end with the layout GONE and the text "Show
                // Name".
                this.expanded = !this.expanded;
                // Control reaches the end of onClick either way. This break matters only if a case
                // is ever placed after default, which would otherwise be entered by fall-through.
                break;
        }
    }
}
