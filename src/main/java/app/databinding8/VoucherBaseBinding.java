/*
 * Binding type for the base voucher layout, exposing its list, group, title, subtitle, included
 * error-state binding, root, loading view and swipe-refresh layout. It also carries two bindable
 * variables, a state action and a list view model. Their getters read protected fields while their
 * setters are abstract, so a concrete subclass must store the value and schedule a rebind.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.WellaRiaAction;
import dralelor.LayoutRes;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class VoucherBaseBinding extends ViewDataBinding
{

    public final BaseErrorStatesBinding errorState;
    public final Group group;
    public final RecyclerView list;
    public final LoadingView loadingView;
    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;
    protected WellaRiaAction state;
    public final TextView subtitleView;
    public final TextView titleView;
    protected BaseVoucherListViewModel viewModel;

    protected VoucherBaseBinding(Object obj, View view, int i, RecyclerView recyclerview, Group group1, TextView textview, TextView textview1, BaseErrorStatesBinding baseerrorstatesbinding, 
            ConstraintLayout constraintlayout, LoadingView loadingview, SwipeRefreshLayout swiperefreshlayout)
    {
        super(obj, view, i);
        list = recyclerview;
        group = group1;
        subtitleView = textview;
        titleView = textview1;
        errorState = baseerrorstatesbinding;
        rootLayout = constraintlayout;
        loadingView = loadingview;
        refreshLayout = swiperefreshlayout;
    }

    public static VoucherBaseBinding inflate(LayoutInflater layoutinflater)
    {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // view to a container.
        return inflateUsing(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherBaseBinding inflateUsing(LayoutInflater layoutinflater, Object obj)
    {
        // The cast assumes the binding the library creates for LayoutRes.voucher_base is a
        // VoucherBaseBinding.
        return (VoucherBaseBinding)ViewDataBinding.inflateInternal(layoutinflater, LayoutRes.voucher_base, null, false, obj);
    }

    public WellaRiaAction getState()
    {
        // Null until a value has been assigned.
        return state;
    }

    public BaseVoucherListViewModel getViewModel()
    {
        return viewModel;
    }

    public abstract void setState(WellaRiaAction closeaction);

    public abstract void setViewModel(BaseVoucherListViewModel basevoucherlistviewmodel);
}
