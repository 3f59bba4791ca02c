package navigation

/**
 * Opens the user's profile area.
 */
interface ProfileNavigator {
    fun navigate(destination: ProfileDestination)
}
