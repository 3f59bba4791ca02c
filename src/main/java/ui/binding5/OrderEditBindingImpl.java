/*
 * Binds an ItemModel.Item2 into an order-edit row and drives the included quantity card binding.
 * setModel, invalidateAll and changes reported by the card set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, writes name, total unit price and details
 * into the texts, and passes image, quantity and weight to the card. It then executes the card's
 * own pending bindings. Bit 1 marks a change in the card, bit 2 a new model and bit 4 a full
 * invalidation.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.model.ItemModel;
import app.dialog.model.ItemWeight;
import app.payment2.ImageUrlType;
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderEditBindingImpl extends OrderEditBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the layout at slot 0 contains an include whose binding goes in slot 4
        // and uses the orderEditImageQuantity layout.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"order_edit_image_quantity"}
                , new int[]{4}
                , new int[]{LayoutIds.orderEditImageQuantity});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 5 to 9; slots 1 to 3 are the bound texts.
        sViewsWithIds.put(ViewIds.guideLeft, 5);
        sViewsWithIds.put(ViewIds.guideBottom, 6);
        sViewsWithIds.put(ViewIds.guideRight, 7);
        sViewsWithIds.put(ViewIds.guideTop, 8);
        sViewsWithIds.put(ViewIds.divider, 9);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public OrderEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, index 0, for the included quantity
        // binding, and onFieldChange dispatches on that index.
        super(bindingComponent, root, 1
                , (View) bindings[9]
                , (Guideline) bindings[8]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (Guideline) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (CardBinding) bindings[4]
        );

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mTitle.setTag(null);
        mSubtitle.setTag(null);
        mValue.setTag(null);
        // Registers the include so this binding observes it as field 0 and hears of its changes.
        setContainedBinding(mQuantity);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, since executeBindings flushes it too.
        if (mQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the card as well makes a full rebind redo both layouts.
        mQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        mQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0:
                return onChangeQuantity((CardBinding) o, i1);
        }
        return false;
    }

    private boolean onChangeQuantity(CardBinding quantity, int fieldId) {
        // Only field BindingIds.a of the card sets bit 1; other field ids return false, so no
        // rebind follows.
        if (fieldId == BindingIds.a) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the model unchanged.
        if (BindingIds.k == variableId) {
            setModel((ItemModel.Item2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ItemModel.Item2 model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding that the model property changed before scheduling the
        // rebind.
        notifyPropertyChanged(BindingIds.k);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int weightCount = 0;
        String totalPrice = null;
        String itemDetails = null;
        ImageUrlType image = null;
        String textMeaning = null;
        ItemWeight weight = null;

        ItemModel.Item2 model = mModel;

        // Mask 6 ignores bit 1, so a change reported only by the card does not re-read the model.
        // Example: flags 1 gives mask 0 and skips the text updates, while flags 2 from setModel
        // gives mask 2 and rebinds them.
        long mask = flags & 6;
        // With a null model the texts receive null, the badge count is 0, and image and weight are
        // null.
        if (mask != 0 && model != null) {
            weight = model.getWeight();
            totalPrice = model.getTotalUnitPrice();
            itemDetails = model.getDetails();
            weightCount = model.getQuantity();
            image = model.getLogoUrl();
            textMeaning = model.getName();
        }

        if (mask != 0) {
            // The title shows the name, the subtitle the total unit price and the value text the
            // details.
            TextViewBindingAdapter.setText(mTitle, textMeaning);
            TextViewBindingAdapter.setText(mSubtitle, totalPrice);
            TextViewBindingAdapter.setText(mValue, itemDetails);
            mQuantity.setImage(image);
            mQuantity.setBadgeCount(weightCount);
            mQuantity.setDetail(weight);
        }

        // Alpha is set only on a full invalidation, such as at construction, and not on each model
        // change.
        if ((flags & 4L) != 0) {
            mQuantity.setAlpha(1.0F);
        }

        // Runs unconditionally so the card applies the values set above in this same pass.
        ViewDataBinding.executeBindingsOn(mQuantity);
    }

}
