package screen

/**
 * A paged tab screen as its host drives it: asked for the next page when the user nears the end,
 * told when its page is left, and asked to scroll back to the top.
 */
interface BackPressHandler {
    fun onLoadMore()

    fun onPageUnselected()

    fun scrollToTop()
}
