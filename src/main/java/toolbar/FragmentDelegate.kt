package toolbar

/**
 * Back and swipe behaviour that screens hand on to; DEFAULT lets a screen be left both ways.
 */
interface FragmentDelegate : ToolbarNavigationListener {

    companion object {
        val DEFAULT: FragmentDelegate = object : FragmentDelegate {
            override fun canGoBack(): Boolean = true

            override fun isSwipeEnabled(): Boolean = true
        }
    }
}
