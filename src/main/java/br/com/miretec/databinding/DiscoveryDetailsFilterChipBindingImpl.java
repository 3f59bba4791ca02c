/*
 * Builds the concrete binding for the filter chip layout. It finds the views in one pass, keeps
 * the outermost RoundedFrameLayout privately because the parent exposes no field for it, and
 * tracks pending work in a single dirty bit. The layout has no variables and no observed objects,
 * so a rebind only clears that bit.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.ForegroundLinearLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.RoundedFrameLayout;

public class DiscoveryDetailsFilterChipBindingImpl extends DiscoveryDetailsFilterChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is the root RoundedFrameLayout, which needs no entry. The three id-mapped views
        // take slots 1 to 3, four slots in all, as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.counter, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundedFrameLayout roundedRoot;

    public DiscoveryDetailsFilterChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoveryDetailsFilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ForegroundLinearLayout) bindings[1]
            );
        this.roundedRoot = (RoundedFrameLayout) bindings[0];
        // Frees the root view's tag for app use. setRootTag then ties this binding to that view.
        this.roundedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a full invalidation and is cleared by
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
