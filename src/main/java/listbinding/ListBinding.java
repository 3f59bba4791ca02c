package listbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.SimpleToolbarBinding;

/**
 * Holds the two included layouts as nested bindings next to the plain views.
 */
public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final FlagBinding flagBinding;
  @NonNull
  public final RecyclerView promotionCards;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final SimpleToolbarBinding emptyState;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlagBinding flagBinding, RecyclerView promotionCards, SwipeRefreshLayout refreshLayout,
      SimpleToolbarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagBinding = flagBinding;
    this.promotionCards = promotionCards;
    this.refreshLayout = refreshLayout;
    this.emptyState = emptyState;
  }

  /**
   * Binds the given root view with the default binding component.
   *
   * @param view The root view of the inflated layout.
   * @return The ListBinding for the associated layout resource.
   */
  public static ListBinding bind(@NonNull View view) {
     // Uses the app-wide default component for any inflated child bindings.
     return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view with the given binding component.
   *
   * @param view The root view of the inflated layout.
   * @param component The binding component to use for this binding and all inflated bindings.
   * @return The ListBinding for the associated layout resource.
   */
  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
     // Fails with a cast error if the view was not inflated from this layout.
     return (ListBinding)bind(component, view, promotionlayouts.PromotionIds.promotionFragment);
  }
}
