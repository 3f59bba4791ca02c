package app.restaurant.menu

/**
 * Back and status bar behaviour a screen asks of its host; Default neither intercepts back nor
 * hides the status bar.
 */
interface FragmentDelegate {
    fun shouldInterceptBack(): Boolean
    fun shouldHideStatusBar(): Boolean

    object Default : FragmentDelegate {
        override fun shouldInterceptBack(): Boolean = false
        override fun shouldHideStatusBar(): Boolean = false
    }
}
