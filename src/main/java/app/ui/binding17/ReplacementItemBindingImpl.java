/*
 * Concrete binding for the replacement item layout that only locates views. The root container
 * takes slot 0, and label, item icon and divider take slots 1 to 3 by view id; the constructor
 * then passes them to the superclass. Nothing is bound, so the dirty flag only reports that a
 * first pass is pending.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import deliveryres.ViewIds;

public class ReplacementItemBindingImpl extends ReplacementItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout container;

    private long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.label, 1);
        VIEW_IDS.put(ViewIds.itemIcon, 2);
        VIEW_IDS.put(ViewIds.divider, 3);
    }

    public ReplacementItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ReplacementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 3 (divider) goes to the root2 parameter, slot 2 (itemIcon) to icon and slot 1 to
        // label, which is the reverse of the table's order.
        super(bindingComponent, root, 0, (View) objects[3], (ImageView) objects[2], (TextView) objects[1]);
        this.dirtyFlags = -1;
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observed fields, so no change can arrive here and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
