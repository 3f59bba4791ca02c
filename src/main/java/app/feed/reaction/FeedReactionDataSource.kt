/*
 * Adds and removes feed reactions through FeedReactionApi, wrapping each call in safeApiCall and
 * mapping the Result2 it returns. On the add path, a 409 failure is treated as success. On the
 * remove path, a 404 failure is treated as success, so repeating either call still succeeds. Every
 * other failure becomes the fixed failure object for that call.
 */
package app.feed.reaction

import app.factory.provider.FeedReactionRemoteDataSource
import app.feature.ep0.ReactionDetailsFailure
import app.feature.ep0.ReactionFailure
import app.feature.ep0.ReactionType
import app.result2.Result2
import br.com.miretec.feed.reaction.data.remote.FeedReactionApi
import errors.ErrorModel
import webservice.toolkit.safeApiCall

internal class FeedReactionDataSource(
    private val feedReactionApi: FeedReactionApi
) : FeedReactionRemoteDataSource {
    override suspend fun sendReaction(
        feedId: String,
        itemId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionFailure> {
        // The reaction goes out as its type's value, and the response body of a successful call is
        // dropped in favour of Unit.
        return when (val result = safeApiCall { feedReactionApi.addReaction(feedId, itemId, reactionType.value) }) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> {
                val error = result.value

                // The failure's network status code picks the branch: CONFLICT maps to Success,
                // and every other code maps to ReactionFailure.
                when ((error as ErrorModel.NetworkError).code) {
                    CONFLICT -> Result2.Success(Unit)
                    else -> Result2.Failure(ReactionFailure)
                }
            }
        }
    }

    override suspend fun removeReaction(
        feedId: String,
        itemId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionDetailsFailure> {
        return when (val result = safeApiCall { feedReactionApi.removeReaction(feedId, itemId, reactionType.value) }) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> {
                val error = result.value

                // Here NOT_FOUND maps to Success and any other code to ReactionDetailsFailure,
                // mirroring the add path.
                when ((error as ErrorModel.NetworkError).code) {
                    NOT_FOUND -> Result2.Success(Unit)
                    else -> Result2.Failure(ReactionDetailsFailure)
                }
            }
        }
    }

    /**
     * HTTP status codes compared against NetworkError.code.
     */
    companion object {
        const val CONFLICT = 409
        const val NOT_FOUND = 404
    }
}
