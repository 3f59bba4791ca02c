/*
 * Abstract holder for the replacement items list layout. It keeps final references to the
 * container, divider, empty text, RecyclerView and search button, plus item, a nested
 * GroceriesItemBaseBinding for an included row. It declares no variables, and the inflate methods
 * build it from GroceriesLayouts.replacement_items_list.
 */
package app.groceries.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import replacementitems.GroceriesLayouts;

public abstract class GroceriesReplacementsListBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final View divider;

  /**
   * A binding, not a view. Its views are reached through the nested binding, for example getRoot.
   */
  public final GroceriesItemBaseBinding item;

  public final TextView textEmpty;

  public final RecyclerView recyclerView;

  public final Button buttonSearch;

  protected GroceriesReplacementsListBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View divider, GroceriesItemBaseBinding item,
      TextView textEmpty, RecyclerView recyclerView, Button buttonSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.item = item;
    this.textEmpty = textEmpty;
    this.recyclerView = recyclerView;
    this.buttonSearch = buttonSearch;
  }

  /**
   * Passes the default DataBindingComponent to the overload below, which does the inflation.
   */
  public static GroceriesReplacementsListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesReplacementsListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, GroceriesLayouts.replacement_items_list, root, attachToRoot, component);
  }
}
