/*
 * Declares the contract for reporting a video error on a merchant's post.
 */
package app.history.di

import app.player.state.VideoError

interface VideoErrorReporter {
    fun reportVideoError(
        merchantId: String,
        postId: String,
        videoError: VideoError
    )
}
