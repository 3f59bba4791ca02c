/*
 * Abstract data-binding holder for the action-button layout. It keeps the layout's guidelines,
 * loading button, icon and container as final view references, plus two bound variables whose
 * setters a concrete subclass implements. Callers get an instance from inflate, which inflates the
 * layout through ViewDataBinding with the default binding component. They then pass state in
 * through setViewModel and setActionState.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;
import club.garvatro.viewmodel.GarroRexPurchaseDialogViewModel;
import app.loadstate.PurchaseAction;
import club.LayoutIds;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final Guideline topGuideline;

    public final LoadingButton actionButton;

    public final ImageView iconImage;

    public final Guideline bottomGuideline;

    public final FrameLayout container;

    /**
     * Held here only so getViewModel can return it; only the subclass setter writes it, so it
     * stays null until setViewModel runs.
     */
    protected PurchaseAction.OnRetry viewModel;

    protected GarroRexPurchaseDialogViewModel actionState;

    protected ActionButtonBinding(Object DataBindingComponent, View view, int localFieldCount, Guideline topGuideline, LoadingButton actionButton, ImageView iconImage, Guideline bottomGuideline, FrameLayout container) {
        super(DataBindingComponent, view, localFieldCount);
        this.topGuideline = topGuideline;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.bottomGuideline = bottomGuideline;
        this.container = container;
    }

    public GarroRexPurchaseDialogViewModel getActionState() {
        return actionState;
    }

    public PurchaseAction.OnRetry getViewModel() {
        return viewModel;
    }

    public abstract void setActionState(GarroRexPurchaseDialogViewModel centralizedPurchaseViewModel);

    public abstract void setViewModel(PurchaseAction.OnRetry onRetry);

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to its own
     * hierarchy.
     */
    public static ActionButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionButtonBinding inflateWithComponent(LayoutInflater layoutInflater, Object DataBindingComponent) {
        // The cast relies on the layout being bound to an ActionButtonBinding subclass; with a
        // null parent and attach false, no parent layout params are applied at inflation.
        return (ActionButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.actionButton, null, false, DataBindingComponent);
    }
}
