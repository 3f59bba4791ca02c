/*
 * Fetches, creates and saves replacement lists for an order through a remote source, and passes
 * local storage calls straight to a local source. Each remote call is awaited, a success value is
 * run through one of two injected mappers, and a failure is turned into a fixed error value, so
 * the remote error detail never reaches callers. The class keeps no state of its own beyond the
 * four collaborators handed in at construction, and its methods can be called in any order.
 */
package app.injection.sync2

import errors.ErrorModel as ResultError
import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import mappers2.ReplacementItemSaveMapping
import mappers2.ReplacementItemsMapping
import replacement.ReplacementError
import replacement.ReplacementItem
import replacement.ReplacementList
import replacement.ReplacementResult
import replacement.Suggestion
import app.result2.Result2
import source.ReplacementsLocalSource
import source.ReplacementsRemoteSource

class ReplacementsDefaultRepository(
    private val remoteSource: ReplacementsRemoteSource,
    private val localSource: ReplacementsLocalSource,
    private val replacementItemsMapper: ReplacementItemsMapping,
    private val replacementItemSaveModelMapper: ReplacementItemSaveMapping
) : ReplacementsRepository {

    /**
     * Any failure from the remote call, whatever its cause, becomes UnknownReplacementError, so
     * callers cannot tell a network error from any other one.
     */
    override suspend fun createReplacementItems(
        orderId: String,
        isItemFilter: Boolean
    ): Result2<ReplacementList, ReplacementError> {
        return when (val response =
            remoteSource.createReplacementItems(orderId, isItemFilter)) {
            is Result2.Success -> Result2.Success(replacementItemsMapper.mapFrom(response.value))
            is Result2.Failure -> Result2.Failure(ReplacementError.UnknownReplacementError)
        }
    }

    /**
     * Unlike the list calls, this uses the save mapper and reports failures as ReplacementResult,
     * so callers can react differently to the two failure kinds.
     */
    override suspend fun saveReplacementItems(orderId: String, itemId: String, replaceId: String): Result2<ReplacementItem, ReplacementResult> {
        return when (val response =
            remoteSource.saveReplacementItems(orderId, itemId, replaceId)) {
            is Result2.Success -> Result2.Success(
                replacementItemSaveModelMapper.mapFrom(
                    response.value
                )
            )
            is Result2.Failure ->
                if ((response.value as? ResultError.NetworkError)?.statusCode() == 403) {
                    // Only status 403 gives ReplacementFailure; an error that is not a
                    // NetworkError is reported as ReplacementEmpty below.
                    Result2.Failure(ReplacementResult.ReplacementFailure)
                } else {
                    // A NetworkError with any status other than 403, for example 404 or 500, also
                    // ends up here.
                    Result2.Failure(ReplacementResult.ReplacementEmpty)
                }
        }

    }


    /**
     * Builds its result the same way as createReplacementItems, through the same items mapper, so
     * both return lists in one shape.
     */
    override suspend fun createReplacementOptionsByItem(
        orderId: String,
        replaceableItems: List<CreateReplacementOptionsByItemOption>
    ): Result2<ReplacementList, ReplacementError> = when (val response =
        remoteSource.createReplacementOptionsByItem(orderId, replaceableItems)) {
        is Result2.Success -> Result2.Success(replacementItemsMapper.mapFrom(response.value))
        is Result2.Failure -> Result2.Failure(ReplacementError.UnknownReplacementError)
    }

    /**
     * Reads only the remote source; items held by localSource are not consulted or merged into the
     * result.
     */
    override suspend fun getReplacementItems(
        orderId: String
    ): Result2<ReplacementList, ReplacementError> {
        return when (val response =
            remoteSource.getReplacementItems(orderId)) {
            is Result2.Success -> Result2.Success(replacementItemsMapper.mapFrom(response.value))
            is Result2.Failure -> Result2.Failure(ReplacementError.UnknownReplacementError)
        }
    }

    /**
     * This and the local methods below delegate with no mapping or error wrapping, so any
     * exception from localSource reaches the caller unchanged.
     */
    override fun hasLocalItems(orderId: String) = localSource.hasLocalItems(orderId)

    override fun countLocalItems(): Int = localSource.countLocalItems()

    override fun clearLocalItems() = localSource.clearLocalItems()

    override fun saveLocalReplacementOption(itemId: String, replacementOption: Suggestion) =
        localSource.saveLocalReplacementOption(itemId, replacementOption)

    override fun clearLocalOptions() = localSource.clearLocalOptions()

    override fun getLocalReplacementOption(itemId: String) =
        localSource.getLocalReplacementOption(itemId)

    override fun hasLocalReplacementOption(itemId: String): Boolean =
        localSource.hasLocalReplacementOption(itemId)

    override fun deleteLocalItems(orderId: String) = localSource.deleteLocalItems(orderId)

    /**
     * Returns Unit whatever the remote call returns; any result it gives is dropped, and only a
     * thrown exception tells the caller it failed.
     */
    override suspend fun optInUserToWalletRefund() {
        remoteSource.optInUserToWalletRefund()
    }
}
