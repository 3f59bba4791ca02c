package app.ui.socialcard

/**
 * Interface used to communicate a like/unlike action from price tag to the
 * [SocialCardViewHolder].
 */
interface LikeActionListener {

    /**
     * Called by the price tag with the new [isLiked] state.
     */
    fun onLikeChanged(isLiked: Boolean)
}
