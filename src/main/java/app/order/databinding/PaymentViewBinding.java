/*
 * Binds the payment row of an order: a LinearLayout root with a start and an end icon and four
 * text lines. From an OrderDetailsUIModel and its payment details it sets the brand icon, a
 * multiple-payment icon, a formatted payment description with a fallback, a cash line and an
 * offline payment line, and gives each element its own visibility flag. The whole row is hidden
 * unless the order total is positive. setViewModel marks a dirty bit, and executeBindings
 * snapshots and clears the bits, then writes every view.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.designsystem.binding.ViewExtensionsKt;
import app.order.ui.OrderDetailsUIModel;
import app.resources9.BR;
import app.resources9.TextResIds;
import image.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

public class PaymentViewBinding extends OrderStatusIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_ID_INFO = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // No view is looked up by id; all seven are found through their layout tags.
        VIEW_IDS = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PaymentViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6: the root and the six views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, NO_ID_INFO, VIEW_IDS));
    }
    private PaymentViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor assigns positionally, so the casts must follow its parameter
        // order: the two image views from slots 1 and 2, then the TextViews from slots 6, 3, 4 and
        // 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.startIcon.setTag(null);
        // The root LinearLayout from slot 0 is kept here because the parent has no field for it;
        // its visibility is driven by the total.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass binds everything.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask used by executeBindings, so a full invalidation
                // rebinds every view.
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Accepts only the viewModel id; any other id returns false without storing anything.
            setViewModel((OrderDetailsUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsUIModel ViewModel) {
        // mViewModel is inherited from the parent; executeBindings reads it back.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside the 0x3 mask, so a new model and a full invalidation lead to
            // the same complete pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing here triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.ui.OrderDetailsUIModel viewModel = this.mViewModel;
        boolean viewModelIsTotalValuePositive = false;
        java.lang.Integer viewModelPaymentDetailsMultiplePaymentIcon = null;
        boolean viewModelPaymentDetailsHasCash = false;
        boolean viewModelPaymentDetailsPresentMultiplePaymentInfo = false;
        java.lang.String viewModelPaymentDetailsCash = null;
        java.lang.String viewModelPaymentDetailsPaymentInfo = null;
        boolean viewModelPaymentDetailsHasPaymentInfo = false;
        java.lang.String viewModelPaymentDetailsOfflinePaymentInfo = null;
        boolean viewModelPaymentDetailsHasOfflinePaymentInfo = false;
        app.payment2.ImageUrlType.BrandIconUrl viewModelPaymentDetailsBrandIconUrl = null;
        java.lang.String secondaryTextPaymentDescription = null;

        // With a null view model, isTotalValuePositive stays false and the row is hidden. With
        // null payment details every has and present flag stays false, so the end icon and all
        // four texts get false visibility, and the brand icon URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                app.order.ui.OrderDetailsUIModel.OrderDetailsPaymentUIModel viewModelPaymentDetails = null;

                if (viewModel != null) {
                    viewModelIsTotalValuePositive = viewModel.isTotalValuePositive();
                    viewModelPaymentDetails = viewModel.getPaymentDetails();
                }

                if (viewModelPaymentDetails != null) {
                    viewModelPaymentDetailsMultiplePaymentIcon = viewModelPaymentDetails.getMultiplePaymentIcon();
                    viewModelPaymentDetailsHasCash = viewModelPaymentDetails.hasCash();
                    viewModelPaymentDetailsPresentMultiplePaymentInfo = viewModelPaymentDetails.getPresentMultiplePaymentInfo();
                    viewModelPaymentDetailsCash = viewModelPaymentDetails.getCash();
                    viewModelPaymentDetailsPaymentInfo = viewModelPaymentDetails.getPaymentInfo();
                    viewModelPaymentDetailsHasPaymentInfo = viewModelPaymentDetails.hasPaymentInfo();
                    viewModelPaymentDetailsOfflinePaymentInfo = viewModelPaymentDetails.getOfflinePaymentInfo();
                    viewModelPaymentDetailsHasOfflinePaymentInfo = viewModelPaymentDetails.hasOfflinePaymentInfo();
                    viewModelPaymentDetailsBrandIconUrl = viewModelPaymentDetails.getBrandIconUrl();
                }

            // the payment info is the format argument of the description
            secondaryTextPaymentDescription = secondaryText.getResources().getString(TextResIds.paymentDescriptionFormat, viewModelPaymentDetailsPaymentInfo);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The brand icon object, possibly null, decides startIcon's visibility through
                // setVisibleIfNotNull.
                ViewBindingKt.setVisibleIfNotNull(this.startIcon, viewModelPaymentDetailsBrandIconUrl);
                // The brand icon goes in the third argument as a typed URL; the plain URL argument
                // and every other option are null.
                ImageLoader.loadImage(this.startIcon, null, viewModelPaymentDetailsBrandIconUrl, null, null, null, null, null, null, null, null, null);
                // The root's visibility follows isTotalValuePositive, so a zero or negative total
                // hides the whole row, children included.
                ViewExtensionsKt.setVisible(this.rootLayout, viewModelIsTotalValuePositive);
                // The multiple-payment icon is a resource id that may be null; it is set whether
                // or not endIcon is shown.
                ImageLoader.setImageRes(this.endIcon, viewModelPaymentDetailsMultiplePaymentIcon);
                ViewExtensionsKt.setVisible(this.endIcon, viewModelPaymentDetailsPresentMultiplePaymentInfo);
                // primaryText gets no text from this binding, only the same visibility as endIcon.
                ViewExtensionsKt.setVisible(this.primaryText, viewModelPaymentDetailsPresentMultiplePaymentInfo);
                // secondaryText is shown only when hasPaymentInfo is true; its text is set below
                // either way.
                ViewExtensionsKt.setVisible(this.secondaryText, viewModelPaymentDetailsHasPaymentInfo);
                android.widget.TextView secondaryTextView = this.secondaryText;
                // Passes the formatted description and the paymentTextFallback string;
                // setTextWithFallback decides which one the view shows.
                ViewBindingKt.setTextWithFallback(secondaryTextView, secondaryTextPaymentDescription, secondaryTextView.getResources().getString(TextResIds.paymentTextFallback));
                TextViewBindingAdapter.setText(this.tertiaryText, viewModelPaymentDetailsCash);
                // Cash text is set even when hidden, so it is already current if hasCash later
                // becomes true.
                ViewExtensionsKt.setVisible(this.tertiaryText, viewModelPaymentDetailsHasCash);
                TextViewBindingAdapter.setText(this.quaternaryText, viewModelPaymentDetailsOfflinePaymentInfo);
                // The offline payment line follows the same pattern: text first, then visibility
                // from its own flag.
                ViewExtensionsKt.setVisible(this.quaternaryText, viewModelPaymentDetailsHasOfflinePaymentInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
