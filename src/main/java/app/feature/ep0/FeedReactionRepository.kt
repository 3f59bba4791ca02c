/*
 * Declares two suspending ways to send a reaction for an author and a post, which differ only in
 * the failure type they return.
 */
package app.feature.ep0

import app.result2.Result2

internal interface FeedReactionRepository {

    suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionFailure>

    suspend fun sendReactionWithDetails(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionDetailsFailure>

}
