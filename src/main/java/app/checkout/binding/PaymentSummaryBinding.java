/*
 * Base binding for a payment summary. It holds six text views passed in by a subclass constructor,
 * and a PaymentViewModel that subclasses store through the abstract setViewModel.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.state.PaymentViewModel;

public abstract class PaymentSummaryBinding extends ViewDataBinding
{
    public final TextView discount;
    public final TextView label;
    public final TextView note;
    public final TextView shipping;
    public final TextView subtotal;
    public final TextView total;
    protected PaymentViewModel viewModel;
    
    /**
     * The int is forwarded to ViewDataBinding as the count of observed field slots the subclass
     * uses.
     */
    protected PaymentSummaryBinding(final Object o, final View view, final int n, final TextView label, final TextView subtotal, final TextView discount, final TextView shipping, final TextView total, final TextView note) {
        super(o, view, n);
        this.label = label;
        this.subtotal = subtotal;
        this.discount = discount;
        this.shipping = shipping;
        this.total = total;
        this.note = note;
    }
    
    public abstract void setViewModel(final PaymentViewModel p0);
}
