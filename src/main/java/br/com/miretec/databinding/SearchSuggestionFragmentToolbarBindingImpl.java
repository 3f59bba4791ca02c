/*
 * Concrete toolbar binding that finds its four views in one pass and holds no variables or
 * observed fields. A single dirty bit is set by invalidateAll and consumed by executeBindings,
 * which changes no views.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class SearchSuggestionFragmentToolbarBindingImpl extends SearchSuggestionFragmentToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor: search 1, input 2,
        // cancel_button 3, with the root container in slot 0.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchSuggestionFragmentToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionFragmentToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is the only tagged view here, so only its marker tag is cleared before
        // setRootTag marks it as this binding's root.
        this.container.setTag(null);
        setRootTag(root);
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
        // With a local field count of 0 nothing is observed, so a field change here never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock so that a concurrent invalidateAll is not lost between the read
            // and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
