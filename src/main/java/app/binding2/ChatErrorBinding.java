/*
 * Declares the abstract binding for an error screen: a FrameLayout container holding four included
 * bindings, one each for the disabled, connection, common and login error states, all fixed at
 * construction.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;

public abstract class ChatErrorBinding extends ViewDataBinding {
    public final ToggleBinding2 disabledErrorState;
    public final ShimmerContainer connectionErrorState;
    public final ActionButtonBinding commonErrorState;
    public final FrameLayout container;
    public final BaseFormBinding loginErrorView;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks.
     */
    protected ChatErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleBinding2 disabledErrorState, ShimmerContainer connectionErrorState, ActionButtonBinding commonErrorState, FrameLayout container, BaseFormBinding loginErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabledErrorState = disabledErrorState;
        this.connectionErrorState = connectionErrorState;
        this.commonErrorState = commonErrorState;
        this.container = container;
        this.loginErrorView = loginErrorView;
    }
}
