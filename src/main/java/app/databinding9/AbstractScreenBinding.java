/*
 * Base binding for the shopping list details screen. It is built from nested bindings for the
 * header (an AbstractListViewBinding), footer, body and empty state, plus a divider view and a
 * protected ShoppingListDetailsViewModel. Static inflate builds it from Layouts.LAYOUT_SCREEN with
 * no parent, and subclasses implement setViewModel.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;
import app.ui.binding10.AnimationBaseBinding;
import shoppinglistdetails.ShoppingListDetailsViewModel;

public abstract class AbstractScreenBinding extends ViewDataBinding {
  public final AbstractListViewBinding header;

  public final View divider;

  public final AnimationBaseBinding footer;

  public final GamifiedDiscountBinding body;

  public final TitleBinding emptyState;

  protected ShoppingListDetailsViewModel viewModel;

  protected AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractListViewBinding header, View divider, AnimationBaseBinding footer,
      GamifiedDiscountBinding body, TitleBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.divider = divider;
    this.footer = footer;
    this.body = body;
    this.emptyState = emptyState;
  }

  /**
   * The model type here is ShoppingListDetailsViewModel, while the header binding's setViewModel
   * takes ShoppingListDetailsViewModel2.
   */
  public abstract void setViewModel(ShoppingListDetailsViewModel viewModel);

  public static AbstractScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractScreenBinding inflate(LayoutInflater inflater, Object component) {
    // Created detached, so the caller must add getRoot() to a view hierarchy itself.
    return ((AbstractScreenBinding)inflateInternal(inflater, Layouts.LAYOUT_SCREEN, null, false, component));
  }
}
