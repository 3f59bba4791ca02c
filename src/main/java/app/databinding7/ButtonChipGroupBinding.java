/*
 * Abstract data binding for a layout with a button, a chip group and a title view. Subclasses
 * implement the two abstract setters, which receive the payment view model and the card actions
 * and keep them in the protected fields for their bindings.
 */
package app.databinding7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import payment.ui.CardActions;
import payment.ui.PaymentViewModel;

public abstract class ButtonChipGroupBinding extends ViewDataBinding {
    public final Button button;
    public final ChipGroup chipGroup;
    public final TextView titleView;
    protected PaymentViewModel mViewState;
    protected CardActions mButtonState;

    public abstract void setButtonState(CardActions cardActions);

    public abstract void setViewState(PaymentViewModel paymentViewModel);

    protected ButtonChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ChipGroup chipGroup, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.chipGroup = chipGroup;
        this.titleView = titleView;
    }
}
