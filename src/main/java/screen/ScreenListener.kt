package screen

/**
 * A paged tab screen as its host sees it: whether a section is still loading, whether more pages
 * can follow, and a request to scroll back to the top (for example when its tab is selected
 * again).
 */
interface ScreenListener {
    fun isLoadingSection(): Boolean

    fun hasMorePages(): Boolean

    fun scrollToTop()
}
