package app.profile.di2

/**
 * Like state of the fullscreen content: Liked/Unliked set the current state when content loads,
 * LikeAdded/LikeRemoved report a reaction the user just made.
 */
internal enum class LikeState {
    Liked,
    Unliked,
    LikeAdded,
    LikeRemoved,
}
