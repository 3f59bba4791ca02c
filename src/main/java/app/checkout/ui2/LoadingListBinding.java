/*
 * Abstract binding for a list screen made of a swipe-to-refresh layout, a RecyclerView, a loading
 * view and an included error-state binding, driven by a FeedStateHolder view model. The subclass
 * supplies the views through the constructor and implements setViewModel to store the model and
 * schedule a rebind. bind and bindWithComponent attach to an inflated view by the layout id
 * LayoutIds.headerLayout.
 */
package app.checkout.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.miretec.designsystem.LoadingView;
import app.designsystem.binding.ActionButtonBinding;
import pelverix.FeedStateHolder;
import app.resourceids5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding errorState;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Read by the subclass at each binding pass; a null model leaves every observed value null.
   */
  protected FeedStateHolder viewModel;

  protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding errorState, LoadingView loadingView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(FeedStateHolder viewModel);

  @NonNull
  public static LoadingListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component.
   */
  @Deprecated
  @NonNull
  public static LoadingListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding registered for that layout id is not a
    // LoadingListBinding.
    return (LoadingListBinding)ViewDataBinding.bind(component, view, LayoutIds.headerLayout);
  }
}
