/*
 * Base binding for the item layout. It keeps the seven views handed over by a subclass, plus the
 * listener and view model that subclasses store through the abstract setters. Static factories
 * inflate the layout.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.DismissListener;
import app.checkout.state.CheckoutMessages;
import app.resourceids3.CheckoutViewIds;

public abstract class PaymentMethodItemBinding extends ViewDataBinding
{
    public final TextView amount;
    public final TextView badge;
    public final TextView detail;
    public final AppCompatImageView icon;
    public final TextView label;
    protected DismissListener listener;
    public final TextView subtitle;
    public final TextView title;
    protected CheckoutMessages viewModel;
    
    protected PaymentMethodItemBinding(final Object o, final View view, final int n, final TextView label, final AppCompatImageView icon, final TextView title, final TextView subtitle, final TextView amount, final TextView detail, final TextView badge) {
        super(o, view, n);
        this.label = label;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.detail = detail;
        this.badge = badge;
    }
    
    public static PaymentMethodItemBinding inflate(final LayoutInflater layoutInflater) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PaymentMethodItemBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        return (PaymentMethodItemBinding)ViewDataBinding.inflateInternal(layoutInflater, CheckoutViewIds.QR_CODE_CHECKOUT_SUCCESS_FRAGMENT, null, false, o);
    }
    
    public abstract void setListener(final DismissListener p0);
    
    public abstract void setViewModel(final CheckoutMessages p0);
}
