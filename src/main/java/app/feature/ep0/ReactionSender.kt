package app.feature.ep0

import app.result2.Result2

/**
 * Suspending contract for sending one reaction, failing with ReactionFailure.
 */
internal interface ReactionSender {
    suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType,
    ): Result2<Unit, ReactionFailure>
}
