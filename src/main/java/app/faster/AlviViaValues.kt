/*
 * Declares read-only app settings: required update versions, a carousel item limit, proxy tools
 * text and three boolean toggles.
 */
package app.faster

interface AlviViaValues {
    val requiredUpdateVersions: List<String>

    val maxGroceriesCarouselItems: Int

    val proxyTools3: String

    val isHighlightBannerEnabled: Boolean

    val isNewFetchStrategyEnabled: Boolean

    val isFetchOnLogin: Boolean
}
