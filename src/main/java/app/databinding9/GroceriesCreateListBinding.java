package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import resources.Layouts;

/**
 * The shopping-list onboarding sheet (groceries_onboarding_shopping_list_bottom_dialog): a button
 * that starts creating a list and one that skips.
 */
public abstract class GroceriesCreateListBinding extends ViewDataBinding {
  public final Button addButton;
  public final Button skipButton;

  protected GroceriesCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, Button skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.skipButton = skipButton;
  }

  public static GroceriesCreateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesCreateListBinding inflate(LayoutInflater inflater, Object component) {
    return ((GroceriesCreateListBinding)inflateInternal(inflater, Layouts.LAYOUT_SHOPPING_LIST_ONBOARDING, null, false, component));
  }
}
