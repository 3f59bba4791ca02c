/*
 * Declares the binding contract for the action button layout. It holds the bound Button and three
 * variables: the state listener, the view model and the action handler. A subclass implements the
 * setters, and the getters return whatever was last stored. The static bind methods attach an
 * existing view to this layout's binding.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import othervalue.OtherValueDismissViewModel;
import othervalue.OtherValueNavigationAction;
import res.LayoutIds;
import viewmodel.ActionButtonViewModel;

/**
 * Data binding for the action button layout.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button button;
    protected OtherValueNavigationAction mStateListener;
    protected ActionButtonViewModel mViewModel;
    protected OtherValueDismissViewModel mActionHandler;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setStateListener(OtherValueNavigationAction stateListener);

    public abstract void setViewModel(ActionButtonViewModel viewModel);

    public abstract void setActionHandler(OtherValueDismissViewModel actionHandler);

    public OtherValueNavigationAction getStateListener() {
        return mStateListener;
    }

    public ActionButtonViewModel getViewModel() {
        return mViewModel;
    }

    public OtherValueDismissViewModel getActionHandler() {
        return mActionHandler;
    }

    public static ActionButtonBinding bind(View arg0) {
        // Uses the process-wide default binding component, which may be null when none was set.
        return bind(arg0, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionButtonBinding bind(View arg0, Object arg1) {
        // The base class needs the layout id to match the view; the cast holds only for a view
        // built from the action button layout.
        return (ActionButtonBinding) bind(arg1, arg0, LayoutIds.actionButton);
    }
}
