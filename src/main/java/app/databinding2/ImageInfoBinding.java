/*
 * Gives the image-and-text item layout its concrete binding, which has no variables and no
 * observed fields, so its only state is a dirty flag. Construction maps six views into slots,
 * passes them to the base fields, registers on the root and marks itself pending. Later binding
 * passes just clear the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageInfoBinding extends ConstraintImageTextBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    public ImageInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ImageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The base order puts badge before subtitle, so slot 5 is
        // passed ahead of slot 4.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (ImageView) bindings[5],
            (TextView) bindings[4]);
        // Slot 0, the root container, has its tag cleared once the mapping has used it.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // Maps each view id to its slot; slot 0 is the root and needs no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.icon, 1);
        viewsWithIds.put(app.resources.ViewIds.image, 2);
        viewsWithIds.put(app.resources.ViewIds.title, 3);
        viewsWithIds.put(app.resources.ViewIds.subtitle, 4);
        viewsWithIds.put(app.resources.ViewIds.badge, 5);
    }
}
