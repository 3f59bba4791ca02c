package cardads

/**
 * A CardAds screen: tells its host whether the login popup should show while it is displayed.
 */
interface CardAdsAnalyticsModel {
    fun shouldShowLoginPopup(): Boolean
}
