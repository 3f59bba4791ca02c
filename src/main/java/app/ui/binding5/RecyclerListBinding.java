/*
 * Base binding for a layout holding a single RecyclerView of payments, with a protected
 * CheckoutViewModel field that subclasses fill through the abstract setCheckoutViewModel, as
 * RecyclerListLiveBinding does.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.presentation.CheckoutViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView paymentList;
    protected CheckoutViewModel viewModel;

    public abstract void setCheckoutViewModel(@Nullable CheckoutViewModel checkoutViewModel);

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentList = recyclerView2;
    }
}
