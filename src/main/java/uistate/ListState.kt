package uistate

/**
 * A refreshable list screen as its layout sees it: the pull-to-refresh gesture calls onRefresh.
 */
interface ListState {
    fun onRefresh()
}
