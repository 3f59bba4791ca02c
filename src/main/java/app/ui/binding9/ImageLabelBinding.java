/*
 * Binds a layout of a LinearLayoutCompat root with an image and a text view, declaring no
 * variables. The constructor maps the views into a three-slot array and passes root, image and
 * text to the superclass in that order. A one-bit dirty flag records a pending rebind:
 * invalidateAll sets it and schedules the rebind, executeBindings only clears it, and
 * hasPendingBindings reads it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ImageLabelBinding extends BadgeRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.badgeIcon, 1);
        sViewsWithIds.put(app.resources3.ViewIds.titleText, 2);
    }

    public ImageLabelBinding(androidx.databinding.DataBindingComponent root, View view) {
        // Count 3: slot 0 for the root, slots 1 and 2 for the two ids in sViewsWithIds.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ImageLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the container view's tag before setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the instance lock, since hasPendingBindings and executeBindings read
                // and clear the same field.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
