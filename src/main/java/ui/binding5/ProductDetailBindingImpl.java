/*
 * Binds an ItemModel.PatchItem into a product row that shows both the current and the new
 * quantity, weight and total, and drives the included quantity card. setModel, invalidateAll and
 * changes reported by the card set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, reads the model and unpacks both ItemWeight values into a float
 * and a weight-measure flag. It then writes the texts, formats both counts with setItemCountText,
 * and passes image, new count and new weight to the card before executing the card's own bindings.
 * Bit 1 marks a card change, bit 2 a new model and bit 4 a full invalidation.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.model.ItemModel;
import app.dialog.model.ItemWeight;
import app.countdown.dialog.TextViewExtensionsKt;
import app.payment2.ImageUrlType;
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductDetailBindingImpl extends ProductDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots; the include under slot 0 goes in slot 7 and uses the
        // orderEditImageQuantity layout.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0
                , new String[]{"order_edit_image_quantity"}
                , new int[]{7}
                , new int[]{LayoutIds.orderEditImageQuantity});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 8 to 14; slots 1 to 6 are the bound texts.
        sViewsWithIds.put(ViewIds.icon, 8);
        sViewsWithIds.put(ViewIds.image, 9);
        sViewsWithIds.put(ViewIds.guideLeft, 10);
        sViewsWithIds.put(ViewIds.guideBottom, 11);
        sViewsWithIds.put(ViewIds.guideRight, 12);
        sViewsWithIds.put(ViewIds.guideTop, 13);
        sViewsWithIds.put(ViewIds.divider, 14);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the card, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[14]
                , (Guideline) bindings[13]
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (Guideline) bindings[12]
                , (ImageView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (CardBinding) bindings[7]
        );

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mTitle.setTag(null);
        mSubtitle.setTag(null);
        mPrice.setTag(null);
        mLabel.setTag(null);
        mCount.setTag(null);
        mTotal.setTag(null);
        // Registers the include so this binding observes it as field 0.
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
        // Passed on so the included binding uses the same lifecycle owner.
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
        // Only field BindingIds.a of the card sets bit 1; other ids return false and trigger no
        // rebind.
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
            setModel((ItemModel.PatchItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ItemModel.PatchItem model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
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

        float newWeight = 0;
        String newTotal = null;
        int newCount = 0;
        float weight = 0;
        String label = null;
        int count = 0;
        boolean newWeightIsUnit = false;
        boolean weightIsUnit = false;
        String total = null;
        ImageUrlType image = null;
        String name = null;
        ItemWeight weightTag = null;
        ItemWeight newWeightTag = null;

        ItemModel.PatchItem model = mModel;

        // Mask 6 skips a card-only change: flags 1 gives mask 0 and the texts stay as they are,
        // while flags 2 or 4 rebinds everything in this block.
        long mask = flags & 6;
        if (mask != 0) {
            if (model != null) {
                count = model.getQuantity();
                newTotal = model.getNewTotalUnitPrice();
                newCount = model.getNewQuantity();
                newWeightTag = model.getNewWeight();
                weightTag = model.getWeight();
                label = model.getTotalUnitPrice();
                total = model.getDetails();
                image = model.getLogoUrl();
                name = model.getName();
            }
            // The weights are unpacked outside the model null check; with a null model both tags
            // stay null, so the weights are 0 and the flags false.
            if (newWeightTag != null) {
                Float w = newWeightTag.getValue();
                // safeUnbox maps a null Float to 0f. Example: a tag whose value is null and whose
                // isWeightMeasure is true yields newWeight 0 with newWeightIsUnit true.
                newWeight = ViewDataBinding.safeUnbox(w);
                newWeightIsUnit = newWeightTag.isWeightMeasure();
            }
            if (weightTag != null) {
                Float w = weightTag.getValue();
                weight = ViewDataBinding.safeUnbox(w);
                weightIsUnit = weightTag.isWeightMeasure();
            }

            // The title shows the new total and the subtitle the new count and weight; the price
            // shows the name, the label the current total unit price, the count the current count
            // and weight, and the total the details.
            TextViewBindingAdapter.setText(mTitle, newTotal);
            TextViewExtensionsKt.setItemCountText(mSubtitle, newCount, newWeight, newWeightIsUnit, true);
            TextViewBindingAdapter.setText(mPrice, name);
            TextViewBindingAdapter.setText(mLabel, label);
            TextViewExtensionsKt.setItemCountText(mCount, count, weight, weightIsUnit, true);
            TextViewBindingAdapter.setText(mTotal, total);
            mQuantity.setImage(image);
            // The card shows the new quantity and new weight, not the current ones.
            mQuantity.setBadgeCount(newCount);
            mQuantity.setDetail(newWeightTag);
        }

        // Alpha is set only on a full invalidation, such as at construction.
        if ((flags & 4L) != 0) {
            mQuantity.setAlpha(1.0F);
        }

        // Runs on every pass so the card applies the values set above in the same frame of work.
        ViewDataBinding.executeBindingsOn(mQuantity);
    }

}
