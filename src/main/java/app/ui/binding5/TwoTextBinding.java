/*
 * Base binding for a layout with two text views, holding a PaymentViewModel in a protected field
 * that subclasses fill through the abstract setPaymentViewModel. Both views are final and set once
 * by the protected constructor, first text before second.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import payment.presentation.PaymentViewModel;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    protected PaymentViewModel viewModel;

    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText2, TextView secondText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
