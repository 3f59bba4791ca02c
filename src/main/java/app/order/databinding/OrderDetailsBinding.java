/*
 * Binds an OrderDetailsUIModel onto the order details card and drives a nested binding for the
 * included payment view. The order number, merchant name and icon, payment description and total
 * go into this card's views. The same model is passed to the nested binding, whose bindings each
 * pass then executes. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the
 * nested binding, and a paymentDetails change reported by it arrives through onFieldChange as
 * local field 0.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.order.ui.OrderDetailsUIModel;
import app.resources9.BR;
import app.resources9.DrawableIds;
import app.resources9.GamifiedCashbackLayout;
import app.resources9.TextResIds;
import app.resources9.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailsBinding extends ItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // 12 slots in total; the included payment view is declared inside the view at slot 1 under
        // the tag name given, and its binding lands in slot 7.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1
            , new String[] {"order_details_payment_view"}
            , new int[] {7}
            , new int[] {GamifiedCashbackLayout.orderDetailsPaymentView});
    }

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // These four views are found by id into slots 8 to 11; the rest are found by tag.
        VIEW_IDS.put(ViewIds.headerTitleText, 8);
        VIEW_IDS.put(ViewIds.icon, 9);
        VIEW_IDS.put(ViewIds.divider, 10);
        VIEW_IDS.put(ViewIds.statusText, 11);
    }


    public OrderDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 11, including the nested binding object for slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, id 0, which onFieldChange treats as the
        // nested payment binding.
        super(bindingComponent, root, 1
            , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (app.order.databinding.OrderStatusIconBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        // Registers paymentView as contained in this binding, so its rebind requests are routed
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.paymentView);
        this.logoImage.setTag(null);
        this.amountText.setTag(null);
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation rebinds every view-model
                // value.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its views are rebound in the same pass via
        // executeBindingsOn.
        paymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's flags are
        // clear.
        if (paymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        paymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderDetailsUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsUIModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass reads all view-model fields again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPaymentChange((app.order.databinding.OrderStatusIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPaymentChange(app.order.databinding.OrderStatusIconBinding Payment, int fieldId) {
        // Only a paymentDetails change is accepted: it sets bit 0x1 and returns true to request a
        // rebind. Bit 0x1 is outside the 0x6 mask, so that pass touches no view of this card and
        // only runs the nested binding.
        if (fieldId == BR.paymentDetails) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setter running during the pass sets a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.ui.OrderDetailsUIModel viewModel = this.viewModel;
        java.lang.String viewModelMerchantName = null;
        java.lang.String viewModelTotal = null;
        java.lang.String subtitleTextTitleFormatViewModelOrderNumber = null;
        app.order.ui.OrderDetailsUIModel.OrderDetailsPaymentUIModel viewModelPaymentDetails = null;
        java.lang.String viewModelMerchantIconUrl = null;
        java.lang.String viewModelPaymentDetailsPaymentDescription = null;

        // Example: dirtyFlags 0x2 gives 0x2 & 0x6 = 2, so values are read; 0x1 alone gives 0 and
        // every local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String viewModelOrderNumber = null;

                if (viewModel != null) {
                    viewModelTotal = viewModel.getTotal();
                    viewModelMerchantIconUrl = viewModel.getMerchantIconUrl();
                    viewModelPaymentDetails = viewModel.getPaymentDetails();
                    viewModelMerchantName = viewModel.getMerchantName();
                    viewModelOrderNumber = viewModel.getOrderNumber();
                }

                // The titleFormat resource is formatted with the order number, which is null if
                // the view model is null.
                subtitleTextTitleFormatViewModelOrderNumber = subtitleText.getResources().getString(TextResIds.titleFormat, viewModelOrderNumber);

                // The payment description is read only when paymentDetails is present; otherwise
                // labelText gets null.
                if (viewModelPaymentDetails != null) {
                    viewModelPaymentDetailsPaymentDescription = viewModelPaymentDetails.getPaymentDescription();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {


            // The content description repeats the formatted text; the check compares the build SDK
            // level with 4, and lower levels skip it.
            if(getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(subtitleTextTitleFormatViewModelOrderNumber);
            }

            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextTitleFormatViewModelOrderNumber);
                // Passes this card's whole view model, not just its payment part, to the nested
                // binding, which sets its own dirty bit and is bound by executeBindingsOn below.
                this.paymentView.setViewModel(viewModel);
                android.widget.ImageView logoImageView = this.logoImage;
                // Loads the merchant icon URL into logoImage, passing the logoPlaceholder drawable
                // as the third argument.
                ImageLoader.loadImage(logoImageView, viewModelMerchantIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(logoImageView.getContext(), DrawableIds.logoPlaceholder));
            // amountText shows the merchant name and, below, valueText shows the total.
            TextViewBindingAdapter.setText(this.amountText, viewModelMerchantName);
            TextViewBindingAdapter.setText(this.labelText, viewModelPaymentDetailsPaymentDescription);
            TextViewBindingAdapter.setText(this.valueText, viewModelTotal);
        }
            // Runs outside the dirty checks, so the nested binding executes its pending bindings
            // on every pass of this one, after this card's views are updated.
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.paymentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
