/*
 * Abstract binding for the home layout (LayoutIds.HOME). It exposes the layout's views, two
 * included-layout bindings and two variables, loading and viewState. The setters are abstract:
 * HomeBindingImpl stores the values and forwards them to the included loadingState binding. The
 * getters return the last stored value, and null until one is set.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galsavex.args.GalsaVexCallbacks;
import app.databinding10.SingleIncludeBinding;
import res.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class HomeBinding extends ViewDataBinding {

  /**
   * loadingState and paymentToolbar are bindings of included layouts. Their views and variables
   * are reached through them, and the enclosing binding drives their rebinds.
   */
  public final ActionItemBinding loadingState;

  public final SingleIncludeBinding paymentToolbar;

  public final AppCompatTextView errorView;

  public final TextView titleView;

  public final View emptyView;

  public final View overlayView;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Boxed so it can stay unset. A null value is passed on unchanged to the included loadingState
   * binding.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected GalsaVexCallbacks viewState;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, View overlayView, FrameLayout container, RecyclerView recyclerView,
      SingleIncludeBinding paymentToolbar, SwipeRefreshLayout refreshLayout,
      ActionItemBinding loadingState, View emptyView, AppCompatTextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.overlayView = overlayView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.paymentToolbar = paymentToolbar;
    this.refreshLayout = refreshLayout;
    this.loadingState = loadingState;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  @Nullable
  public GalsaVexCallbacks getViewState() {
    return viewState;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewState(@Nullable GalsaVexCallbacks viewState);

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component, so the
   * caller must attach the returned root view.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout extends HomeBinding.
    return (HomeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.HOME, null, false, bindingComponent);
  }
}
