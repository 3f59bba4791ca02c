/*
 * Concrete icon and label binding that finds its two child views and its root but sets no values
 * on them. The label and icon are located by id into slots 1 and 2, and the ConstraintLayout root
 * in slot 0 stays private because the base class exposes only the two children. Nothing is
 * observed, so the single dirty bit 0x1 only marks a pending rebind that executeBindings clears.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class IconLabelBindingImpl extends IconLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.label_text, 1);
        sViewsWithIds.put(ViewId.icon_image, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public IconLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconLabelBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon and slot 1 the label, the reverse of their parameter order in the
        // base constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Flags start with every bit set, and invalidateAll below narrows them to 0x1 and requests
        // the first rebind.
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
