/*
 * Builds the concrete binding for the option chip layout. It locates the container and title in
 * one pass and keeps the outer RoundedFrameLayout privately, since the parent has no field for it.
 * With no variables or observed objects, a rebind only clears the single dirty bit.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ForegroundLinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.RoundedFrameLayout;

public class DiscoveryDetailsFilterOptionChipBindingImpl extends DiscoveryDetailsFilterOptionChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The container and title take slots 1 and 2, and the root takes slot 0, giving the three
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundedFrameLayout roundedRoot;

    public DiscoveryDetailsFilterOptionChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryDetailsFilterOptionChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched, so onFieldChange always reports no
        // change.
        super(bindingComponent, root, 0
            , (ForegroundLinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.roundedRoot = (RoundedFrameLayout) bindings[0];
        // Frees the root's tag for app use before setRootTag attaches this binding to that view.
        this.roundedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full invalidation and is reset to 0 by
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
