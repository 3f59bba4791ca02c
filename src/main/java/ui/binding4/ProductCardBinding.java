/*
 * Binds a ConfirmPurchaseAddressUiModel onto a card. The model supplies title, subtitle and
 * take-away info texts, a string resource for the delivery mode title, an icon resource, two
 * visibility flags and a content description for the take-away container. setUiModel sets bit 0
 * and requests a rebind. executeBindings reads every model property in one pass and writes every
 * view when bit 0 or the full-rebind bit 1 is set. There are no observable fields, so views change
 * only through setUiModel or invalidateAll.
 */
package ui.binding4;

import android.view.View;

public class ProductCardBinding extends ui.binding4.SummaryBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are given fixed slots 7 to 10, which is
        // where mapBindings puts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids2.Ids.product_card_second_guideline, 7);
        sViewsWithIds.put(app.ids2.Ids.product_card_first_guideline, 8);
        sViewsWithIds.put(app.ids2.Ids.product_card_image, 9);
        sViewsWithIds.put(app.ids2.Ids.product_card_info_layout, 10);
    }

    private final android.widget.ImageView mImageView;
    private final android.view.View mDividerView;

    // bit 0: model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots: slot 0 is the root, slots 1 to 6 are tagged views and slots
        // 7 to 10 come from the id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives nine views in its own parameter order; slots 2 and 5 are not
        // passed and are held privately below.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.TextView) bindings[6]
        );
        this.deliveryModeTitle.setTag(null);
        this.takeAwayContainer.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // The image at slot 2 receives the icon, and the plain view at slot 5 shows or hides with
        // the take-away info.
        this.mImageView = (android.widget.ImageView) bindings[2];
        this.mImageView.setTag(null);
        this.mDividerView = (android.view.View) bindings[5];
        this.mDividerView.setTag(null);
        this.takeAwayInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask includes, so every view is written on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setUiModel(app.checkout.payment.ConfirmPurchaseAddressUiModel Model) {
        this.uiModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ids2.BindingIds.uiModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (app.ids2.BindingIds.uiModel == variableId) {
            setUiModel((app.checkout.payment.ConfirmPurchaseAddressUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model1Subtitle = null;
        boolean model1SubtitlePresent = false;
        int model1DeliveryModeTitle = 0;
        java.lang.String model1Title = null;
        java.lang.String model1TakeAwayInfo = null;
        boolean model1TakeAwayInfoPresent = false;
        int model1Icon = 0;
        java.lang.String model1ContentDescription = null;
        // The uiModel field is declared in the superclass and read once into a local for this
        // pass.
        app.checkout.payment.ConfirmPurchaseAddressUiModel Model = uiModel;

        // With a null model every local keeps its default: resource ids 0, null texts and false
        // flags, so the subtitle, divider and take-away info are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                // read model.subtitle
                model1Subtitle = Model.getSubtitle();
                // read model.subtitlePresent
                model1SubtitlePresent = Model.getSubtitlePresent();
                // read model.deliveryModeTitle
                model1DeliveryModeTitle = Model.getDeliveryModeTitle();
                // read model.title
                model1Title = Model.getTitle();
                // read model.takeAwayInfo
                model1TakeAwayInfo = Model.getTakeAwayInfo();
                // read model.takeAwayInfoPresent
                model1TakeAwayInfoPresent = Model.getTakeAwayInfoPresent();
                // read model.icon
                model1Icon = Model.getIcon();
                // read model.contentDescription
                model1ContentDescription = Model.getContentDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ui.binding6.ViewBindingKt.setTextRes(this.deliveryModeTitle, model1DeliveryModeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, model1Subtitle);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.subtitle, model1SubtitlePresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, model1Title);
            ui.binding6.ViewBindingKt.setImageRes(this.mImageView, model1Icon);
            // The divider uses the take-away info flag, so it is visible only when the take-away
            // info is visible.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.mDividerView, model1TakeAwayInfoPresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeAwayInfoView, model1TakeAwayInfo);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.takeAwayInfoView, model1TakeAwayInfoPresent);
            // getBuildSdkInt returns the device API level; the content description is set only
            // when that level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.takeAwayContainer.setContentDescription(model1ContentDescription);
            }
        }
    }
}
