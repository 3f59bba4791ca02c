package host

/**
 * A screen that takes the back press from its host before the host handles it itself.
 */
interface ScreenState {
    fun onBackPressed()
}
