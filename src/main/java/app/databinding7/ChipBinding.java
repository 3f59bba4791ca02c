/*
 * Abstract binding for a single chip layout. It holds the chip view plus three bound variables:
 * text, payment view model and a value callback. Subclasses fill these through the abstract
 * setters.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;

public abstract class ChipBinding extends ViewDataBinding {
    public final Chip chip;
    protected String text;
    protected PaymentViewModel viewState;
    protected ValueCallback2 item;

    public abstract void setItem(ValueCallback2 valueCallback2);

    public abstract void setViewState(PaymentViewModel paymentViewModel);

    public abstract void setText(String str);

    protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
}
