/*
 * Static setters that write navigation collaborators straight into the fields of a
 * ShoppingListBottomDialogFragment, one method per dependency. Whoever builds the fragment must
 * call all three before the fragment uses them, since each value is assigned as given, null
 * included, and a repeated call simply overwrites the earlier one.
 */
package app.bottomdialog;

import app.groceries.navigation.GroceriesSearchNavigator;
import br.com.miretec.groceries.presentation.view.custom.ShoppingListBottomDialogFragment;
import shoppinglist.navigation2.GroceriesNavigator;
import navigation.Navigator;

public final class ShoppingListBottomDialogInjector {
  public static void injectNavigator(ShoppingListBottomDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGroceriesNavigator(ShoppingListBottomDialogFragment instance,
      GroceriesNavigator groceriesNavigator) {
    instance.groceriesNavigator = groceriesNavigator;
  }

  public static void injectGroceriesSearchNavigator(ShoppingListBottomDialogFragment instance,
      GroceriesSearchNavigator groceriesSearchNavigator) {
    instance.groceriesSearchNavigator = groceriesSearchNavigator;
  }
}
