/*
 * Declares three remote patch operations (apply, submit and fetch), each keyed by order and patch
 * id and returning a Result2 of PatchSummaryModel or CheckoutError.
 */
package mellara.cache

import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.result2.Result2

interface PatchOrderGateway {
    suspend fun applyPatches(orderUuid: String, patchId: String, patches: List<ItemModel>): Result2<PatchSummaryModel, CheckoutError>
    suspend fun submitPatches(orderUuid: String, patchId: String, patches: List<ItemModel>): Result2<PatchSummaryModel, CheckoutError>
    suspend fun getPatch(orderUuid: String, patchId: String): Result2<PatchSummaryModel, CheckoutError>
}
