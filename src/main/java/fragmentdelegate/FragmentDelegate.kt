package fragmentdelegate

/**
 * What a screen asks of its host's chrome: the host toolbar, its back button and the bottom
 * navigation. Default hides the host toolbar and bottom navigation (the screen draws its own
 * toolbar) and keeps the back button.
 */
interface FragmentDelegate {
    fun shouldShowToolbar(): Boolean
    fun shouldShowBackButton(): Boolean
    fun shouldShowBottomNavigation(): Boolean

    fun hasToolbar(): Boolean = shouldShowToolbar()
    fun hasBottomNavigation(): Boolean = shouldShowBottomNavigation()

    /**
     * Screens are not full screen unless they say otherwise.
     */
    fun isFullscreen(): Boolean = false

    object Default : FragmentDelegate {
        override fun shouldShowToolbar(): Boolean = false
        override fun shouldShowBackButton(): Boolean = true
        override fun shouldShowBottomNavigation(): Boolean = false
    }
}
