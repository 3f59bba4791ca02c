/*
 * Declares the views of the search toolbar layout and the ShoppingListBottomSheetViewModel bound
 * to them, leaving setViewModel to a subclass. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal with no parent and cast the result to this type.
 */
package app.grocery.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import groceryres.GroceriesSearchImplIds;
import app.groceries.shoppinglist.ShoppingListBottomSheetViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final ConstraintLayout container;

  public final FrameLayout frame;

  public final TextView subtitle;

  /**
   * Last value given to setViewModel, possibly null; getViewModel returns it as is.
   */
  protected ShoppingListBottomSheetViewModel viewModel;

  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ConstraintLayout container, FrameLayout frame,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.frame = frame;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(ShoppingListBottomSheetViewModel viewModel);

  public ShoppingListBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. The root is not attached, so the caller must add it to
   * a view hierarchy.
   */
  public static SearchToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchToolbarBinding inflate(LayoutInflater inflater, Object component) {
    return (SearchToolbarBinding)ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.search_toolbar, null, false, component);
  }
}
