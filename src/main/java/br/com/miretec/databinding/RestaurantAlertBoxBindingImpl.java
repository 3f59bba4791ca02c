/*
 * Concrete binding for the restaurant_alert_box layout. Its constructor has mapBindings walk the
 * inflated view tree once and fill a five-slot array with the root ConstraintLayout and the four
 * views that carry ids, then hands those views to the abstract parent. It has no variables or
 * observed fields, so its dirty word only records a pending rebind: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RestaurantAlertBoxBindingImpl extends RestaurantAlertBoxBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for views with ids start at 1 because slot 0 is kept for the root, which is
        // why mapBindings is asked for five slots.
        sViewsWithIds.put(br.com.miretec.R.id.image, 1);
        sViewsWithIds.put(br.com.miretec.R.id.title, 2);
        sViewsWithIds.put(br.com.miretec.R.id.description, 3);
        sViewsWithIds.put(br.com.miretec.R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RestaurantAlertBoxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestaurantAlertBoxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order: arrow is slot 4, description 3, image
        // 1, title 2, matching the table above; reordering either side hands the wrong view to a
        // field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root; its tag is cleared after mapping, and setRootTag then tags
        // root with this binding so a later bind on the same view can find it.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the same lock means an invalidateAll racing with this
            // pass either lands before the read or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
