package tabnavigation

/**
 * Switches the main screen's bottom-bar tab.
 */
interface MainNavigator {
    fun openTab(destination: TabDestination, animate: Boolean)
}
