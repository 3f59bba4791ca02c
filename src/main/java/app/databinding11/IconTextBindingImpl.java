/*
 * Binds the icon_text layout: a LinearLayout root holding an image view and a text view, with no
 * variables or expressions. Construction maps the three views, keeps the root in a private field,
 * clears the root's tag, records the binding on the root and schedules a single pass. That pass
 * only resets mDirtyFlags.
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

public class IconTextBindingImpl extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingIds.icon, 1);
        // icon is located at index 1 and text at index 2; index 0 is the root.
        sViewsWithIds.put(BindingIds.text, 2);
    }
    // views
    @NonNull
    private final LinearLayout iconContainer;
    // state
    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.iconContainer = (android.widget.LinearLayout) bindings[0];
        this.iconContainer.setTag(null);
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
                // Bit 1 is the only flag and means a full rebind. Until executeBindings clears it,
                // hasPendingBindings reports true.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No local fields are observed, so this always returns false.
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
