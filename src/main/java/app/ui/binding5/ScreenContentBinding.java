/*
 * Abstract binding for the screen_content layout. It exposes the layout's views and three included
 * layouts (toolbarView, footerView, bottomBar) as final fields and declares five variables. The
 * protected constructor stores whatever views a subclass passes. The setters for loading, state,
 * sheet, header and footer are abstract, and their fields have no getters, so only subclasses read
 * the values. The inflate methods create the layout with no parent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.databinding10.SingleIncludeBinding;
import app.factories2.VerifyCardViewModel;
import app.ids.LayoutIds;
import host.ScreenState;
import br.com.miretec.core.toolkit.view.LoadingButton;
import payment.presentation.PaymentSheetEvent;

public abstract class ScreenContentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView actionRow;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView badgeView;

  /**
   * An included layout, exposed as its binding object rather than as a view, like footerView and
   * toolbarView.
   */
  @NonNull
  public final RecyclerListBinding bottomBar;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final SimpleToolbarBinding footerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SingleIncludeBinding toolbarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final TextView titleView;

  /**
   * A boxed Boolean, so it may also hold null, as the setter's annotation allows.
   */
  protected Boolean loading;

  /**
   * These five protected fields have no m prefix and no getters. Subclasses assign and read them
   * directly.
   */
  protected ScreenState state;

  protected VerifyCardViewModel sheet;

  protected PaymentSheetEvent.BackEvent header;

  protected PaymentSheetEvent.CloseEvent footer;

  /**
   * Parameters differ from the field order, and a subclass must follow this order. For example,
   * actionRow is the twelfth view argument and bottomBar the last.
   */
  protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout container, TextView badgeView,
      SingleIncludeBinding toolbarView, TextView discountView, RecyclerView recyclerView,
      TextView priceView, TextView subtitleView, TextView titleView, TextView labelView,
      LoadingButton primaryButton, NestedScrollView actionRow, TextView captionView,
      SimpleToolbarBinding footerView, LinearLayout filterGroup, RecyclerListBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRow = actionRow;
    this.backButton = backButton;
    this.badgeView = badgeView;
    this.bottomBar = bottomBar;
    this.captionView = captionView;
    this.container = container;
    this.discountView = discountView;
    this.filterGroup = filterGroup;
    this.footerView = footerView;
    this.labelView = labelView;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
    this.subtitleView = subtitleView;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
  }

  /**
   * Abstract; storing the value in loading and reacting to it is left to the subclass.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setState(@Nullable ScreenState state);

  public abstract void setSheet(@Nullable VerifyCardViewModel sheet);

  public abstract void setHeader(@Nullable PaymentSheetEvent.BackEvent header);

  public abstract void setFooter(@Nullable PaymentSheetEvent.CloseEvent footer);

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ScreenContentBinding>inflateInternal(inflater, LayoutIds.screen_content, null, false, component);
  }
}
