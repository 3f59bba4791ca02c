/*
 * Sets the dialog's two navigator fields directly: injectFactory assigns groceriesNavigator and
 * injectTracker assigns navigator. The dialog's fields must therefore be reachable from this
 * package, and each call overwrites any earlier value.
 */
package app.shoppinglist.injection;

import br.com.miretec.groceries.presentation.view.fragment.ShoppingListSaveDialog;

import shoppinglist.navigation2.GroceriesNavigator;
import navigation.Navigator2;

/** Sets the injected members of {@link ShoppingListSaveDialog}. */
public final class ShoppingListSaveDialogInjector {

    public static void injectFactory(ShoppingListSaveDialog shoppingListSaveDialog, GroceriesNavigator groceriesNavigator) {
        shoppingListSaveDialog.groceriesNavigator = groceriesNavigator;
    }

    public static void injectTracker(ShoppingListSaveDialog shoppingListSaveDialog, Navigator2 navigator) {
        shoppingListSaveDialog.navigator = navigator;
    }
}
