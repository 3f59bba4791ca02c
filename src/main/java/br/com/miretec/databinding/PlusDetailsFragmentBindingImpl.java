/*
 * Binds the plan details screen: a ConstraintLayout root with nineteen directly mapped views and
 * five included sub-layouts. The constructor maps all 25 slots in one pass, passes them to the
 * parent in field order, then invalidates itself and every include. Each include is watched as a
 * local field; a change in one sets its own dirty bit. executeBindings clears the bits and runs
 * each include's pending bindings in the same pass, and invalidation and the lifecycle owner are
 * forwarded to all five includes.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingView;

public class PlusDetailsFragmentBindingImpl extends PlusDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 slots: 0 is the root, 1 to 5 are the includes listed next, and 6 to 24 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The includes sit under the root (index 0); names, slot numbers and layout ids line up by
        // position, so slots 3 and 4 are both item rows.
        sIncludes.setIncludes(0, 
            new String[] {"plus_simple_toolbar", "plus_header_price", "plus_details_fragment_item_row", "plus_details_fragment_item_row", "common_error_state"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {br.com.miretec.R.layout.plus_simple_toolbar, br.com.miretec.R.layout.plus_header_price, br.com.miretec.R.layout.plus_details_fragment_item_row, br.com.miretec.R.layout.plus_details_fragment_item_row, br.com.miretec.R.layout.common_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.plan_price_divider, 6);
        sViewsWithIds.put(br.com.miretec.R.id.plan_title, 7);
        sViewsWithIds.put(br.com.miretec.R.id.description_recycler, 8);
        sViewsWithIds.put(br.com.miretec.R.id.plan_bill_date_divider, 9);
        sViewsWithIds.put(br.com.miretec.R.id.plan_next_bill, 10);
        sViewsWithIds.put(br.com.miretec.R.id.plan_next_bill_date, 11);
        sViewsWithIds.put(br.com.miretec.R.id.plan_next_bill_help, 12);
        sViewsWithIds.put(br.com.miretec.R.id.plan_payment_divider, 13);
        sViewsWithIds.put(br.com.miretec.R.id.payment_credit_card_icon, 14);
        sViewsWithIds.put(br.com.miretec.R.id.payment_type_icon, 15);
        sViewsWithIds.put(br.com.miretec.R.id.payment_method_title, 16);
        sViewsWithIds.put(br.com.miretec.R.id.payment_method_description, 17);
        sViewsWithIds.put(br.com.miretec.R.id.payment_add_change_button, 18);
        sViewsWithIds.put(br.com.miretec.R.id.payment_terms_divider, 19);
        sViewsWithIds.put(br.com.miretec.R.id.payment_bottom_barrier, 20);
        sViewsWithIds.put(br.com.miretec.R.id.payment_icon_barrier, 21);
        sViewsWithIds.put(br.com.miretec.R.id.background, 22);
        sViewsWithIds.put(br.com.miretec.R.id.progress, 23);
        sViewsWithIds.put(br.com.miretec.R.id.progress_group, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PlusDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot index plus one, here 24 + 1, or mapBindings has no
        // room for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PlusDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange. Slot 4 goes to cancel and slot 3 to terms, so the two item rows are told
        // apart only by slot order.
        super(bindingComponent, root, 5
            , (View) bindings[22]
            , (PlusDetailsFragmentItemRowBinding) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[18]
            , (Barrier) bindings[20]
            , (AppCompatImageView) bindings[14]
            , (Barrier) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (View) bindings[19]
            , (ImageView) bindings[15]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (PlusHeaderPriceBinding) bindings[2]
            , (LoadingView) bindings[23]
            , (Group) bindings[24]
            , (PlusDetailsFragmentItemRowBinding) bindings[3]
            , (PlusSimpleToolbarBinding) bindings[1]
            , (CommonErrorStateBinding) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because it calls into the include bindings, which exist only after the parent
        // constructor has assigned them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it replaces any include bits, since each include is
                // invalidated on its own just after.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        plusHeader.invalidateAll();
        terms.invalidateAll();
        cancel.invalidateAll();
        tryAgain.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or any include has pending bindings,
     * checked in a fixed order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (plusHeader.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        if (cancel.hasPendingBindings()) {
            return true;
        }
        if (tryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so each include observes live data under the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        plusHeader.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
        cancel.setLifecycleOwner(lifecycleOwner);
        tryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a change arriving during the pass sets
            // bits for the next pass instead of being lost. The field starts with all bits set
            // until the constructor's invalidateAll replaces them with 0x20.
            mDirtyFlags = 0;
        }
        // Running the includes here updates their views in the same pass as the outer layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(plusHeader);
        executeBindingsOn(terms);
        executeBindingsOn(cancel);
        executeBindingsOn(tryAgain);
    }

    /**
     * localFieldId follows the flag mapping below (0 tryAgain, 1 plusHeader, 2 cancel, 3 toolbar,
     * 4 terms), not the slot order of the bindings array; any other id returns false and requests
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTryAgain((CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangePlusHeader((PlusHeaderPriceBinding) object, fieldId);
            case 2 :
                return onChangeCancel((PlusDetailsFragmentItemRowBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((PlusSimpleToolbarBinding) object, fieldId);
            case 4 :
                return onChangeTerms((PlusDetailsFragmentItemRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the include dirty; any other id returns false, so no rebind follows. A
     * true result lets the base class schedule one.
     */
    private boolean onChangeTryAgain(CommonErrorStateBinding TryAgain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlusHeader(PlusHeaderPriceBinding PlusHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCancel(PlusDetailsFragmentItemRowBinding Cancel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(PlusSimpleToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: after invalidateAll leaves 0x20, a field id 0 change on terms ORs in 0x10, giving
     * 0x30 until executeBindings clears it.
     */
    private boolean onChangeTerms(PlusDetailsFragmentItemRowBinding Terms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tryAgain
        flag 1 (0x2L): plusHeader
        flag 2 (0x4L): cancel
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): terms
        flag 5 (0x20L): null
    flag mapping end*/
}
