/*
 * Contract for turning a user patch order into a preview summary, or a checkout error on failure.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.cart.model.UserPatchOrder
import app.checkout.error.CheckoutError
import app.result2.Result2

interface GetPatchOrderPreviewUseCase {
    suspend operator fun invoke(userPatchOrder: UserPatchOrder): Result2<PatchSummaryModel, CheckoutError>
}
