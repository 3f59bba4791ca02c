/*
 * Implements DetailedReactionSender by handing each call unchanged to
 * FeedReactionRepository.sendReactionWithDetails, so both success and ReactionDetailsFailure come
 * straight from the repository.
 */
package app.feature.ep0

import app.result2.Result2

internal class DetailedReactionSenderImpl(
    private val feedReactionRepository: FeedReactionRepository,
) : DetailedReactionSender {

    override suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType,
    ): Result2<Unit, ReactionDetailsFailure> = feedReactionRepository.sendReactionWithDetails(authorId, postId, reactionType)

}
