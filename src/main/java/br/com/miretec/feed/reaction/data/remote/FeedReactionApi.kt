/*
 * Declares the Retrofit calls for adding and removing a reaction on a merchant's post. Both calls
 * share one path built from author id, post id and reaction type, and differ only in the HTTP
 * verb: POST adds and DELETE removes.
 */
package br.com.miretec.feed.reaction.data.remote

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

public interface FeedReactionApi {
    @POST("v1/feed-reactions/merchant/{authorId}/post/{postId}/{reactionType}")
    public suspend fun addReaction(
        @Path("authorId") authorId: String,
        @Path("postId") postId: String,
        @Path("reactionType") reactionType: String,
    )

    /**
     * Returns the raw Response, so HTTP error statuses come back to the caller for inspection
     * instead of being thrown.
     */
    @DELETE("v1/feed-reactions/merchant/{authorId}/post/{postId}/{reactionType}")
    public suspend fun removeReaction(
        @Path("authorId") authorId: String,
        @Path("postId") postId: String,
        @Path("reactionType") reactionType: String,
    ): Response<Unit>
}
