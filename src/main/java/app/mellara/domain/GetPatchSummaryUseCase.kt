/*
 * Contract for loading the patch summary of an order's patch, failing with a CheckoutError.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface GetPatchSummaryUseCase {
    suspend operator fun invoke(orderUuid: String, patchId: String): Result2<PatchSummaryModel, CheckoutError>
}
