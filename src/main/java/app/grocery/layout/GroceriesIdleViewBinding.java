/*
 * Holds the icon and label views of the idle-state layout and the IdleStateView item bound to
 * them. A concrete subclass copies the item's values into the two views when bindings run.
 */
package app.grocery.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.groceries.search.GroceriesMenuSearchViewModel2;

public abstract class GroceriesIdleViewBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  /**
   * Set only through setItem and read when bindings execute. It may be null, in which case zero
   * values are bound.
   */
  protected GroceriesMenuSearchViewModel2.IdleStateView item;

  protected GroceriesIdleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(GroceriesMenuSearchViewModel2.IdleStateView item);
}
