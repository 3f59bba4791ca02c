/*
 * Contract for removing the item with a given patch request change ID from a patch summary.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface RemovePatchItemUseCase {
    suspend fun removePatchItem(
        patchRequestChangeId: String,
        patchSummaryModel: PatchSummaryModel
    ): Result2<PatchSummaryModel, CheckoutError>
}
