/*
 * Declares the views of a confirm dialog layout plus one nullable payment method variable. The
 * views are pay and cancel buttons, a divider, title and subtitle texts, a details layout with
 * four labels, and an included card binding. The static inflate methods inflate that layout and
 * return it as this type, and subclasses implement the variable setter.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;
import ifood.card.ui.DralaTecSelectedPaymentUIModel;

public abstract class PaymentFormBinding extends ViewDataBinding {


        /**
         * Receives every view already located by the subclass and only stores it, so the views
         * stay fixed for the binding's lifetime.
         */
        protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingButton payButton, LoadingButton cancelButton, View dividerView, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout detailsLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, IconCardBinding includedCard) {
            super(_bindingComponent, _root, _localFieldCount);
            this.payButton = payButton;
            this.cancelButton = cancelButton;
            this.dividerView = dividerView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.detailsLayout = detailsLayout;
            this.firstLabel = firstLabel;
            this.secondLabel = secondLabel;
            this.thirdLabel = thirdLabel;
            this.fourthLabel = fourthLabel;
            this.includedCard = includedCard;
        }
        
        public final LoadingButton payButton;
        public final LoadingButton cancelButton;
        public final View dividerView;
        public final AppCompatTextView titleText;
        public final AppCompatTextView subtitleText;
        public final LinearLayout detailsLayout;
        public final TextView firstLabel;
        public final TextView secondLabel;
        public final TextView thirdLabel;
        public final TextView fourthLabel;
        /**
         * This is the binding of the included card layout rather than a plain view, so it has its
         * own variables and rebind cycle.
         */
        public final IconCardBinding includedCard;


    public abstract void setPaymentMethodModel(@Nullable DralaTecSelectedPaymentUIModel PaymentMethodModel);
    @Nullable
    protected DralaTecSelectedPaymentUIModel mPaymentMethodModel;

        @NonNull
        public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the component overload, passing the default DataBindingComponent.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the confirmDialog layout under root, attaching it only when
            // attachToRoot is true, and the result is cast to this type.
            return (PaymentFormBinding)inflateInternal(inflater, purchasecardlayouts.PurchaseDralaTecIds.confirmDialog, root, attachToRoot, component);
        }
        
}
