/*
 * Contract for producing the dialog components offered for a given cart item.
 */
package checkout.items.actions

import app.cart.model.ItemModel as CartItemModel
import app.dialog.model.ScreenComponent

interface ItemActionProvider {
    fun actionsFor(item: CartItemModel): List<ScreenComponent>
}
