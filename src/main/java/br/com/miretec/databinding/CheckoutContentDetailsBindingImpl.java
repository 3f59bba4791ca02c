/*
 * Concrete binding for checkout_content_details. A single mapBindings pass over the root fills 14
 * slots: the root LinearLayout at slot 0 and the 13 ids of the static table at slots 1 to 13. The
 * constructor then casts each slot to its field type. No variables or observed fields are handled,
 * so the single dirty flag only tracks whether a rebind is pending, and executeBindings clears it
 * without writing to any view.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class CheckoutContentDetailsBindingImpl extends CheckoutContentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot below 14, and a view id missing from this table gets no
        // slot. For example, R.id.delivery_fee_loading maps to 9, and bindings[9] is cast to
        // LoadingView for deliveryFeeLoading.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtotal_container, 1);
        sViewsWithIds.put(R.id.subtotal_label, 2);
        sViewsWithIds.put(R.id.subtotal, 3);
        sViewsWithIds.put(R.id.coupon_container, 4);
        sViewsWithIds.put(R.id.coupon, 5);
        sViewsWithIds.put(R.id.discount, 6);
        sViewsWithIds.put(R.id.delivery_fee_info, 7);
        sViewsWithIds.put(R.id.delivery_fee_price, 8);
        sViewsWithIds.put(R.id.delivery_fee_loading, 9);
        sViewsWithIds.put(R.id.total_price, 10);
        sViewsWithIds.put(R.id.you_save, 11);
        sViewsWithIds.put(R.id.minimum_price_divider, 12);
        sViewsWithIds.put(R.id.minimum_price_alert, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutContentDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CheckoutContentDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so the first is bindings[5] (coupon),
        // not slot 1. Each cast must match the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root occupies slot 0 and is kept here because the parent has no field for it. Its
        // plain tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll, so a concurrent
        // invalidate is either seen here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
