package screen

/**
 * A screen that can be asked to go back, and is told when it is entered and left. Screens that
 * take no part in it keep the defaults, which do nothing; NavigatorCallbacks hands goBack to the
 * navigator.
 */
interface ScreenState {
    fun goBack() {}

    fun onEnter() {}

    fun onExit() {}
}
