package navigation

/**
 * Opens the app's home screen from outside it, for example after a flow that ran in its own task.
 */
interface HomeNavigator {
    fun launchHome()
}
