/*
 * Fills an order row from one item. setBenefit stores the item and sets dirty bit 0x1, and
 * executeBindings copies every field out of the item once, derives the plural quantity text and
 * the benefit message, then writes all views in one block. The full-pass bit 0x4 set by
 * invalidateAll covers the same work, so both share mask 0x5. There are no observable fields, so a
 * new item or invalidateAll is the only trigger.
 */
package app.databinding13;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.order.delivery.commons.domain.model.MerchantBenefit;

import app.ui.viewext.ViewExtensions;
import ui.binding6.ViewBindingKt;
import designsystem.button.LoadingButtonUtilsKt;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import order.model.OrderListItem;
import resources.BR;
import app.resources12.DrawableIds;
import app.resources12.ResourceIds;
import app.resources12.StringResources;

public class BenefitItemBindingImpl extends BenefitItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;


    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expressions, so mapBindings locates them by resource
        // id into slots 12 to 15 of its 16-slot array.
        sViewsWithIds.put(ResourceIds.title, 12);
        sViewsWithIds.put(ResourceIds.topGuideline, 13);
        sViewsWithIds.put(ResourceIds.bottomGuideline, 14);
        sViewsWithIds.put(ResourceIds.endGuideline, 15);
    }

    public BenefitItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map to views by position: slot 0 is the root, slots 1 to 11 are the bound views,
     * and slots 12 to 15 are the title and the guidelines. The super call must pass them in the
     * parent constructor's parameter order.
     */
    private BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[11]
            , (LoadingButton) bindings[8]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Guideline) bindings[13]
            , (TextView) bindings[12]
            , (Guideline) bindings[15]
        );
        this.statusView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.quantityView.setTag(null);
        this.benefitIconView.setTag(null);
        this.messageView.setTag(null);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.rootLayout.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-pass bit 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item variable id routes to setBenefit. Any other id returns false, so the caller
        // knows the value was not accepted.
        if (BR.item == variableId) {
            setBenefit((OrderListItem.ReorderOrder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBenefit(@Nullable OrderListItem.ReorderOrder Benefit) {
        this.mItem = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, outside the lock. A setBenefit during this pass sets its bit
        // again after the clear, so its value is applied on the next pass.
        OrderListItem.ReorderOrder item = this.mItem;
        String itemOrderLabel = null;
        int itemDescriptionRes = 0;
        String itemNotes = null;
        boolean itemIsLoading = false;
        String itemMerchantIcon = null;
        MerchantBenefit itemBenefit = null;
        String itemRemarks = null;
        Object[] itemDescriptionArgs = null;
        String itemOrderCode = null;
        boolean itemHasItems = false;
        String quantityViewQuantityString = null;
        String itemBenefitMessage = null;

        // With a null item every local keeps its default: null strings, false flags, resource id
        // 0, item count 0 and a null benefit. The views are then cleared rather than left with the
        // old row's values.
        if ((dirtyFlags & 0x5L) != 0) {
            int itemItemCount = 0;
            if (item != null) {
                itemOrderLabel = item.getOrderLabel();
                itemDescriptionRes = item.getActionRes();
                itemNotes = item.getNotes();
                itemIsLoading = item.isLoading();
                itemMerchantIcon = item.getMerchantIcon();
                itemBenefit = item.getBenefit();
                itemRemarks = item.getRemarks();
                itemItemCount = item.getItemCount();
                itemDescriptionArgs = item.getMessageArgs();
                itemOrderCode = item.getOrderCode();
                itemHasItems = item.getHasItems();
            }
            // getQuantityString picks the plural form for the count and formats the count into it.
            // For an item count of 3 it uses the plural form for 3 and fills in 3; a null item
            // yields the form for 0.
            Resources quantityViewResources = quantityView.getResources();
            int quantityPlural = StringResources.stringId;
            quantityViewResources.getQuantityString(quantityPlural, itemItemCount, Integer.valueOf(itemItemCount));
            quantityViewQuantityString = quantityView.getResources().getQuantityString(quantityPlural, itemItemCount, Integer.valueOf(itemItemCount));
            // The message is read only from a present benefit; without one it stays null.
            if (itemBenefit != null) {
                itemBenefitMessage = itemBenefit.getMessage();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, itemOrderLabel);
            TextViewBindingAdapter.setText(this.valueView, itemOrderCode);
            // The placeholder drawable is resolved from the icon view's own context on each pass
            // and handed to the image loader along with the merchant icon string.
            ImageLoader.loadImage(this.iconView, itemMerchantIcon, AppCompatResources.getDrawable(this.iconView.getContext(), DrawableIds.merchantPlaceholder));
            TextViewBindingAdapter.setText(this.quantityView, quantityViewQuantityString);
            ViewExtensionsKt.setVisible(this.quantityView, itemHasItems);
            // benefitIconView, messageView and divider all take their visibility from the same
            // benefit value, so the three show or hide together.
            ViewBindingKt.setVisibleIfNotNull(this.benefitIconView, itemBenefit);
            TextViewBindingAdapter.setText(this.messageView, itemBenefitMessage);
            ViewBindingKt.setVisibleIfNotNull(this.messageView, itemBenefit);
            LoadingButtonUtilsKt.setButtonLoading(this.actionButton, itemIsLoading);
            ViewBindingKt.setVisibleIfNotNull(this.divider, itemBenefit);
            // The row's content description comes from the resource id returned by getActionRes,
            // formatted with getMessageArgs. With a null item that is id 0 and null args.
            ViewExtensions.setContentDescriptionRes(this.rootLayout, itemDescriptionRes, itemDescriptionArgs);
            TextViewBindingAdapter.setText(this.detailView, itemRemarks);
            ViewBindingKt.setVisibleWhenNotEmpty(this.detailView, itemRemarks);
            TextViewBindingAdapter.setText(this.subtitleView, itemNotes);
            ViewBindingKt.setVisibleWhenNotEmpty(this.subtitleView, itemNotes);
        }
    }


}
