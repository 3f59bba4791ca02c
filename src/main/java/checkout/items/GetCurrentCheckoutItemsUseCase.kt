/*
 * Contract for reading the item list of the current checkout.
 */
package checkout.items

import app.cart.ItemsModel.ItemModel

interface GetCurrentCheckoutItemsUseCase {
    suspend operator fun invoke(): List<ItemModel>
}
