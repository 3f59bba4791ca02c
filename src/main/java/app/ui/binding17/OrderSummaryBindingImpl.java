/*
 * Concrete binding for the order summary layout that only locates views. The static table maps
 * nine view ids to slots 1 through 9, mapBindings puts the root container in slot 0, and the
 * constructor hands all ten to the superclass. No variable or LiveData is bound, so a binding pass
 * only clears the single pending flag.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import deliveryres.ViewIds;

public class OrderSummaryBindingImpl extends OrderSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor. For example,
        // summaryTitle is slot 9 and becomes the title field, and summaryAction is slot 1 and
        // becomes the action field.
        VIEW_IDS.put(ViewIds.summaryAction, 1);
        VIEW_IDS.put(ViewIds.summaryIcon, 2);
        VIEW_IDS.put(ViewIds.summaryBarrier, 3);
        VIEW_IDS.put(ViewIds.summaryDescription, 4);
        VIEW_IDS.put(ViewIds.summaryQuantity, 5);
        VIEW_IDS.put(ViewIds.summaryPrice, 6);
        VIEW_IDS.put(ViewIds.summaryGroup, 7);
        VIEW_IDS.put(ViewIds.summarySubtitle, 8);
        VIEW_IDS.put(ViewIds.summaryTitle, 9);
    }

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[2], (AppCompatTextView) objects[9], (Group) objects[7], (AppCompatTextView) objects[8], (AppCompatTextView) objects[6], (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[4], (ConstraintLayout) objects[0], (Barrier) objects[3], (AppCompatTextView) objects[1]);
        this.dirtyFlags = -1;
        // Only the root container carries a lookup tag to clear; the other nine views were found
        // by id.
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
            // Bit 0 is the only flag. executeBindings clears it without touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so nothing is registered and no change
        // is ever reported here.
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
