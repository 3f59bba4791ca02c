/*
 * Concrete image-and-label binding whose root is a LinearLayout kept privately. The frame
 * container, icon and label are passed to ImageLabelFrameBinding. Four slots are mapped: slot 0 is
 * the root, and slots 1 to 3 come from the ids below. With no variables, the rebind forced at
 * construction only resets the dirty mask.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class LinearImageLabelBinding extends ImageLabelFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slot indices into the bindings array read by the private constructor.
        sViewsWithIds.put(ResourceIds.image_label_container, 1);
        sViewsWithIds.put(ResourceIds.image_label_icon, 2);
        sViewsWithIds.put(ResourceIds.image_label_text, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public LinearImageLabelBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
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

    private LinearImageLabelBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @Nullable Object[] bindings) {
        // Slot 2 (icon) comes first and slot 1 (container) last, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[3],
            (FrameLayout) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here.
        rootLayout.setTag(null);

        setRootTag(root);
        // Must follow setRootTag; it sets the mask to 1 and requests the pass that clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object observable, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
