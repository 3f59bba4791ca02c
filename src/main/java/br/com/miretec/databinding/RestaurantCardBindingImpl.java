/*
 * Concrete binding for restaurant_card: mapBindings fills a two-slot array with the root
 * CardContentView at slot 0 and the card_child_container FrameLayout at slot 1, and the
 * constructor hands both to the parent. With no variables or observed fields, its dirty word only
 * records a pending rebind, which invalidateAll sets and executeBindings clears.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RestaurantCardBindingImpl extends RestaurantCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only view looked up by id; slot 0 is kept for the root, which gives the
        // size of 2 passed to mapBindings.
        sViewsWithIds.put(br.com.miretec.R.id.card_child_container, 1);
    }

    /**
     * All bits are set at start, so the binding reads as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public RestaurantCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RestaurantCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (br.com.miretec.deck.view.CardContentView) bindings[0]
            );
        // this.root is the CardContentView field filled from slot 0, while the bare root is the
        // View parameter; the first has its tag cleared, the second is tagged with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use; hasPendingBindings treats any nonzero word as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so outside changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; there are no expressions to bind after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
