/*
 * Abstract binding for the layout LayoutIds.list. It keeps final references to a RecyclerView and
 * two included bindings: toolbar holds an ErrorStateBinding and errorState holds a
 * SimpleToolbarBinding. It also declares two nullable variables, state and viewModel, with getters
 * here and setters left to ListBindingImpl. Instances come from inflate.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.resources8.LayoutIds;
import app.di.mellara.PatchDetailsViewModel;
import screen.ScreenState;

public abstract class ListBinding extends ViewDataBinding {
    @Nullable
    protected ScreenState state;

    @NonNull
    public final ErrorStateBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleToolbarBinding errorState;

    @Nullable
    protected PatchDetailsViewModel viewModel;
    /**
     * localFieldCount sizes the observable slots; ListBindingImpl passes 7, one per LiveData or
     * included binding it may watch.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorStateBinding toolbar
        , RecyclerView recyclerView
        , SimpleToolbarBinding errorState
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.errorState = errorState;
    }
    public abstract void setState(@Nullable ScreenState state);
    @Nullable
    public ScreenState getState() {
        return state;
    }
    public abstract void setViewModel(@Nullable PatchDetailsViewModel viewModel);
    @Nullable
    public PatchDetailsViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
    @Deprecated
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates detached from any parent, so the caller must add the result to a hierarchy; the
        // cast throws if the layout's binding is not a ListBinding.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list, null, false, component);
    }
}
