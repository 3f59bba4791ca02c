package uistate

/**
 * What a screen's toolbar calls: the back button calls onBackClick, and the retry action that
 * the toolbar shows while the screen is in error calls onRetryClick.
 */
interface FilterState {
    fun onBackClick()

    fun onRetryClick()
}
