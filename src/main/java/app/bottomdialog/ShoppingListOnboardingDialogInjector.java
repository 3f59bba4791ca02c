/*
 * Writes a GroceriesNavigator into the field of a ShoppingListOnboardingBottomDialog as given,
 * with no null check, replacing any earlier value.
 */
package app.bottomdialog;

import br.com.miretec.groceries.presentation.view.custom.ShoppingListOnboardingBottomDialog;
import shoppinglist.navigation2.GroceriesNavigator;

public final class ShoppingListOnboardingDialogInjector {
  public static void injectGroceriesNavigator(ShoppingListOnboardingBottomDialog instance,
      GroceriesNavigator groceriesNavigator) {
    instance.groceriesNavigator = groceriesNavigator;
  }
}
