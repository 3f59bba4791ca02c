/*
 * Declares the views and variables of the address screen's layout for data binding. Each view is a
 * final field that the constructor sets once. The screen's PageViewModel and ScreenState are held
 * for a subclass that applies them to the views. The static inflate methods turn the layout into
 * an instance of that subclass through ViewDataBinding.
 */
package app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding10.SimpleToolbarBinding;
import app.pageaction.PageViewModel;

import br.com.miretec.address.presentation.emptystate.AddressEmptyState;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import discovery.di.DiscoveryDrawableIds;

import screen.ScreenState;

public abstract class AddressFragmentBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by binding tag, as appBarLayout is.
   */
  public final RecyclerView recyclerView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final AddressEmptyState emptyState;

  public final ImageView imageView;

  public final CoordinatorLayout coordinatorLayout;

  public final AppBarLayout appBarLayout;

  public final TextView titleView;

  public final CardView emptyStateCard;

  public final CardView contentCard;

  public final TextView errorMessageView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView headerTitleView;

  /**
   * Binding of the included common_simple_toolbar layout (the core mapper builds
   * SimpleToolbarBindingImpl for it), which the subclass drives as a child binding.
   */
  public final SimpleToolbarBinding toolbar;

  /**
   * Held for executeBindings in the subclass, which reads this model's LiveData. It is set through
   * setViewState.
   */
  protected PageViewModel pageViewModel;

  /**
   * Passed on to the toolbar binding as its model.
   */
  protected ScreenState screenState;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments arrive
   * already located, so this constructor only stores them.
   */
  protected AddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CollapsingToolbarLayout collapsingToolbarLayout,
      AddressEmptyState emptyState, ImageView imageView, CoordinatorLayout coordinatorLayout,
      AppBarLayout appBarLayout, TextView titleView, CardView emptyStateCard, CardView contentCard,
      TextView errorMessageView, SwipeRefreshLayout swipeRefreshLayout, TextView headerTitleView,
      SimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyState = emptyState;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.emptyStateCard = emptyStateCard;
    this.contentCard = contentCard;
    this.errorMessageView = errorMessageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerTitleView = headerTitleView;
    this.toolbar = toolbar;
  }

  public abstract void setViewState(PageViewModel viewState);

  public abstract void setCallback(ScreenState callback);

  /**
   * Uses the app-wide default binding component, if one was set through DataBindingUtil.
   */
  public static AddressFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return (AddressFragmentBinding) ViewDataBinding.inflateInternal(inflater, DiscoveryDrawableIds.DISCOVERY_PROGRESS_VIEW, null, false, component);
  }
}
