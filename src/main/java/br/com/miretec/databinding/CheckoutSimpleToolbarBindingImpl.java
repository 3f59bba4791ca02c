/*
 * Resolves five toolbar views into slots, the container as root at 0 and the id-mapped views at 1
 * to 4, and passes them to the parent in its parameter order. It observes no fields and stores no
 * variables, so its bit mask only marks a pending full invalidation and executeBindings merely
 * clears it. The payment fragment binding drives it through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CheckoutSimpleToolbarBindingImpl extends CheckoutSimpleToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included inside the toolbar layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the entries below: back button 1, title 2, space 3, divider 4.
        sViewsWithIds.put(br.com.miretec.R.id.back_button, 1);
        sViewsWithIds.put(com.facebook.R.id.title, 2);
        sViewsWithIds.put(br.com.miretec.R.id.space, 3);
        sViewsWithIds.put(br.com.miretec.R.id.divider, 4);
    }

    public CheckoutSimpleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckoutSimpleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast as the LinearLayout container; slot 4 stays a plain View for the divider.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The container is the root, so its tag is cleared and the root is tagged with this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x1 so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
