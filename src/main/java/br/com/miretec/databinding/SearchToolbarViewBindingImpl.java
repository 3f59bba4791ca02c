/*
 * Binds the search_toolbar_view layout, which declares no variables, so the binding only resolves
 * views and tracks a single dirty flag. Construction walks the tree into a ten-slot array, hands
 * slots 1 to 9 to the parent constructor in its parameter order and tags the root. invalidateAll
 * then schedules a pass in which executeBindings only clears the flag. hasPendingBindings reports
 * whether that flag is still set.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchToolbarViewBindingImpl extends SearchToolbarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root FrameLayout, which has no entry here. For example, input_dark maps
        // to 7, so bindings[7] becomes the inputDark argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.toolbar_container, 1);
        sViewsWithIds.put(br.com.miretec.R.id.back_button, 2);
        sViewsWithIds.put(br.com.miretec.R.id.title, 3);
        sViewsWithIds.put(br.com.miretec.R.id.search_icon, 4);
        sViewsWithIds.put(br.com.miretec.R.id.input_container, 5);
        sViewsWithIds.put(br.com.miretec.R.id.search_icon_input, 6);
        sViewsWithIds.put(br.com.miretec.R.id.input_dark, 7);
        sViewsWithIds.put(br.com.miretec.R.id.input_light, 8);
        sViewsWithIds.put(br.com.miretec.R.id.cancel_button, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SearchToolbarViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchToolbarViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in constructor parameter order, which differs from slot order:
        // backButton comes from slot 2 and cancelButton from slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[7]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write visible to executeBindings and hasPendingBindings, which read
        // the same field under the same monitor.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidation arriving afterwards
        // sets a fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
