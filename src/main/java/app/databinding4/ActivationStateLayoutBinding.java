/*
 * Declares the data-binding contract for the voucher activation screen: public handles to the root
 * layout, the loading view and four included sub-bindings, plus the view model that the generated
 * subclass reacts to. The inflate methods build the concrete subclass from the
 * activation_state_layout resource. setViewModel is left abstract so the subclass can flag the
 * change and schedule a rebind.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.databinding10.SimpleToolbarBinding;
import app.res.ids5.LayoutIds;
import app.voucher3.VoucherActivationViewModel;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class ActivationStateLayoutBinding extends ViewDataBinding {
    public final VoucherActivationBinding activationPresenter;
    public final SimpleToolbarBinding emptyState;
    public final VoucherActivationBinding2 initialState;
    public final ConstraintLayout layout;
    public final LoadingView loadingView;
    public final ActionButtonBinding toolbar;

    /**
     * Written by the subclass in setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    protected VoucherActivationViewModel viewModel;

    protected ActivationStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, VoucherActivationBinding activationPresenter, ConstraintLayout buttons, ActionButtonBinding toolbar, VoucherActivationBinding2 initialState, LoadingView loadingView, SimpleToolbarBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationPresenter = activationPresenter;
        this.layout = buttons;
        this.toolbar = toolbar;
        this.initialState = initialState;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
    }

    public static ActivationStateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivationStateLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false returns a detached hierarchy, so the caller must
        // add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activation_state_layout, null, false, component);
    }

    public abstract void setViewModel(VoucherActivationViewModel viewModel);

    public VoucherActivationViewModel getViewModel() {
        return this.viewModel;
    }
}
