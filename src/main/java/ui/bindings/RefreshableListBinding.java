/*
 * Defines the shared shape of a refreshable list screen binding: view and include references set
 * once in the constructor, and two bindable variables (view state and view model) that subclasses
 * store and rebind through the abstract setters. The static inflate methods build a binding from
 * LayoutResIds.formLayout through the library's inflation path and cast it to this type.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cards2.CardsViewState;
import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.resourceids.LayoutResIds;

import br.com.miretec.designsystem.LoadingView;

import screen.ScreenState;

public abstract class RefreshableListBinding extends ViewDataBinding {

    @NonNull
    public final CloseContainerBinding closeContainer;

    @NonNull
    public final ActionButtonBinding errorState;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SimpleToolbarBinding toolbar;

    /**
     * Protected so subclass setters can write it directly; getViewState and getViewModel read
     * these fields back.
     */
    @Bindable
    protected ScreenState mContent;

    @Bindable
    protected CardsViewState mViewModel;

    protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount, CloseContainerBinding closeContainer, ActionButtonBinding errorState, LoadingView loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, SimpleToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeContainer = closeContainer;
        this.errorState = errorState;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(ScreenState content);

    @NonNull
    public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the globally set default DataBindingComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshableListBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy. The cast throws ClassCastException if the layout's generated binding is not a
        // RefreshableListBinding.
        return (RefreshableListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.formLayout, null, false, component);
    }

    public ScreenState getViewState() {
        return mContent;
    }

    public CardsViewState getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CardsViewState viewModel);
}
