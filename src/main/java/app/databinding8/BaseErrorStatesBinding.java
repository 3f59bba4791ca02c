/*
 * Abstract base of a data binding for an error-state layout. It holds two included child bindings
 * and a container frame as public final views. It also holds a nullable view model that only
 * subclasses write, through setViewModel.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.factory.BaseVoucherListViewModel;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;

public abstract class BaseErrorStatesBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerContainer errorState;
    @NonNull
    public final ActionButtonBinding connectionErrorState;
    @NonNull
    public final FrameLayout container;
    
    /**
     * Stored by the subclass's setViewModel before it schedules a rebind; may stay null.
     */
    @Nullable
    protected BaseVoucherListViewModel viewModel;

    protected BaseErrorStatesBinding(Object bindingComponent, View root, int localFieldCount,
            ShimmerContainer errorState, ActionButtonBinding connectionErrorState, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.errorState = errorState;
        this.connectionErrorState = connectionErrorState;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable BaseVoucherListViewModel vm);
}
