/*
 * Holds the views of the subscription_dialog layout: the close button, divider and icon, plus the
 * two included sub-bindings for the content and end screen. Each of these is a public final field,
 * and the class declares setters for a TipSelectionListener presenter and a FilterStateHolder view
 * model. Subclasses fill the fields from the inflated view tree and, when they rebind, pass both
 * variables down to the content and end-screen bindings. The static inflate methods build an
 * instance from the layout resource.
 */
package app.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.singleton.FilterStateHolder;
import app.subscription.R;
import app.tipping.TipSelectionListener;

public abstract class SubscriptionDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final SubscriptionDialogContentBinding contentBinding;

    @NonNull
    public final SubscriptionDialogEndScreenBinding endScreenBinding;

    @NonNull
    public final AppCompatImageView iconImage;

    @Bindable
    protected TipSelectionListener presenter;

    @Bindable
    protected FilterStateHolder viewModel;

    /**
     * Stores the views the subclass found in the inflated hierarchy. _localFieldCount tells the
     * base class how many observable slots to reserve for change tracking.
     */
    protected SubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView closeButton, View divider,
                                        SubscriptionDialogContentBinding contentBinding,
                                        SubscriptionDialogEndScreenBinding endScreenBinding,
                                        AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.contentBinding = contentBinding;
        this.endScreenBinding = endScreenBinding;
        this.iconImage = iconImage;
    }

    public abstract void setPresenter(TipSelectionListener presenter);

    public abstract void setViewModel(FilterStateHolder viewModel);

    @NonNull
    public static SubscriptionDialogBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component, so callers need nothing but an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriptionDialogBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.subscription_dialog, null, false, component);
    }
}
