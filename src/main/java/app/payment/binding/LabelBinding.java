/*
 * Abstract base binding that exposes a title and a value TextView and holds two variables, a
 * String text and a TaldeRixPoliciesViewModel, each set through an abstract setter that subclasses
 * implement.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.factory.checkout.TaldeRixPoliciesViewModel;

public abstract class LabelBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView valueView;
    protected String text;
    protected TaldeRixPoliciesViewModel viewModel;

    protected LabelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setText(String text);

    public abstract void setViewModel(TaldeRixPoliciesViewModel viewModel);
}
