/*
 * Abstract base for a binding with three text views and two variables, viewAction and viewModel. A
 * subclass sets the variables through the abstract setters and reads them when binding and on
 * taps.
 */
package app.databinding13;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel;

import order.events.OrderScreenEvent;

public abstract class OrderListSummaryBinding extends ViewDataBinding {
    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    protected OrderScreenEvent mViewAction;

    protected OrderListViewModel mViewModel;

    /**
     * The texts are passed positionally, in primary, secondary, tertiary order.
     */
    protected OrderListSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setViewAction(OrderScreenEvent viewAction);

    public abstract void setViewModel(OrderListViewModel viewModel);
}
