/*
 * Declares the binding type for the container layout: public references to its views and included
 * bindings, a view model slot, and inflate helpers that create the concrete binding for the
 * waiting_container layout id. Subclasses implement setViewModel.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.order.databinding.LoadingBinding;
import br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel;
import waiting.LayoutIds;

/**
 * Base for the container layout; includes header, toolbar and loading bindings alongside a fragment
 * host.
 */
public abstract class WaitingContainerBinding extends ViewDataBinding {

    /**
     * Holds the value that getViewModel returns; it is null until assigned.
     */
    protected WaitingContainerViewModel viewModel;

    public final ThreeTextViewBinding headerBinding;
    public final TextView titleView;
    public final FallbackWaitingContentBindingBase toolbar;
    public final FragmentContainerView fragmentContainer;
    public final LoadingBinding stateBinding;

    /**
     * Uses the app-wide default binding component, which is null if none has been set.
     */
    public static WaitingContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WaitingContainerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, then casts the result, so the caller must
        // add the root view to a hierarchy itself.
        return (WaitingContainerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_container, null, false, component);
    }

    public abstract void setViewModel(WaitingContainerViewModel viewModel);
    
    /**
     * headerBinding, toolbar and stateBinding are included bindings, not plain views.
     */
    protected WaitingContainerBinding(Object component, View root, int fieldId, ThreeTextViewBinding headerBinding, TextView titleView, FallbackWaitingContentBindingBase toolbar, FragmentContainerView fragmentContainer, LoadingBinding stateBinding) {
        // fieldId is passed on as the number of observed local fields the subclass uses.
        super(component, root, fieldId);
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.stateBinding = stateBinding;
    }


    public WaitingContainerViewModel getViewModel() {

        return viewModel;

    }
}
