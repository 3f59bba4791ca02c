package home.state

/**
 * Logged-out state of the action button; null stands for logged in.
 */
sealed class HomeLoadState {
    object Loading : HomeLoadState()
}
