/*
 * Binds one Item2 view state to a wider item row whose base class, AbstractItemHeaderBinding, also
 * takes a header title view. The flow matches the other item rows: setViewState marks bit 1,
 * invalidateAll marks bit 2 and invalidates the included quantity card, and executeBindings
 * refills the three texts and the card when either bit is set. Unlike those rows, a full refresh
 * sets the card's alpha to 0.5, so the card is drawn half transparent. The header title and header
 * image are resolved by id but not bound here.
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

public class OrderEditWideBindingImpl extends AbstractItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // bit 0: included quantity binding changed, bit 1: view state set, bit 2: invalidateAll
    private long mDirtyFlags;

    static {
        // Twelve slots: root 0, texts 1 to 3, the quantity card include 4, header title 5, header
        // image 6, guidelines 7 to 10 and divider 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"order_edit_image_quantity"},
            new int[]{4}, new int[]{LayoutIds.orderEditImageQuantity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_title, 5);
        sViewsWithIds.put(ViewIds.header_image, 6);
        sViewsWithIds.put(ViewIds.guideline_start, 7);
        sViewsWithIds.put(ViewIds.guideline_end, 8);
        sViewsWithIds.put(ViewIds.guideline_top, 9);
        sViewsWithIds.put(ViewIds.guideline_bottom, 10);
        sViewsWithIds.put(ViewIds.divider, 11);
    }

    public OrderEditWideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
        );
    }

    private OrderEditWideBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The header title from slot 5 is passed last, after the card; the image passed before the
        // texts is the header image from slot 6.
        super(
            bindingComponent,
            root,
            1,
            (View) bindings[11],
            (Guideline) bindings[10],
            (Guideline) bindings[8],
            (Guideline) bindings[7],
            (Guideline) bindings[9],
            (ImageView) bindings[6],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (CardBinding) bindings[4],
            (TextView) bindings[5]
        );
        // Fully dirty until invalidateAll, below, sets bit 2.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.extrasText.setTag(null);
        // Routes the card's rebind requests through this binding.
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
        // Pending work in the card counts as pending for the row.
        return this.imageQuantity.hasPendingBindings();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 drives both the content refresh and the half-opacity step.
            this.mDirtyFlags = 4;
        }
        this.imageQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the card on the same lifecycle owner as the row.
        this.imageQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewState id is accepted; anything else returns false without touching the
        // binding, and a value of another type fails the Item2 cast.
        if (BindingIds.viewState == variableId) {
            setViewState((Item2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable Item2 viewState) {
        // Stored in viewState2, the field that executeBindings reads.
        this.viewState2 = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property listeners are notified before the pass is scheduled.
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The badge count sent when the state is null; the texts and image then get null as well.
        int quantity = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Item2 viewterminusitemmodelitem2 = this.viewState2;
        String itemPrice = null;
        String itemExtras = null;
        ItemWeight viewModel = null;
        String itemName = null;
        ImageUrlType imageUrl = null;
        // For example, a setViewState call followed by a pass gives flags of 2: 2 & 6 is nonzero,
        // so the getters run, and 2 & 4 is zero, so the alpha stays as the last full refresh left
        // it.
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
            // Half opacity, set only when bit 2 is present.
            this.imageQuantity.setAlpha(0.5f);
        }
        // The card's pending bindings run at the end of every pass, whether or not any bit was
        // set.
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
        // Bit 0 is set on a whole-object change of the card and no mask reads it; the true result
        // only makes the binding schedule a pass.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
