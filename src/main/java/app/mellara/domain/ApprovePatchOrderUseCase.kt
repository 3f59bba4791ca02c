/*
 * Contract for approving a patch of an order, yielding a patch summary or a checkout error.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface ApprovePatchOrderUseCase {
    suspend operator fun invoke(orderUuid: String, patchId: String): Result2<PatchSummaryModel, CheckoutError>
}
