package source

import app.network2.safeApiCallWithResponseHeader
import app.result2.Result2
import br.com.miretec.groceries.replacements.data.api.ReplacementsApi
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOptionRequest
import br.com.miretec.groceries.replacements.data.api.request.ReplaceIdRequest
import br.com.miretec.groceries.replacements.data.api.request.ReplaceListRequest
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemSaveResponse
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemsResponse
import errors.ErrorModel

/**
 * The replacement calls over the server's ReplacementsApi; a failed call answers the request's
 * NetworkError (with the HTTP status code when the server answered).
 */
class ReplacementsDefaultRemoteSource(
    private val replacementsApi: ReplacementsApi
) : ReplacementsRemoteSource {

    override suspend fun createReplacementItems(
        orderId: String,
        isItemFilter: Boolean
    ): Result2<ReplacementItemsResponse, ErrorModel> = safeApiCallWithResponseHeader {
        replacementsApi.createReplacementItems(orderId, isItemFilter)
    }

    /**
     * The chosen replacement is sent as the item's one-entry replace list.
     */
    override suspend fun saveReplacementItems(
        orderId: String,
        itemId: String,
        replaceId: String
    ): Result2<ReplacementItemSaveResponse, ErrorModel> = safeApiCallWithResponseHeader {
        replacementsApi.saveReplacementItems(orderId, itemId, ReplaceListRequest(listOf(ReplaceIdRequest(replaceId))))
    }

    /**
     * The order's replacement list is named by the order id.
     */
    override suspend fun createReplacementOptionsByItem(
        orderId: String,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Result2<ReplacementItemsResponse, ErrorModel> = safeApiCallWithResponseHeader {
        replacementsApi.createReplacementOptionsByItem(
            orderId,
            CreateReplacementOptionsByItemOptionRequest(replacementListId = orderId, replaceableItems = replaceableItems)
        )
    }

    override suspend fun getReplacementItems(orderId: String): Result2<ReplacementItemsResponse, ErrorModel> =
        safeApiCallWithResponseHeader {
            replacementsApi.getReplacementItems(orderId)
        }

    override suspend fun optInUserToWalletRefund() {
        replacementsApi.optInUserToWalletRefund()
    }
}
