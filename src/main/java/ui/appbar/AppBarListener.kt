package ui.appbar

/**
 * Callbacks for app bar slide phases and final collapsed or expanded states.
 */
interface AppBarListener {
    fun onSlideStart()
    fun onSlideEnd()

    fun onAppBarCollapsed()
    fun onAppBarExpanded()
}
