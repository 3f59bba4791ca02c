/*
 * Declares a binding that holds two included layout bindings, an action-button error state and a
 * shimmer connection-error state, plus three nullable Boolean flags that the subclass stores and
 * turns into visibility when it rebinds.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;

public abstract class ErrorStateBinding extends ViewDataBinding {

    @NonNull
    public final ActionButtonBinding errorState;

    @NonNull
    public final ShimmerContainer connectionErrorState;

    protected Boolean connectionError;

    protected Boolean loading;

    protected Boolean error;

    /**
     * The connection-error binding comes before the error binding in the parameters, the reverse
     * of the field order.
     */
    protected ErrorStateBinding(Object bindingComponent, View root, int localFieldCount, ShimmerContainer connectionErrorState, ActionButtonBinding errorState) {
        super(bindingComponent, root, localFieldCount);
        this.errorState = errorState;
        this.connectionErrorState = connectionErrorState;
    }

    public abstract void setConnectionError(@Nullable Boolean connectionError);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setError(@Nullable Boolean error);
}
