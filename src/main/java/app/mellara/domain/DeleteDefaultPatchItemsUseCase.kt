/*
 * Contract for resending a patch summary with its default-choice replace items switched to
 * deletion.
 */
package app.mellara.domain

import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface DeleteDefaultPatchItemsUseCase {
    suspend fun deleteDefaultPatchItems(patchSummaryModel: PatchSummaryModel): Result2<PatchSummaryModel, CheckoutError>
}
