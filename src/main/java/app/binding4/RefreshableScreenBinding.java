/*
 * Abstract binding for a refreshable screen: a swipe-refresh layout, a loading view and a content
 * container, with the toolbar and error-state layouts held as nested bindings. Four variables are
 * stored in protected fields: a ScreenStateHolder, a ScreenState, a ListState and a FilterState.
 * The getters return these fields, and only the subclass setters write them. The implementation
 * turns them into view state; inflate only creates the instance.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.DetailedItemBinding;
import app.loadstate.ScreenStateHolder;
import br.com.miretec.core.toolkit.view.LoadingView;
import club.LayoutIds;
import screen.ScreenState;
import uistate.FilterState;
import uistate.ListState;

public abstract class RefreshableScreenBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;

    /**
     * A nested binding for the included toolbar, not a view; filter and error values reach it
     * through its own setters.
     */
    public final ToolbarBinding toolbarBinding;

    public final LoadingView loadingView;

    /**
     * Typed as DetailedItemBinding; the implementation drives its visibility, flags and texts.
     */
    public final DetailedItemBinding errorStateBinding;

    /**
     * The container the screen adds its content view to.
     */
    public final FrameLayout content;

    protected ScreenStateHolder viewModel;

    protected ScreenState stateViewModel;

    protected ListState listState;

    protected FilterState filterState;

    protected RefreshableScreenBinding(Object DataBindingComponent, View view, int localFieldCount, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbarBinding, LoadingView loadingView, DetailedItemBinding errorStateBinding, FrameLayout content) {
        super(DataBindingComponent, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.loadingView = loadingView;
        this.errorStateBinding = errorStateBinding;
        this.content = content;
    }

    public abstract void setFilterState(FilterState filterState);

    public abstract void setListState(ListState listState);

    public abstract void setStateViewModel(ScreenState screenState);

    public abstract void setViewModel(ScreenStateHolder screenStateHolder);

    public ScreenStateHolder getViewModel() {
        return viewModel;
    }

    public ScreenState getStateViewModel() {
        return stateViewModel;
    }

    public ListState getListState() {
        return listState;
    }

    public FilterState getFilterState() {
        return filterState;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
     * itself.
     */
    public static RefreshableScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshableScreenBinding inflateWithComponent(LayoutInflater layoutInflater, Object DataBindingComponent) {
        return (RefreshableScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.refreshableScreen, null, false, DataBindingComponent);
    }
}
