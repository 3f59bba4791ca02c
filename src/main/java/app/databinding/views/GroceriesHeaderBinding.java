/*
 * Abstract data-binding class for the groceries header layout. It exposes each view of that layout
 * as a public final field, including two nested bindings (header and footer) for included layouts,
 * and it carries a MenuViewModel. The static route to an instance is inflate, which passes the
 * default binding component to inflateWithComponent, and that inflates LayoutIds.groceriesHeader
 * through ViewDataBinding. A concrete subclass receives every view through the protected
 * constructor and implements bindViewModel.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.GamifiedDiscountProgress;
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import deliverymode.MenuViewModel;

import viewresources.LayoutIds;

public abstract class GroceriesHeaderBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final DeliveryMethodLanviToView deliveryMethodView;

  public final FrameLayout frameContainer;

  public final GamifiedDiscountProgress gamifiedProgress;

  public final ImageView closeImage;

  /**
   * A binding rather than a view: the header area is an included layout with its own generated
   * binding.
   */
  public final DeliveryMethodBaseBinding header;

  public final ImageView arrowImage;

  public final RecyclerView itemsList;

  public final View topDivider;

  public final AppBarLayout appBar;

  public final Group contentGroup;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final View separator;

  public final TabLayout tabs;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  /**
   * Like header, this is the binding of an included layout, not a plain view.
   */
  public final OrderStatusBinding footer;

  public final View footerDivider;

  /**
   * Protected so the concrete subclass can read it in its own binding code.
   */
  protected MenuViewModel viewModel;

  /**
   * Views arrive in the same order as the fields, and localFieldCount is handed to ViewDataBinding
   * unchanged as the number of observed local fields.
   */
  protected GroceriesHeaderBinding(Object component, View view, int localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, DeliveryMethodLanviToView deliveryMethodView,
      FrameLayout frameContainer, GamifiedDiscountProgress gamifiedProgress, ImageView closeImage,
      DeliveryMethodBaseBinding header, ImageView arrowImage, RecyclerView itemsList,
      View topDivider, AppBarLayout appBar, Group contentGroup,
      CoordinatorLayout coordinatorLayout, TextView titleText, View separator, TabLayout tabs,
      ConstraintLayout rootLayout, TextView subtitleText, OrderStatusBinding footer,
      View footerDivider) {
    super(component, view, localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.deliveryMethodView = deliveryMethodView;
    this.frameContainer = frameContainer;
    this.gamifiedProgress = gamifiedProgress;
    this.closeImage = closeImage;
    this.header = header;
    this.arrowImage = arrowImage;
    this.itemsList = itemsList;
    this.topDivider = topDivider;
    this.appBar = appBar;
    this.contentGroup = contentGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.separator = separator;
    this.tabs = tabs;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.footer = footer;
    this.footerDivider = footerDivider;
  }

  /**
   * Abstract because the generated subclass decides how a new view model reaches the views and
   * when a rebind is requested.
   */
  public abstract void bindViewModel(MenuViewModel viewModel);

  /**
   * With no parent, the caller must attach the returned binding's root view itself.
   */
  public static GroceriesHeaderBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesHeaderBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Parent null and attachToRoot false: the inflated root gets no parent layout params. The cast
    // holds only if the layout inflates to a GroceriesHeaderBinding subclass.
    return (GroceriesHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.groceriesHeader, null, false, component);
  }
}
