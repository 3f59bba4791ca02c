/*
 * Abstract holder for a refreshable list screen: a swipe-refresh layout, a RecyclerView, a loading
 * view and three included sub-bindings for toolbar, error state and empty state. The constructor
 * only stores the parts, so the concrete subclass must pass them in the order toolbar, error
 * state, list, loading, refresh layout, empty state, and must forward lifecycle and rebind calls
 * to the three sub-bindings itself.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class RefreshListBinding extends ViewDataBinding
{

    public final ActionButtonBinding errorState;
    public final SimpleToolbarBinding emptyState;
    public final RecyclerView list;
    public final LoadingView loadingView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbar;

    protected RefreshListBinding(Object obj, View view, int i, ToolbarBinding toolbarbinding, ActionButtonBinding actionbuttonbinding, RecyclerView recyclerview, LoadingView loadingview, SwipeRefreshLayout swiperefreshlayout, SimpleToolbarBinding dishitembinding)
    {
        super(obj, view, i);
        toolbar = toolbarbinding;
        errorState = actionbuttonbinding;
        list = recyclerview;
        loadingView = loadingview;
        refreshLayout = swiperefreshlayout;
        emptyState = dishitembinding;
    }
}
