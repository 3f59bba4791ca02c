/*
 * Concrete binding for the bag item layout that only locates views. Its constructor maps the root
 * container, label and divider into fixed slots. The layout declares no variables and observes no
 * fields, so a binding pass just clears the single pending flag.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import deliveryres.ViewIds;

public class DeliveryBagItemBindingImpl extends DeliveryBagItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout container;

    private long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // The slot numbers index the objects array built by mapBindings. Slot 0 is the root
        // container, so label lands in 1 and divider in 2, matching the casts in the private
        // constructor.
        VIEW_IDS.put(ViewIds.label, 1);
        VIEW_IDS.put(ViewIds.divider, 2);
    }

    public DeliveryBagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private DeliveryBagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (View) objects[2], (TextView) objects[1]);
        // Every bit is set here, then invalidateAll narrows it to 1, the one flag this layout has.
        // hasPendingBindings therefore reports true until the first executeBindings clears it.
        this.dirtyFlags = -1;
        this.container = (ConstraintLayout) objects[0];
        // The root container was found through its lookup tag, so the tag is cleared once mapping
        // has used it.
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
