/*
 * Implements FeedReactionRepository by passing each call straight to the remote data source, with
 * no mapping or caching.
 */
package app.factory.provider

import app.feature.ep0.FeedReactionRepository
import app.feature.ep0.ReactionType

internal class FeedReactionRepositoryImpl(
    private val feedReactionRemoteDataSource: FeedReactionRemoteDataSource
): FeedReactionRepository {
    override suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ) = feedReactionRemoteDataSource.sendReaction(authorId, postId, reactionType)

    /**
     * This method delegates to removeReaction, so its inferred return type carries
     * ReactionDetailsFailure.
     */
    override suspend fun sendReactionWithDetails(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ) = feedReactionRemoteDataSource.removeReaction(authorId, postId, reactionType)
}
