package app.feature.ep0

import app.result2.Result2

/**
 * Implements ReactionSender by forwarding each call unchanged to
 * FeedReactionRepository.sendReaction and returning its result as it is.
 */
internal class ReactionSenderImpl(
    private val feedReactionRepository: FeedReactionRepository,
) : ReactionSender {

    override suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType,
    ): Result2<Unit, ReactionFailure> = feedReactionRepository.sendReaction(authorId, postId, reactionType)

}
