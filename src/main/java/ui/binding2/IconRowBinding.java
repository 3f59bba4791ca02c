/*
 * Binds a row layout built on CatalogItemImageBinding, locating an icon and its background view
 * but setting no data on them. The icon background and icon image are found by id into slots 1 and
 * 2 and handed to the base constructor, while the ConstraintLayout root in slot 0 is kept as a
 * private field. No fields are observed, so the only dirty state is the invalidation bit 0x1 that
 * executeBindings resets.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class IconRowBinding extends CatalogItemImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.icon_background, 1);
        sViewsWithIds.put(ViewId.icon_image, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public IconRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconRowBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 2 cast to ImageView and slot 1 only as a plain View, so the
        // background view may be of any View type.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
