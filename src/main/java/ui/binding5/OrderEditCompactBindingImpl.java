/*
 * Maps one Item2 view state onto a compact item row declared by OrderEditBinding3. Name, price and
 * extras go to three text views, and logo, quantity and weight go to the included quantity card,
 * which is shown at full opacity. Setting the view state marks bit 1 and schedules a pass;
 * invalidateAll marks bit 2 and also invalidates the card. Each pass reads and clears the bits
 * under the lock, refills the views when either bit is set, and always finishes by running the
 * card's own pending bindings.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class OrderEditCompactBindingImpl extends OrderEditBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // bit 0: included quantity binding changed, bit 1: view state set, bit 2: invalidateAll
    private long mDirtyFlags;

    static {
        // Eleven slots: the root at 0, the text views at 1 to 3, the quantity card include at 4,
        // then the item image, four guidelines and the divider at 5 to 10 by id. The item image is
        // resolved but never bound here.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"order_edit_image_quantity"},
            new int[]{4}, new int[]{LayoutIds.orderEditImageQuantity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_image, 5);
        sViewsWithIds.put(ViewIds.guideline_start, 6);
        sViewsWithIds.put(ViewIds.guideline_end, 7);
        sViewsWithIds.put(ViewIds.guideline_top, 8);
        sViewsWithIds.put(ViewIds.guideline_bottom, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
    }

    public OrderEditCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private OrderEditCompactBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Argument order follows the OrderEditBinding3 constructor: the divider, the bottom, end,
        // start and top guidelines, the image, then name, price, extras and the card; price comes
        // from slot 3 and extras from slot 2.
        super(
            bindingComponent,
            root,
            1,
            (View) bindings[10],
            (Guideline) bindings[9],
            (Guideline) bindings[7],
            (Guideline) bindings[6],
            (Guideline) bindings[8],
            (ImageView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (CardBinding) bindings[4]
        );
        // Starts fully dirty; invalidateAll below replaces this with bit 2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root and these three text views were found by their binding tags, and those tags are
        // cleared once the views are resolved.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.extrasText.setTag(null);
        // Makes the card route its rebind requests through this row's binding.
        setContainedBinding(this.imageQuantity);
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
        // A row with no dirty bits of its own still counts as pending while the card has work.
        return this.imageQuantity.hasPendingBindings();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The card is invalidated too, so its own content is rebuilt and not just the values this
        // row pushes to it.
        this.imageQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewState(@Nullable Item2 viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 1 causes a content refresh only; the alpha step needs bit 2.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zero is the badge count sent to the card whenever the view state is null.
        int quantity = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Item2 viewterminusitemmodelitem2 = this.viewState;
        String itemPrice = null;
        String itemExtras = null;
        ItemWeight viewModel = null;
        String itemName = null;
        ImageUrlType imageUrl = null;
        // The getters run only when bit 1 or 2 is set and the state is non-null. For example,
        // flags of 4 after invalidateAll with a null state leave every local at its default, which
        // clears the texts.
        if ((dirtyFlags & 6) != 0 && viewterminusitemmodelitem2 != null) {
            viewModel = viewterminusitemmodelitem2.getWeight();
            itemPrice = viewterminusitemmodelitem2.getTotalUnitPrice();
            itemExtras = viewterminusitemmodelitem2.getDetails();
            quantity = viewterminusitemmodelitem2.getQuantity();
            imageUrl = viewterminusitemmodelitem2.getLogoUrl();
            itemName = viewterminusitemmodelitem2.getName();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.extrasText, itemExtras);
            this.imageQuantity.setImage(imageUrl);
            this.imageQuantity.setBadgeCount(quantity);
            this.imageQuantity.setDetail(viewModel);
        }
        if ((dirtyFlags & 4) != 0) {
            // Full opacity for this compact row, applied only on a full refresh.
            this.imageQuantity.setAlpha(1.0f);
        }
        // The card is always flushed last, after it has received this pass's values.
        ViewDataBinding.executeBindingsOn(this.imageQuantity);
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
        // A whole-object change in the card sets bit 0, which no mask reads; returning true still
        // makes the binding schedule a pass, so the card gets flushed.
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
        // Other ids return false; a value of the wrong type fails the Item2 cast.
        if (BindingIds.viewState == variableId) {
            setViewState((Item2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
