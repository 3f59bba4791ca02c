/*
 * Injects the GroceriesNavigator into GroceriesShoppingListComparatorItemsFragment; the value
 * lands in the field fragmentNavigator, not in one named navigator.
 */
package groceries.presentation.shoppinglistcomparator;

import br.com.miretec.groceries.presentation.shoppinglistcomparator.GroceriesShoppingListComparatorItemsFragment;

import shoppinglist.navigation2.GroceriesNavigator;

public final class GroceriesComparatorItemsInjector {
  public static void setNavigator(GroceriesShoppingListComparatorItemsFragment instance,
      GroceriesNavigator navigator) {
    instance.fragmentNavigator = navigator;
  }
}
