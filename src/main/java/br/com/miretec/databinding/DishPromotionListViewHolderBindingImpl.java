/*
 * Binds the dish promotion list item layout to typed view fields. A static table maps twelve view
 * ids to slots 1 to 12 of a binding array. The public constructor fills a 13-slot array from the
 * inflated root, and the private constructor hands the slots to the superclass in its own
 * parameter order. No variables or observed fields are declared, so the only state is the
 * dirty-flag word: invalidateAll sets it and executeBindings clears it.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class DishPromotionListViewHolderBindingImpl extends DishPromotionListViewHolderBinding  {

    /**
     * No included layouts here, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the binding array, and slot 0 is kept for the root. That is
        // why the constructor asks for 13 slots for 12 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dish_image, 1);
        sViewsWithIds.put(R.id.restaurant_logo_container, 2);
        sViewsWithIds.put(R.id.restaurant_image, 3);
        sViewsWithIds.put(com.facebook.R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.groupPlanInformation, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.image_tag, 8);
        sViewsWithIds.put(R.id.closed_alert, 9);
        sViewsWithIds.put(R.id.discount_tag, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    @NonNull
    private final br.com.miretec.toolkit.view.CustomPercentageFrameLayout mboundView0;

    public DishPromotionListViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into an array, then delegates so the casts below can read from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DishPromotionListViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are passed in parameter order rather
        // than slot order: closed_alert (slot 9) goes first and title (slot 4) goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.Group) bindings[6]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (br.com.miretec.core.toolkit.view.DishPrice) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root layout; it is kept here because the superclass takes no parameter for
        // it.
        this.mboundView0 = (br.com.miretec.toolkit.view.CustomPercentageFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings zeroes it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock that invalidateAll uses keeps a
            // concurrent invalidation from being lost.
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
