/*
 * Abstract base binding for a row with title, icon, value and action views plus an
 * OfficeActivationViewModel variable. Subclasses implement setViewModel and decide how the views
 * are bound, while the public final fields let callers reach the views directly.
 */
package app.payment.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.factory.checkout.OfficeActivationViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView actionView;

    /**
     * Changed only through setViewModel in subclasses, which read it when bindings run or a click
     * arrives.
     */
    protected OfficeActivationViewModel viewModel;

    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatTextView titleView, AppCompatImageView iconView,
                             AppCompatTextView valueView, AppCompatTextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.actionView = actionView;
    }

    public abstract void setViewModel(OfficeActivationViewModel viewModel);
}
