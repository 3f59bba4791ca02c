package dialog

/**
 * Options a screen reports to its host about dialog results and the soft keyboard.
 */
interface DialogCallbacks {
    /**
     * True when the screen wants the results of the dialogs it opened.
     */
    fun shouldProcessDialogResult(): Boolean = false

    /**
     * True when the host should leave the soft keyboard available for this screen.
     */
    fun isKeyboardEnabled(): Boolean = false

    /**
     * True while the host's navigation (back and up) stays enabled for this screen.
     */
    val isNavigationEnabled: Boolean
        get() = true

    /**
     * True when the host should hide its tab bar while this screen shows.
     */
    val isTabBarHidden: Boolean
        get() = false
}
