/*
 * Abstract data binding holder for a coordinator layout with an app bar, collapsing toolbar, tabs,
 * a ViewPager2 pager, header images and texts. A subclass maps the inflated views and passes them
 * to the constructor, which stores each in a final field. bind and bindWithComponent turn an
 * inflated root view into the binding, looking it up by the layout id LayoutIds.itemLayout.
 */
package app.checkout.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resourceids5.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View headerOverlay;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, View headerOverlay, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, TabLayout tabs,
      Toolbar toolbar, ViewPager2 pager, ImageView logoImage, TextView titleText, View dividerView,
      ImageView headerImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatarImage parameter goes to the headerImage field and the headerImage parameter goes
    // to avatarImage. CollapsingToolbarBindingImpl passes the headerImage-id view (slot 7) in the
    // avatarImage position and the avatarImage-id view (slot 9) in the headerImage position. Each
    // field therefore ends up with the view of its own id, so both sides must be changed together.
    this.headerImage = avatarImage;
    this.headerOverlay = headerOverlay;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.avatarImage = headerImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CollapsingToolbarBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given binding component.
   */
  @Deprecated
  @NonNull
  public static CollapsingToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class registered for LayoutIds.itemLayout; the
    // cast throws ClassCastException if that class is not a CollapsingToolbarBinding.
    return (CollapsingToolbarBinding)ViewDataBinding.bind(component, view, LayoutIds.itemLayout);
  }
}
