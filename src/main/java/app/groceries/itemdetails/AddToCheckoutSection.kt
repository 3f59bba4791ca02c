/*
 * Chooses which add-to-checkout composable the grocery item details screen shows, based on the
 * item's complements. Both branches get the same fragment, listener, view model and UI model.
 */
package app.groceries.itemdetails

import androidx.compose.runtime.Composable
import groceries.checkout.ui.GroceriesDetailsAddToCheckout
import app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel
import br.com.miretec.groceries.presentation.itemdetails.checkout.GroceriesDetailsAddToCheckoutFragment
import alrenix.GroceriesItemDetailUiModel
import groceries.checkout.ui.AddToCheckoutComplements
import quantity.QuantityListener

@Composable
fun GroceriesDetailsAddToCheckoutFragment.ShowAddToCheckoutSection(
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    addToCheckoutViewModel: GroceriesDetailsAddToCheckoutViewModel,
    groceriesItemDetailUiModel: GroceriesItemDetailUiModel
) {
    val complements = groceriesItemDetailUiModel.complements
    // An empty complements list shows the plain add-to-checkout view. Any non-empty list, even
    // with one entry, shows the complements variant.
    if (complements.isEmpty()) {
        GroceriesDetailsAddToCheckout(this, groceriesDetailsAddToCheckoutListener, addToCheckoutViewModel, groceriesItemDetailUiModel)
    } else {
        this.AddToCheckoutComplements(complements, groceriesDetailsAddToCheckoutListener, addToCheckoutViewModel, groceriesItemDetailUiModel)
    }
}
