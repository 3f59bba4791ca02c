package screen

/**
 * A screen that can be asked to go back. Screens that take no part in it keep the default, which
 * does nothing; NavigatorCallbacks hands the call to the navigator.
 */
interface ScreenState {
    fun goBack() {}
}
