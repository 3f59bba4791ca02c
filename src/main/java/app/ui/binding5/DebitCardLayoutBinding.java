/*
 * Concrete binding for the debit card layout that only locates views and binds no expressions. The
 * public constructor asks mapBindings to fill a 22-slot array from the id table. The private
 * constructor casts each slot into the base class's view fields and keeps slot 0 as the root
 * CardView. After construction the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, so a rebind does no view work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import payment.ViewIds;

public class DebitCardLayoutBinding extends DebitCardLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 21 come from here, which is
     * why mapBindings is asked for 22 slots; slot 0, absent from this table, holds the CardView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.debitCardContent, 1);
        sViewsWithIds.put(ViewIds.guidelineEnd, 2);
        sViewsWithIds.put(ViewIds.guidelineStart, 3);
        sViewsWithIds.put(ViewIds.debitCardIcon, 4);
        sViewsWithIds.put(ViewIds.debitCardTitle, 5);
        sViewsWithIds.put(ViewIds.debitCardSubtitle, 6);
        sViewsWithIds.put(ViewIds.debitCardButtons, 7);
        sViewsWithIds.put(ViewIds.debitCardStatus, 8);
        sViewsWithIds.put(ViewIds.debitCardDate, 9);
        sViewsWithIds.put(ViewIds.debitCardDivider, 10);
        sViewsWithIds.put(ViewIds.debitCardLabel, 11);
        sViewsWithIds.put(ViewIds.debitCardValue, 12);
        sViewsWithIds.put(ViewIds.debitCardImage, 13);
        sViewsWithIds.put(ViewIds.debitCardAction, 14);
        sViewsWithIds.put(ViewIds.debitCardFooterIcon, 15);
        sViewsWithIds.put(ViewIds.debitCardFooterGroup, 16);
        sViewsWithIds.put(ViewIds.debitCardFooterSubtitle, 17);
        sViewsWithIds.put(ViewIds.debitCardFooterText, 18);
        sViewsWithIds.put(ViewIds.debitCardInfoGroup, 19);
        sViewsWithIds.put(ViewIds.debitCardAmount, 20);
        sViewsWithIds.put(ViewIds.debitCardHelp, 21);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long dirtyFlags;
    @NonNull
    private final CardView card;

    public DebitCardLayoutBinding(@NonNull DataBindingComponent DataBindingComponent2, @NonNull View root) {
        this(DataBindingComponent2, root, mapBindings(DataBindingComponent2, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the -1 set in the constructor collapses to a single bit.
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because this binding stores no variables and
            // sets no view values.
            this.dirtyFlags = 0;
        }
    }

    private DebitCardLayoutBinding(DataBindingComponent DataBindingComponent2, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds. For example, slot 13 is the image view and
        // slot 21 the help text, and they are passed in the base constructor's parameter order,
        // not slot order.
        super(DataBindingComponent2, root, 0,
                (AppCompatImageView) bindings[13],
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (View) bindings[10],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (LinearLayoutCompat) bindings[7],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (Group) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (AppCompatImageView) bindings[15],
                (Group) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[21]);
        this.dirtyFlags = -1;
        this.card = (CardView) bindings[0];
        // Removes the tag that data binding used to locate the root during mapBindings, leaving
        // the view's tag free for other use.
        this.card.setTag(null);
        setRootTag(root);
        // Queues the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing anything.
        return true;
    }
}
