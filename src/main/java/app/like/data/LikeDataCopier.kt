/*
 * Contract for holders of a nullable LikeData that produce a LikeDataCopier with new like state.
 */
package app.like.data

interface LikeDataCopier {
    val likeData: LikeData?

    fun withLikeState(isLiked: Boolean, count: Long?): LikeDataCopier
}
