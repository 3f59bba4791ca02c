package ui.appbar

/**
 * Callbacks for app bar slide phases and final collapsed or expanded states, and for the clicks
 * on the catalog toolbar's title, search, menu and back buttons.
 */
interface AppBarListener {
    fun onSlideStart() {}
    fun onSlideEnd() {}

    fun onAppBarCollapsed() {}
    fun onAppBarExpanded() {}

    fun onBackClick()
    fun onSearchClick()
    fun onMenuClick()
    fun onTitleClick()
}
