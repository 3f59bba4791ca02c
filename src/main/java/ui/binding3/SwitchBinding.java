/*
 * Declares a balance row's switch, title, balance text and divider views, and the protected
 * BalanceUiModel that subclasses bind through setViewModel. The positional constructor sets
 * balanceText from its first TextView and titleText from its second.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import payment.ui2.BalanceUiModel;

public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchCompat balanceSwitch;

    protected BalanceUiModel viewModel;

    public final TextView titleText;

    public final TextView balanceText;

    public final View divider;

    protected SwitchBinding(Object obj, View view, int i, TextView textView, SwitchCompat switchCompat, TextView textView2, View view2) {
        super(obj, view, i);
        this.balanceText = textView;
        this.balanceSwitch = switchCompat;
        this.titleText = textView2;
        this.divider = view2;
    }

    public abstract void setViewModel(BalanceUiModel viewModel);
}
