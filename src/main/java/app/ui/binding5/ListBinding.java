/*
 * Declares a list screen's RecyclerView and its included toolbar binding. It also holds three
 * variable slots, an adapter, a TicketPaymentViewModel and a ScreenState, with a getter for each;
 * subclasses implement the setters.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.LayoutIds;
import app.informative.PaymentOptionAdapter;
import payment.presentation.TicketPaymentViewModel;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected TicketPaymentViewModel mListHandler;
    public final DetailedItemBinding toolbar;
    protected ScreenState mDetails;
    /**
     * The three variable fields start null and are assigned only by subclass setters, so each
     * getter returns null until its setter has run.
     */
    protected PaymentOptionAdapter mItem;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount
                          , RecyclerView recyclerView
                          , DetailedItemBinding toolbar
                          ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates LayoutIds.list with no parent and without attaching, so the caller must place
        // the root view.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list,
        null, false, component);
    }

    public abstract void setItem(PaymentOptionAdapter Item);
    public abstract void setListHandler(TicketPaymentViewModel ListHandler);
    public abstract void setDetails(ScreenState Details);

    public PaymentOptionAdapter getItem() {
        return mItem;
    }

    public TicketPaymentViewModel getListHandler() {
        return mListHandler;
    }

    public ScreenState getDetails() {
        return mDetails;
    }
}
