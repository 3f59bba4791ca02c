/*
 * Concrete binding for the frame_label_panel layout with no variables. The constructor maps two
 * views, stores them in the inherited fields and forces an initial rebind. A rebind only resets
 * the dirty mask, so after construction the views keep whatever the layout gave them.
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

public class FrameLabelPanelItemBinding extends FrameLabelPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.frame_label, 1);
    }

    /**
     * -1 marks every bit as pending; invalidateAll replaces it with 1, and executeBindings
     * replaces it with 0.
     */
    private long mDirtyFlags = -1L;

    public FrameLabelPanelItemBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Two slots: index 0 holds the root frame and index 1 holds the label mapped from
        // frame_label.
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

    private FrameLabelPanelItemBinding(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1]);
        container.setTag(null);

        setRootTag(root);
        // Schedules the one pass that clears the mask, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without keeping the value.
        return true;
    }
}
