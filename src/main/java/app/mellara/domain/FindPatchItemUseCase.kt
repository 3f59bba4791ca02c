/*
 * Contract for finding a single patch item by order UUID, patch ID, patch request change ID and
 * item ID.
 */
package app.mellara.domain

import app.cart.model.ItemModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface FindPatchItemUseCase {
    suspend operator fun invoke(
        orderUuid: String,
        patchId: String,
        patchRequestChangeId: String,
        itemId: String
    ): Result2<ItemModel, CheckoutError>
}
