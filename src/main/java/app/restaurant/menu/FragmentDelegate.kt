package app.restaurant.menu

/**
 * Back and status bar behaviour a screen asks of its host; Default neither intercepts back nor
 * hides the status bar.
 */
interface FragmentDelegate {
    fun shouldInterceptBack(): Boolean
    fun shouldHideStatusBar(): Boolean

    /**
     * Back may leave the screen unless the screen keeps the back press for itself.
     */
    fun canGoBack(): Boolean = !shouldInterceptBack()

    fun handlesBackPress(): Boolean = shouldInterceptBack()

    object Default : FragmentDelegate {
        override fun shouldInterceptBack(): Boolean = false
        override fun shouldHideStatusBar(): Boolean = false
    }
}
