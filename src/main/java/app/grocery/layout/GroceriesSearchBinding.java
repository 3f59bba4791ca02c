/*
 * Declares the views of the search screen layout, including three nested bindings for the search
 * toolbar, the loading animation and the idle state. It also holds the
 * GroceriesMenuSearchViewModel2 whose values a subclass writes into those views. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal and cast the result to
 * this type. setViewModel is left to the subclass, which also schedules the rebind.
 */
package app.grocery.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import groceryres.GroceriesSearchImplIds;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import toolbar.SearchToolbarViewModel;

public abstract class GroceriesSearchBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final View bottomDivider;

  public final Group loadingGroup;

  /**
   * Nested binding for the included idle layout; its item and root visibility are set from the
   * view model.
   */
  public final GroceriesIdleViewBinding idleView;

  public final TextView emptyText;

  public final TextView errorText;

  public final ConstraintLayout rootLayout;

  public final LoadingAnimationBinding loadingView;

  public final RecyclerView resultsList;

  public final RecyclerView secondList;

  public final TextView titleText;

  public final TextView resultsCountText;

  public final View topDivider;

  public final SearchToolbarViewModel searchView;

  /**
   * Holds whatever setViewModel last received, which may be null; getViewModel returns it
   * unchanged.
   */
  protected GroceriesMenuSearchViewModel2 viewModel;

  protected GroceriesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bottomDivider, View topDivider, Group loadingGroup, TextView emptyText,
      TextView errorText, ConstraintLayout rootLayout, GroceriesIdleViewBinding idleView,
      LoadingAnimationBinding loadingView, TextView titleText, TextView resultsCountText,
      RecyclerView resultsList, RecyclerView secondList, SearchToolbarViewModel searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.loadingGroup = loadingGroup;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.rootLayout = rootLayout;
    this.idleView = idleView;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.resultsCountText = resultsCountText;
    this.resultsList = resultsList;
    this.secondList = secondList;
    this.searchView = searchView;
  }

  public abstract void setViewModel(GroceriesMenuSearchViewModel2 viewModel);

  public GroceriesMenuSearchViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. The layout is inflated with no parent and is not
   * attached, so the caller must add getRoot() to a view hierarchy itself.
   */
  public static GroceriesSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesSearchBinding inflate(LayoutInflater inflater, Object component) {
    return (GroceriesSearchBinding)ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.groceries_search, null, false, component);
  }
}
