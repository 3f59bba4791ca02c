/*
 * Concrete binding for the frame-and-label layout, holding no variables. The constructor maps two
 * views: slot 0 is the root frame, which has no id entry, and slot 1 is the label found by id. It
 * then marks the binding dirty. executeBindings only clears the dirty mask, so a rebind changes no
 * view.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class FrameLabelItemBinding extends FrameLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.frame_label, 1);
    }

    /**
     * Starts at -1 so hasPendingBindings returns true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FrameLabelItemBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private FrameLabelItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @Nullable Object[] bindings) {
        // Slot 0 has no entry in sViewsWithIds and becomes the container; its tag is cleared after
        // mapping.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1]);
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
