/*
 * Abstract binding for a list screen: a swipe-refresh layout, a RecyclerView, an empty-state
 * FrameLayout, a loading view and an included BaseErrorStatesBinding, all exposed as final fields.
 * It stores three variables, a close action, a voucher-list view model and an adapter, which
 * subclasses set through the abstract setters and read back through the getters.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.voucher.list.WellaRiaAdapter;
import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.WellaRiaAction;

import br.com.miretec.core.toolkit.view.LoadingView;

public abstract class ListScreenBinding extends ViewDataBinding {
  protected WellaRiaAction.CloseAction presenterModel;

  protected BaseVoucherListViewModel viewModel;

  /**
   * The adapter is held only as a binding variable; this class never attaches it to itemList
   * itself.
   */
  protected WellaRiaAdapter listModel;

  public final RecyclerView itemList;

  /**
   * This included binding of type BaseErrorStatesBinding is exposed so callers can reach its views
   * and setters directly.
   */
  public final BaseErrorStatesBinding toolbarInclude;

  public final FrameLayout emptyContainer;

  public final LoadingView loadingView;

  public final SwipeRefreshLayout refreshLayout;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, BaseErrorStatesBinding toolbarInclude, FrameLayout emptyContainer,
      LoadingView loadingView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
    this.emptyContainer = emptyContainer;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Uses no parent and no attachment, so layout parameters from a container are not applied at
    // inflation; the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.list_screen, null, false, _bindingComponent);
  }

  public WellaRiaAction.CloseAction getPresenterModel() {
    return presenterModel;
  }

  public BaseVoucherListViewModel getViewModel() {
    return viewModel;
  }

  public WellaRiaAdapter getListModel() {
    return listModel;
  }

  /**
   * All three setters are abstract, so the subclass decides which dirty bits each one sets and
   * when a rebind runs.
   */
  public abstract void setListModel(WellaRiaAdapter listModel);

  public abstract void setPresenterModel(WellaRiaAction.CloseAction presenterModel);

  public abstract void setViewModel(BaseVoucherListViewModel viewModel);
}
