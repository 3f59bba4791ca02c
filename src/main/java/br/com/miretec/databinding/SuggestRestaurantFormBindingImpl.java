/*
 * Concrete binding for the suggestion form layout. A fixed id table places the root LinearLayout
 * in slot 0 and seven views in slots 1 to 7, and the private constructor passes those slots to the
 * parent fields in its own order. It has no included layouts, no variables and no observed fields.
 * Invalidation therefore only sets bit 0, and a binding pass clears the flags without touching any
 * view.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.R;

public class SuggestRestaurantFormBindingImpl extends SuggestRestaurantFormBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that mapBindings fills with the view carrying that id; slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(br.com.miretec.R.id.subtitle, 2);
        sViewsWithIds.put(br.com.miretec.R.id.email_input_container, 3);
        sViewsWithIds.put(br.com.miretec.R.id.email_input, 4);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_name_input, 5);
        sViewsWithIds.put(br.com.miretec.R.id.restaurant_phone_input, 6);
        sViewsWithIds.put(br.com.miretec.R.id.suggest_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuggestRestaurantFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SuggestRestaurantFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are reordered to the parameter order; for example,
        // emailInput takes slot 4 and title takes slot 1.
        super(bindingComponent, root, 0
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[4]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[3]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[5]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this also drops the other bits set by the field's
                // all-ones start value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
