/*
 * Sends a like built from like data, returning a result of an implementation-chosen type T.
 */
package api.request

import app.like.data.LikeData

interface LikeService<T> : ViewActionDelegateFactory {

    fun sendLike(likeData: LikeData): T
}
