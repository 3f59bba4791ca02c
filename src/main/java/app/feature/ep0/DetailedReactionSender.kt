/*
 * Suspending contract for sending one reaction, failing with the detailed ReactionDetailsFailure.
 */
package app.feature.ep0

import app.result2.Result2

internal interface DetailedReactionSender {
    suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType,
    ): Result2<Unit, ReactionDetailsFailure>
}
