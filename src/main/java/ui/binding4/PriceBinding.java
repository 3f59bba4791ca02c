/*
 * Declares the binding for the shopping list plugin layout: a root layout with title, value and
 * footer texts, and a dismiss presenter with a view model that subclasses bind. The inflate
 * methods create the view tree with inflateInternal and cast it to this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ids2.R;
import app.shoppinglist.plugin.ShoppingListPluginAction;
import app.shoppinglist.plugin.ShoppingListPluginViewModel;

public abstract class PriceBinding extends ViewDataBinding {
  @NonNull

  public final ConstraintLayout rootLayout;

  protected ShoppingListPluginAction.Dismiss mPresenter;

  protected ShoppingListPluginViewModel mViewModel;
  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView valueText;

  @NonNull

  public final TextView footerText;

  /**
   * The constructor order is title, root, value, footer, unlike the field order. Subclasses must
   * pass the views in this order or the fields receive the wrong views.
   */
  protected PriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, TextView valueText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Nullable
  @Deprecated
  public static PriceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PriceBinding)ViewDataBinding.inflateInternal(inflater,R.layout.checkout_shopping_list_plugin, root, attachToRoot, component);
  }

  @Nullable
  public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The result is annotated as possibly null.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPresenter(@Nullable ShoppingListPluginAction.Dismiss presenter);

  public abstract void setViewModel(@Nullable ShoppingListPluginViewModel viewModel);
}
