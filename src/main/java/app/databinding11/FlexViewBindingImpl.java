/*
 * Binds the flex_view layout, which has a LinearLayout root, a divider, a text view and a Flexbox
 * container, and declares no variables or expressions. The constructor maps four views, keeps the
 * root in a private field, clears the root's tag, records the binding on the root and schedules
 * one pass, which only resets mDirtyFlags.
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

public class FlexViewBindingImpl extends FlexViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingIds.divider, 1);
        sViewsWithIds.put(BindingIds.tagsText, 2);
        // The ids map divider to index 1, tagsText to 2 and tagsFlexbox to 3. The constructor
        // reads those slots as divider, text and tagsContainer.
        sViewsWithIds.put(BindingIds.tagsFlexbox, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    // state
    private long mDirtyFlags = -1L;

    public FlexViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at index 0 plus the three views located by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlexViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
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
                // true until executeBindings zeroes it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so there is nothing to observe and this always returns false.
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
