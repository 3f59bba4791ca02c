/*
 * Serializable record of one post's like state; the ids are fixed, while isLiked and count can
 * change.
 */
package app.like.data

import java.io.Serializable

data class LikeData(
    val authorId: String,
    val postId: String,
    val contentId: String,
    val actionScheme: String?,
    var isLiked: Boolean,
    var count: Long?
) : Serializable
