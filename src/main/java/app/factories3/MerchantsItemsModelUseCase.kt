/*
 * Suspending contract that fetches merchant item models for an id; listId is optional and defaults
 * to null.
 */
package app.factories3

import app.result2.Result2
import app.ui.model.MerchantItemModel
import app.groceries.model.ViewState

interface MerchantsItemsModelUseCase {
    suspend operator fun invoke(
        id: String,
        listId: String? = null
    ): Result2<List<MerchantItemModel>, ViewState>
}
