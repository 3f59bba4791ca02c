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
import confirmed.CardConfirmedView;
import confirmed.CardConfirmedViewState;

/**
 * Summary screen binding with fourteen labels, three icons, an action button and two included item
 * bindings.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {


        protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ConstraintLayout summaryLayout, ConstraintLayout detailsLayout, PaymentItemBinding itemBinding, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, View divider, Button actionButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, DetailedItemBinding paymentBinding) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
            this.summaryLayout = summaryLayout;
            this.detailsLayout = detailsLayout;
            this.itemBinding = itemBinding;
            this.firstIcon = firstIcon;
            this.secondIcon = secondIcon;
            this.thirdIcon = thirdIcon;
            this.divider = divider;
            this.actionButton = actionButton;
            this.firstLabel = firstLabel;
            this.secondLabel = secondLabel;
            this.thirdLabel = thirdLabel;
            this.fourthLabel = fourthLabel;
            this.fifthLabel = fifthLabel;
            this.sixthLabel = sixthLabel;
            this.seventhLabel = seventhLabel;
            this.eighthLabel = eighthLabel;
            this.ninthLabel = ninthLabel;
            this.tenthLabel = tenthLabel;
            this.eleventhLabel = eleventhLabel;
            this.twelfthLabel = twelfthLabel;
            this.thirteenthLabel = thirteenthLabel;
            this.fourteenthLabel = fourteenthLabel;
            this.paymentBinding = paymentBinding;
        }
        
        public final TextView titleText;
        public final ConstraintLayout summaryLayout;
        public final ConstraintLayout detailsLayout;
        public final PaymentItemBinding itemBinding;
        public final AppCompatImageView firstIcon;
        public final AppCompatImageView secondIcon;
        public final AppCompatImageView thirdIcon;
        public final View divider;
        public final Button actionButton;
        public final TextView firstLabel;
        public final TextView secondLabel;
        public final TextView thirdLabel;
        public final TextView fourthLabel;
        public final TextView fifthLabel;
        public final TextView sixthLabel;
        public final TextView seventhLabel;
        public final TextView eighthLabel;
        public final TextView ninthLabel;
        public final TextView tenthLabel;
        public final TextView eleventhLabel;
        public final TextView twelfthLabel;
        public final TextView thirteenthLabel;
        public final TextView fourteenthLabel;
        public final DetailedItemBinding paymentBinding;


    public abstract void setSummaryModel(@Nullable CardConfirmedView SummaryModel);
    @Nullable
    protected CardConfirmedView mSummaryModel;
    public abstract void setViewModel(@Nullable ScreenState ViewModel);
    @Nullable
    protected ScreenState mViewModel;
    public abstract void setCheckoutModel(@Nullable CardConfirmedViewState CheckoutModel);
    @Nullable
    protected CardConfirmedViewState mCheckoutModel;

        @NonNull
        public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
            // Always inflated without a parent and without attaching, so the caller must add the
            // root view itself.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // The cast holds only if the payment_summary layout maps to this binding class.
            return (PaymentSummaryBinding)inflateInternal(inflater, card.PurchaseCardLayouts.payment_summary, null, false, component);
        }
        
}
