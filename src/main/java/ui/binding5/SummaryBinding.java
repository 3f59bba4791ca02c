/*
 * Binds one PaymentItem to a summary row: group visibility, refund-aware difference text, original
 * and updated values, a brand logo, a formatted card number, a label resource and the row's
 * content description. It observes no LiveData, so the only triggers are setSummary and
 * invalidateAll, each of which sets a bit and requests a rebind. executeBindings reads every
 * getter once when any bit is set and rewrites all of its bound views in one pass.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ui.binding6.ViewBindingKt;
import br.com.miretec.designsystem.fonticon.FontIcon;
import app.payment2.ImageUrlType;
import image.ImageLoader;
import payment.summary.PaymentItem;
import resources.BR;
import app.resources8.ErrorMessages;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.countdown.dialog.TextViewExtensionsKt;
import app.designsystem.binding.ViewExtensionsKt;

public class SummaryBinding extends BaseSummaryBinding {


    /**
     * There are no included layouts. The views in VIEW_IDS have no binding tag and are found by id
     * into slots 10 to 19, while slots 1 to 9 come from tags and slot 0 is the root.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the summary and bit 2 the initial full bind; both lead to the same single block.
     */
    private long pendingFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.bottomView, 10);
        VIEW_IDS.put(ViewIds.priceText, 11);
        VIEW_IDS.put(ViewIds.divider, 12);
        VIEW_IDS.put(ViewIds.titleText, 13);
        VIEW_IDS.put(ViewIds.icon, 14);
        VIEW_IDS.put(ViewIds.footnoteText, 15);
        VIEW_IDS.put(ViewIds.badgeView, 16);
        VIEW_IDS.put(ViewIds.separatorView, 17);
        VIEW_IDS.put(ViewIds.endGuideline, 18);
        VIEW_IDS.put(ViewIds.startGuideline, 19);
    }

    public SummaryBinding(DataBindingComponent bindingComponent,
                          View root) {
        // mapBindings returns a 20-element array, one entry per slot from 0 to 19.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Zero observable field slots, matching onFieldChange's constant false. Each cast must
        // match the slot given in VIEW_IDS or by the view's binding tag.
        super(bindingComponent, root, 0,
                (View) bindings[12], (Group) bindings[4],
                (FontIcon) bindings[14], (TextView) bindings[13],
                (Group) bindings[3], (TextView) bindings[2],
                (Guideline) bindings[19], (Guideline) bindings[18],
                (TextView) bindings[1], (TextView) bindings[11],
                (View) bindings[17], (AppCompatImageView) bindings[8],
                (View) bindings[16], (TextView) bindings[9],
                (TextView) bindings[7], (View) bindings[10],
                (Group) bindings[6], (TextView) bindings[15],
                (TextView) bindings[5]);
        this.pendingFlags = -1L;
        // Only tagged views have their tag cleared; the views found by id in slots 10 to 19 are
        // left untouched.
        this.headerGroup.setTag(null);
        this.detailsGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.logoImage.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footnoteGroup.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }





    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full bind because executeBindings tests 0x3, which
            // covers it.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setSummary(PaymentItem summary) {
        this.mSummary = summary;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Notifies BR.item, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        boolean itemIsCardNumberBlank = false;
        String itemContentDescription = null;
        String itemCardNumber = null;
        PaymentItem summary = this.mSummary;

        String itemOriginalValue = null;
        ImageUrlType itemBrandIconUrl = null;
        boolean itemIsRefund = false;
        String stringOfItemCardNumber = null;
        boolean itemIsEditable = false;
        String itemBagDifferenceValue = null;
        boolean itemIsBagDifferenceSectionVisible = false;
        String itemUpdatedValue = null;
        boolean itemIsBagDifferenceTooltipVisible = false;
        boolean itemIsUpdatedValueVisible = false;
        int itemLabelResId = 0;


        // 0x3 is summary (1) or initial bind (2). There is one branch, so any change rebinds every
        // view; for example, setSummary gives 0x1 and all fields are re-read.
        boolean data = (dirtyFlags & 0x3L) != 0;

        if (data) {
            // With a null summary every string stays null, every flag stays false and the label
            // resource id stays 0, and the views are bound with those values.
            if (summary != null) {
                itemIsEditable = summary.isEditable();
                itemIsRefund = summary.isRefund();
                itemLabelResId = summary.getLabelResId();
                itemContentDescription = summary.getContentDescription();
                itemIsCardNumberBlank = summary.isCardNumberBlank();
                itemIsBagDifferenceSectionVisible = summary.getShowBagDifferenceSection();
                itemOriginalValue = summary.getOriginalValue();
                itemIsBagDifferenceTooltipVisible = summary.getShowBagDifferenceTooltip();
                itemIsUpdatedValueVisible = summary.getShowUpdatedValueSection();
                itemCardNumber = summary.getCardNumber();
                itemBagDifferenceValue = summary.getBagDifferenceValue();
                itemUpdatedValue = summary.getUpdatedValue();
                itemBrandIconUrl = summary.getBrandIconUrl();
            }

            // Runs even when summary is null, so the format string then receives a null card
            // number.
            stringOfItemCardNumber = this.labelText.getResources().getString(ErrorMessages.labelFormat, itemCardNumber);
        }

        if (data) {
            ViewExtensionsKt.setVisible(this.headerGroup, itemIsBagDifferenceSectionVisible);
            ViewExtensionsKt.setVisible(this.detailsGroup, itemIsBagDifferenceTooltipVisible);
            // The difference text depends on both the refund flag and the value, so the two are
            // passed together.
            TextViewExtensionsKt.setBagDifferenceText(this.subtitleText, itemIsRefund, itemBagDifferenceValue);
            TextViewBindingAdapter.setText(this.amountText, itemOriginalValue);
            ViewExtensionsKt.setVisible(this.logoImage, itemIsEditable);
            ImageLoader.loadImage(this.logoImage, null, itemBrandIconUrl, null, null,
                    null, null, null,
                    null, null, null,
                    null);
            TextViewBindingAdapter.setText(this.labelText, stringOfItemCardNumber);
            ViewExtensionsKt.setVisible(this.labelText, itemIsCardNumberBlank);
            // The label comes from a resource id, and 0 is what a null summary leaves here.
            ViewBindingKt.setTextRes(this.valueText, itemLabelResId);
            ViewExtensionsKt.setVisible(this.footnoteGroup, itemIsUpdatedValueVisible);
            TextViewBindingAdapter.setText(this.captionText, itemUpdatedValue);
            if (getBuildSdkInt() >= 4) {
                // The row's whole description is placed on the root layout, guarded by build SDK 4
                // or above.
                this.rootLayout.setContentDescription(itemContentDescription);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id except BR.item.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSummary((PaymentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
