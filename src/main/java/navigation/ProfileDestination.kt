package navigation

/**
 * Where the user's profile area is opened.
 */
sealed class ProfileDestination {
    data class DeepLink(val deepLink: String) : ProfileDestination()
}
