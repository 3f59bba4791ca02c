/*
 * Declares the views of a confirmed-card screen layout and three nullable variables: a
 * ValdaLixView summary, a ScreenState and a ValdaLixViewState. Each variable has a getter that
 * returns the last stored value and an abstract setter that subclasses implement. The static
 * inflate methods inflate that layout with no parent, without attaching it, and cast the result to
 * this type.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import screen.ScreenState;
import purchasecardlayouts.PurchaseDralaTecIds;
import valdalix.ValdaLixView;
import valdalix.ValdaLixViewState;

/**
 * Binding of the confirmed gift card screen: fourteen labels, three icons, an action button and two
 * included bindings (the toolbar and the personalization values).
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {


        /**
         * Only stores the views and child bindings that the subclass located in the inflated
         * layout; all of them are final afterwards.
         */
        protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderDeliveryTotalTitle, ConstraintLayout descriptionContainer, ConstraintLayout detailsContainer, PaymentItemBinding customContainer, AppCompatImageView cardImage, AppCompatImageView dismissIcon, AppCompatImageView statusIcon, View rateThisOrderToggle, Button removeButton, TextView statusText, TextView labelText, TextView mealText, TextView titleText, TextView rateThisOrderSubtitle, TextView descriptionText, TextView editLabel, TextView dateIndicatorTextView, TextView rateThisOrderMessage, TextView confirmLabel, TextView dateTitleTextView, TextView orderNumberTitleTextView, TextView orderNumberValue, TextView orderDateValue, DetailedItemBinding paymentBinding) {
            super(_bindingComponent, _root, _localFieldCount);
            this.orderDeliveryTotalTitle = orderDeliveryTotalTitle;
            this.descriptionContainer = descriptionContainer;
            this.detailsContainer = detailsContainer;
            // This included layout is bound through PaymentItemBinding, so its title and subtitle
            // come from that binding's own item model.
            this.customContainer = customContainer;
            this.cardImage = cardImage;
            this.dismissIcon = dismissIcon;
            this.statusIcon = statusIcon;
            this.rateThisOrderToggle = rateThisOrderToggle;
            this.removeButton = removeButton;
            this.statusText = statusText;
            this.labelText = labelText;
            this.mealText = mealText;
            this.titleText = titleText;
            this.rateThisOrderSubtitle = rateThisOrderSubtitle;
            this.descriptionText = descriptionText;
            this.editLabel = editLabel;
            this.dateIndicatorTextView = dateIndicatorTextView;
            this.rateThisOrderMessage = rateThisOrderMessage;
            this.confirmLabel = confirmLabel;
            this.dateTitleTextView = dateTitleTextView;
            this.orderNumberTitleTextView = orderNumberTitleTextView;
            this.orderNumberValue = orderNumberValue;
            this.orderDateValue = orderDateValue;
            // Binding of another included layout, with its own variables and rebind cycle.
            this.paymentBinding = paymentBinding;
        }
        
        public final TextView orderDeliveryTotalTitle;
        public final ConstraintLayout descriptionContainer;
        public final ConstraintLayout detailsContainer;
        public final PaymentItemBinding customContainer;
        public final AppCompatImageView cardImage;
        public final AppCompatImageView dismissIcon;
        public final AppCompatImageView statusIcon;
        /**
         * Typed as a plain View, so only View methods are available on it without a cast.
         */
        public final View rateThisOrderToggle;
        public final Button removeButton;
        public final TextView statusText;
        public final TextView labelText;
        public final TextView mealText;
        public final TextView titleText;
        public final TextView rateThisOrderSubtitle;
        public final TextView descriptionText;
        public final TextView editLabel;
        public final TextView dateIndicatorTextView;
        public final TextView rateThisOrderMessage;
        public final TextView confirmLabel;
        public final TextView dateTitleTextView;
        public final TextView orderNumberTitleTextView;
        public final TextView orderNumberValue;
        public final TextView orderDateValue;
        public final DetailedItemBinding paymentBinding;


    /**
     * Subclasses decide how storing the summary model schedules a rebind; the getter returns
     * whatever was last stored, or null.
     */
    public abstract void setSummaryModel(@Nullable ValdaLixView SummaryModel);
    @Nullable
    protected ValdaLixView mSummaryModel;
    @Nullable
    public ValdaLixView getSummaryModel() {
        return mSummaryModel;
    }
    public abstract void setViewModel(@Nullable ScreenState ViewModel);
    @Nullable
    protected ScreenState mViewModel;
    @Nullable
    public ScreenState getViewModel() {
        return mViewModel;
    }
    public abstract void setCheckoutModel(@Nullable ValdaLixViewState CheckoutModel);
    @Nullable
    protected ValdaLixViewState mCheckoutModel;
    @Nullable
    public ValdaLixViewState getCheckoutModel() {
        return mCheckoutModel;
    }

        /**
         * Inflates with no parent and without attaching, using the default DataBindingComponent.
         */
        @NonNull
        public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Marked deprecated; takes an explicit component in place of the default one.
         */
        @Deprecated
        @NonNull
        public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // The cast holds only if the confirmed-card layout maps to this binding class.
            return (PaymentSummaryBinding)inflateInternal(inflater, PurchaseDralaTecIds.confirmedFragment, null, false, component);
        }
        
}
