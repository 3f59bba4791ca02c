package screen

/**
 * The full-screen and status-bar flags of a screen; DEFAULT is the preset of a plain screen.
 */
class ScreenConfig(
    private val fullScreen: Boolean,
    private val lightStatusBar: Boolean
) {
    fun isFullScreen(): Boolean = fullScreen

    fun isLightStatusBar(): Boolean = lightStatusBar

    companion object {
        val DEFAULT = ScreenConfig(fullScreen = false, lightStatusBar = true)
    }
}
