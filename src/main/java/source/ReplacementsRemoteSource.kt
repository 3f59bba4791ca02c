package source

import app.result2.Result2
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemSaveResponse
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemsResponse
import errors.ErrorModel

/**
 * Server calls of the replacement flow for one order: each answers the raw response, or the
 * error of the request as a Failure (a network error carries the HTTP status code).
 */
interface ReplacementsRemoteSource {
    suspend fun createReplacementItems(orderId: String, isItemFilter: Boolean): Result2<ReplacementItemsResponse, ErrorModel>

    suspend fun saveReplacementItems(orderId: String, itemId: String, replaceId: String): Result2<ReplacementItemSaveResponse, ErrorModel>

    suspend fun createReplacementOptionsByItem(
        orderId: String,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Result2<ReplacementItemsResponse, ErrorModel>

    suspend fun getReplacementItems(orderId: String): Result2<ReplacementItemsResponse, ErrorModel>

    suspend fun optInUserToWalletRefund()
}
