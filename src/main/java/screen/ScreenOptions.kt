package screen

/**
 * How the host shows a screen: full screen or not, and with a transparent status bar or not. A
 * plain screen is neither.
 */
interface ScreenOptions {
    fun isFullScreen(): Boolean = false

    fun hasTransparentStatusBar(): Boolean = false
}

/**
 * The options of a plain screen, for screens that delegate ScreenOptions.
 */
object DefaultScreenOptions : ScreenOptions
