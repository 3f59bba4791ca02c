package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding9.AbstractListViewBinding;
import app.databinding9.TitleBinding;
import app.resources.ids9.BindingVariables;
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2;

/**
 * Binding of the shopping list details screen (R.layout.groceries_shopping_list_details_fragment):
 * the list toolbar, the search bar shown while editing and the list content. viewModel is the
 * screen's state; it is handed on to the content and gives the toolbar its title.
 */
public abstract class GroceriesShoppingListDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AbstractListViewBinding content;

  @NonNull
  public final GroceriesShoppingListSearchToolbarBinding searchToolbar;

  @NonNull
  public final TitleBinding toolbar;

  protected ShoppingListDetailsViewModel2 mViewModel;

  protected GroceriesShoppingListDetailsFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, AbstractListViewBinding content,
      GroceriesShoppingListSearchToolbarBinding searchToolbar, TitleBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShoppingListDetailsViewModel2 viewModel);

  @Nullable
  public ShoppingListDetailsViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroceriesShoppingListDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesShoppingListDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroceriesShoppingListDetailsFragmentBinding>inflateInternal(inflater,
        BindingVariables.groceries_shopping_list_details_fragment, null, false, component);
  }

  @NonNull
  public static GroceriesShoppingListDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<GroceriesShoppingListDetailsFragmentBinding>inflateInternal(inflater,
        BindingVariables.groceries_shopping_list_details_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroceriesShoppingListDetailsFragmentBinding bind(@NonNull View view) {
    return (GroceriesShoppingListDetailsFragmentBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, BindingVariables.groceries_shopping_list_details_fragment);
  }
}
