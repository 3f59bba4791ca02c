/*
 * Abstract binding for a titled chip group section. It exposes the chip group and title views and
 * leaves subclasses to store the payment view model and value callback through the abstract
 * setters.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import payment.ui.PaymentViewModel;
import payment.ui.ValueCallback2;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final TextView titleView;
    protected PaymentViewModel viewState;
    protected ValueCallback2 item;

    public final ChipGroup chipGroup;

    public abstract void setViewState(PaymentViewModel viewState);

    protected ChipGroupBinding(Object obj, View view, int localFieldCount, ChipGroup chipGroup, TextView titleView) {
        super(obj, view, localFieldCount);
        this.chipGroup = chipGroup;
        this.titleView = titleView;
    }

    public abstract void setItem(ValueCallback2 item);
}
