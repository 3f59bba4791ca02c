/*
 * Holds the view references of a status section together with three variables: two event models
 * and a view model used as an action handler. Each variable has an abstract setter left to a
 * subclass and a plain getter. The constructor assigns every view once into final fields.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.delivery.feedback.OrderEvent2;
import app.delivery.feedback.OrderDetailViewModel;

public abstract class OrderDetailStatusBinding extends ViewDataBinding {
    public final Barrier statusBarrier;
    public final FrameLayout statusContainer;
    public final AppCompatImageView statusIconView;
    public final AppCompatTextView statusSubtitleView;
    public final AppCompatTextView statusTextView;
    public final AppCompatTextView statusTitleView;
    public final AppCompatTextView statusValueView;
    public final View statusDivider;
    public final AppCompatImageView statusArrowView;
    /**
     * These protected fields are written by the subclass setters and read back through the
     * getters; each is null until its setter runs.
     */
    protected OrderEvent2 primaryViewModel;
    protected OrderDetailViewModel actionHandler;
    protected OrderEvent2 secondaryViewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this parameter order or the fields receive the wrong views.
     */
    protected OrderDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier statusBarrier, AppCompatImageView statusIconView,
        AppCompatTextView statusTitleView,
        AppCompatTextView statusSubtitleView,
        AppCompatImageView statusArrowView,
        FrameLayout statusContainer, AppCompatTextView statusTextView,
        AppCompatTextView statusValueView, View statusDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarrier = statusBarrier;
        this.statusIconView = statusIconView;
        this.statusTitleView = statusTitleView;
        this.statusSubtitleView = statusSubtitleView;
        this.statusArrowView = statusArrowView;
        this.statusContainer = statusContainer;
        this.statusTextView = statusTextView;
        this.statusValueView = statusValueView;
        this.statusDivider = statusDivider;
    }

    /**
     * Implemented by the concrete subclass, like the other two setters.
     */
    public abstract void setPrimaryViewModel(OrderEvent2 primaryViewModel);

    public abstract void setActionHandler(OrderDetailViewModel actionHandler);

    public abstract void setSecondaryViewModel(OrderEvent2 secondaryViewModel);
    public OrderEvent2 getPrimaryViewModel() {
        return primaryViewModel;
    }

    public OrderDetailViewModel getActionHandler() {
        return actionHandler;
    }

    public OrderEvent2 getSecondaryViewModel() {
        return secondaryViewModel;
    }
}
