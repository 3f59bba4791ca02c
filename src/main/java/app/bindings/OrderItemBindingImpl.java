/*
 * Fills the order item row. setItem stores the item, marks it dirty and asks for a rebind, and
 * executeBindings later copies the item's name and quantity into the two text views. Dirty bit 1
 * means the item changed, and bit 2, set by invalidateAll, means a full rebind; either bit
 * triggers the same writes, hence mask 3.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.adapters.TextBindingAdapter;
import br.com.miretec.order.delivery.commons.domain.model.OrderItem;
import resource.ids.BindingIds;

public class OrderItemBindingImpl extends OrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the layout's three views into an array: slot 0 is the root, 1 the
        // quantity and 2 the name, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Starting at -1 marks every bit. invalidateAll runs right after, narrows the flags to the
        // full-rebind bit 2 and schedules the first pass.
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can return it for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(OrderItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int itemQuantity = 0;
        String itemName = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setItem that races with this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String quantityItemsQuantity = null;
        OrderItem item = this.item;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemQuantity = item.getQuantity();
            }
            // With no item, the name stays null and the quantity falls back to 0, so the quantity
            // view shows "0". An item with quantity 3 gives "3".
            quantityItemsQuantity = String.valueOf(itemQuantity);
        }
        if ((dirtyFlags & 3) != 0) {
            // content descriptions are only set from API level 4 on
            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(itemName);
                this.quantity.setContentDescription(quantityItemsQuantity);
            }
            TextBindingAdapter.setText(this.name, itemName);
            TextBindingAdapter.setText(this.quantity, quantityItemsQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.item == variableId) {
            setItem((OrderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
