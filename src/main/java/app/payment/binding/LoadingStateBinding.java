/*
 * Declares the typed handle for the loading_state layout: the views and included bindings it
 * exposes as final fields, the OfficeActivationViewModel variable and the inflate entry points.
 * LoadingStateBindingImpl fills these fields from the mapped view array and passes setState on to
 * them.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ids7.LayoutIds;

import app.designsystem.binding.ActionButtonBinding;

import app.databinding10.SimpleToolbarBinding;

import br.com.miretec.core.toolkit.view.LoadingView;

import app.factory.checkout.OfficeActivationViewModel;

public abstract class LoadingStateBinding extends ViewDataBinding {

    public final SummaryBinding header;

    public final ConstraintLayout container;

    public final ActionButtonBinding footer;

    public final ScrollableFormBinding emptyState;

    public final LoadingView loadingView;

    public final SimpleToolbarBinding toolbar;

    /**
     * Set by setState in LoadingStateBindingImpl, which also marks it dirty and asks for a rebind,
     * so assigning the field alone would not refresh the views.
     */
    protected OfficeActivationViewModel state;

    protected LoadingStateBinding(Object obj, View view, int i, SummaryBinding summaryBinding, ConstraintLayout constraintLayout, ActionButtonBinding actionButtonBinding, ScrollableFormBinding scrollableFormBinding, LoadingView loadingView, SimpleToolbarBinding dishItemBinding) {
        super(obj, view, i);
        this.header = summaryBinding;
        this.container = constraintLayout;
        this.footer = actionButtonBinding;
        this.emptyState = scrollableFormBinding;
        this.loadingView = loadingView;
        this.toolbar = dishItemBinding;
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent; the boolean decides whether the
     * inflated root is attached to viewGroup.
     */
    public static LoadingStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LoadingStateBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.loading_state, viewGroup, z, obj);
    }

    public abstract void setState(OfficeActivationViewModel officeActivationViewModel);
}
