/*
 * Maps the order item layout into six slots, one of them an included logo binding, and copies
 * fields of a SimpleOrderItemUIModel into its text views. setOrderItemModel stores the model, sets
 * a dirty bit and requests a rebind. executeBindings later reads the bits, calls the model's
 * getters, writes the texts and then runs the logo binding. The dirty bits are 0x1 for a change
 * reported by the logo binding, 0x2 for a new model and 0x4 for a full invalidation.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OrderItemDetailBinding extends OrderItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 4 of the root layout (include index 0) is filled by the order_item_logo binding
        // instead of a view.
        sIncludes.setIncludes(0, new String[]{"order_item_logo"}, new int[]{4}, new int[]{R.LayoutRes.order_item_logo});
        sViewsWithIds = new SparseIntArray();
        // price_text is found by id, so unlike the tagged slots 1 to 3 it gets no setTag call
        // below.
        sViewsWithIds.put(R.ViewIds.price_text, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OrderItemDetailBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included logo binding, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (OrderItemLogoBinding) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // initialize components
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Links the included binding to this one so that its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.orderItemLogo);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
    }

    private boolean onChangeOrderItemLogo(OrderItemLogoBinding orderItemLogo, int fieldId) {
        if (fieldId == R.AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent can still be pending if the included logo has work queued.
        if (orderItemLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them: 0x4 is the full-refresh bit, and it falls
            // inside the 0x6 mask in executeBindings, so every text is rewritten.
            mDirtyFlags = 0x4L;
        }
        orderItemLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.orderItemLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderItemLogo((OrderItemLogoBinding) object, fieldId);
        }
        return false;
    }

    // values
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (R.AttrRes.item == variableId) {
            setOrderItemModel((app.bag.summary.SimpleOrderItemUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderItemModel(@Nullable app.bag.summary.SimpleOrderItemUIModel orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(R.AttrRes.item);
        // Schedules the rebind instead of running it here, so several setters called before the
        // next pass share one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so bits set by a setter that races this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderItemTitle = null;
        String orderItemStatus = null;
        String orderItemPrice = null;
        app.bag.summary.SimpleOrderItemUIModel orderItemModel = orderItem;

        // Mask 0x6 covers a new model (0x2) and a full refresh (0x4). A change reported only by
        // the logo (0x1) skips the texts and just rebinds the logo below. A null model leaves all
        // three strings null, and null is written to the views.
        if ((dirtyFlags & 0x6L) != 0) {

            if (orderItemModel != null) {
                orderItemTitle = orderItemModel.getName();
                orderItemPrice = orderItemModel.getPrice();
                orderItemStatus = orderItemModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderItemStatus);
        }
        // Runs the logo's pending bindings in the same pass, after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.orderItemLogo);
    }
}
