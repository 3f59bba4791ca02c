/*
 * Concrete binding for the payment row, which has no variables, observables or includes.
 * mapBindings collects thirteen views: slot 0 is the root paymentContent and slots 1 to 12 are the
 * views found by id. The constructor casts them into the parent's field order. With nothing to
 * observe, the only state is mDirtyFlags. invalidateAll sets 0x1 and schedules a pass, and
 * executeBindings just clears it, so the binding does no view work.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PaymentContentRowBindingImpl extends PaymentContentRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indices the private constructor reads; title is slot 1 and
        // bottom divider slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.title, 1);
        sViewsWithIds.put(br.com.miretec.R.id.validation_info_icon, 2);
        sViewsWithIds.put(br.com.miretec.R.id.description, 3);
        sViewsWithIds.put(br.com.miretec.R.id.payment_type_icon, 4);
        sViewsWithIds.put(br.com.miretec.R.id.action, 5);
        sViewsWithIds.put(br.com.miretec.R.id.loading, 6);
        sViewsWithIds.put(br.com.miretec.R.id.online_card_options, 7);
        sViewsWithIds.put(br.com.miretec.R.id.credit_option, 8);
        sViewsWithIds.put(br.com.miretec.R.id.credit_option_radio, 9);
        sViewsWithIds.put(br.com.miretec.R.id.debit_option, 10);
        sViewsWithIds.put(br.com.miretec.R.id.debit_option_radio, 11);
        sViewsWithIds.put(br.com.miretec.R.id.bottom_divider, 12);
    }

    public PaymentContentRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PaymentContentRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange handles no slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            );
        // Clears the root's tag after mapping, then stores this binding on the root through
        // setRootTag.
        this.paymentContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit, 0x1; no children exist to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false and never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock, which is all a pass does for this layout.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
