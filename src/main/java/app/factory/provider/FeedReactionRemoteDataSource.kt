/*
 * Suspending remote calls that add or remove a reaction on an author's post. Each call returns a
 * Result2 with Unit on success and its own failure type.
 */
package app.factory.provider

import app.feature.ep0.ReactionDetailsFailure
import app.feature.ep0.ReactionFailure
import app.feature.ep0.ReactionType
import app.result2.Result2

internal interface FeedReactionRemoteDataSource {
    suspend fun sendReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionFailure>

    suspend fun removeReaction(
        authorId: String,
        postId: String,
        reactionType: ReactionType
    ): Result2<Unit, ReactionDetailsFailure>
}
