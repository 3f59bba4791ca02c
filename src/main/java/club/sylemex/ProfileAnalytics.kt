package club.sylemex

/**
 * Analytics data of the club profile; screenState names the scenario the profile view is logged
 * with.
 */
data class ProfileAnalytics(
    val screenState: String?
)
