/*
 * Concrete binding for context_action_card. mapBindings fills a two-slot array, with slot 0 for
 * the layout root and slot 1 for the view with id card_child_container. The private constructor
 * casts these slots into the root and cardChildContainer fields. No variables or observed fields
 * exist, so a rebind only resets the dirty flag that invalidateAll sets.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import br.com.miretec.R;
import br.com.miretec.deck.view.CardContentView;

public class ContextActionCardBindingImpl extends ContextActionCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // The single id entry maps card_child_container to slot 1, matching the FrameLayout cast
        // in the private constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.card_child_container, 1);
    }

    public ContextActionCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 is the array size: the root plus one view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ContextActionCardBindingImpl.sIncludes, ContextActionCardBindingImpl.sViewsWithIds));
    }

    private ContextActionCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is the root and must be a CardContentView; slot 1 must be a FrameLayout, or the
        // cast throws.
        super(bindingComponent, view, 0, (FrameLayout)array[1], (CardContentView)array[0]);
        // All bits are set first, and invalidateAll then replaces them with the single bit 1.
        this.mDirtyFlags = -1L;
        // Clears the layout marker tag on the root once mapBindings has used it.
        this.root.setTag((Object)null);
        // Attaches this binding to the root view so later lookups on that view return it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because executeBindings reads and clears mDirtyFlags;
            // requestRebind then schedules that pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, and again after every invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so nothing is ever marked dirty by a field change.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The local copy goes unused; clearing the flags is the whole effect.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
