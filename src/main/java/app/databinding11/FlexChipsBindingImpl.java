/*
 * Binds a layout with a label and a Flexbox tags container under a LinearLayout root, and has no
 * variables or expressions. Construction maps three views (root at index 0, label at 1,
 * tagsContainer at 2), clears the root's tag, records the binding on the root and schedules one
 * pass. That pass only resets mDirtyFlags.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids11.BindingIds;

public class FlexChipsBindingImpl extends FlexTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingIds.label, 1);
        sViewsWithIds.put(BindingIds.tagsContainer, 2);
    }
    // views
    @NonNull
    private final LinearLayout chipsContainer;
    // state
    private long mDirtyFlags = -1L;

    public FlexChipsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlexChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
        );
        // The root is kept in a private field because FlexTextBinding exposes only label and
        // tagsContainer.
        this.chipsContainer = (android.widget.LinearLayout) bindings[0];
        this.chipsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag and stands for a full rebind. It keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
