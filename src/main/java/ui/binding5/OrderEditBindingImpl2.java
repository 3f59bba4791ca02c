/*
 * Fills an item row from one Item2 view state. setViewState stores it and schedules a rebind, and
 * executeBindings copies the name, unit price and details into three text views and hands the
 * logo, quantity and weight to the included quantity card. The view fields it writes are inherited
 * from ReviewLayoutBase, which this class feeds through its constructor. Invalidation, the
 * lifecycle owner and pending-work checks are forwarded to the card, and its pending bindings run
 * at the end of every pass.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.model.ItemModel.Item2;
import app.dialog.model.ItemWeight;
import app.payment2.ImageUrlType;
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderEditBindingImpl2 extends ReviewLayoutBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // bit 0: included quantity binding changed, bit 1: view state set, bit 2: invalidateAll
    private long mDirtyFlags;

    static {
        // Ten slots: the root at 0, the three text views at 1 to 3 by binding tag, the included
        // quantity card at 4, and the guidelines and divider at 5 to 9 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"order_edit_image_quantity"},
            new int[]{4}, new int[]{LayoutIds.orderEditImageQuantity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline_start, 5);
        sViewsWithIds.put(ViewIds.guideline_end, 6);
        sViewsWithIds.put(ViewIds.guideline_top, 7);
        sViewsWithIds.put(ViewIds.guideline_bottom, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
    }

    public OrderEditBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private OrderEditBindingImpl2(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Passes 1 as the local field count, for the single observed field that onFieldChange
        // handles as index 0, the quantity card.
        super(
            bindingComponent,
            root,
            1,
            (View) bindings[9],
            (Guideline) bindings[8],
            (Guideline) bindings[6],
            (Guideline) bindings[5],
            (Guideline) bindings[7],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (CardBinding) bindings[4]
        );
        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to
        // bit 2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.name.setTag(null);
        this.totalUnitPrice.setTag(null);
        this.details.setTag(null);
        // Links the card to this binding, so a rebind the card requests is routed here.
        setContainedBinding(this.quantityBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the card also counts, because this binding runs the card's bindings at
        // the end of each pass.
        return this.quantityBinding.hasPendingBindings();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes executeBindings both refill every view (mask 6) and set the card's
            // alpha (mask 4).
            this.mDirtyFlags = 4;
        }
        this.quantityBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so any LiveData it binds follows this row's lifecycle.
        this.quantityBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(@Nullable Item2 viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            // Bit 1 triggers the content refresh (mask 6) but not the alpha step (mask 4).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The defaults stay in place when the view state is null, so a null state clears the three
        // texts, sets the badge count to 0 and passes a null image and weight to the card.
        int quantity = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Item2 viewterminusitemmodelitem2 = this.mViewState;
        String itemPrice = null;
        String itemExtras = null;
        ItemWeight viewModel = null;
        String itemName = null;
        ImageUrlType imageUrl = null;
        // For example, after setViewState alone the flags are 2: 2 & 6 is 2, so the getters run
        // and the views are refilled, while 2 & 4 is 0 and the alpha is left as it was.
        if ((dirtyFlags & 6) != 0 && viewterminusitemmodelitem2 != null) {
            viewModel = viewterminusitemmodelitem2.getWeight();
            itemPrice = viewterminusitemmodelitem2.getTotalUnitPrice();
            itemExtras = viewterminusitemmodelitem2.getDetails();
            quantity = viewterminusitemmodelitem2.getQuantity();
            imageUrl = viewterminusitemmodelitem2.getLogoUrl();
            itemName = viewterminusitemmodelitem2.getName();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.totalUnitPrice, itemPrice);
            TextViewBindingAdapter.setText(this.details, itemExtras);
            this.quantityBinding.setImage(imageUrl);
            this.quantityBinding.setBadgeCount(quantity);
            this.quantityBinding.setDetail(viewModel);
        }
        if ((dirtyFlags & 4) != 0) {
            // The alpha is set only on a full refresh, and here it is 1.0.
            this.quantityBinding.setAlpha(1.0f);
        }
        // Runs the card's pending bindings now, including the values just set, so the card and the
        // row update in the same pass.
        ViewDataBinding.executeBindingsOn(this.quantityBinding);
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeQuantity((CardBinding) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQuantity(CardBinding quantity, int fieldId) {
        // Only a whole-object change of the card sets bit 0. No mask in executeBindings tests bit
        // 0, so the change only schedules a pass, which then flushes the card.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an Item2 fails the cast.
        if (BindingIds.viewState == variableId) {
            setViewState((Item2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
