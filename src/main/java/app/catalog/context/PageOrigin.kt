/*
 * Closed set of origins for a page; only Feed carries data, its analytics ID.
 */
package app.catalog.context

sealed class PageOrigin {
    object HomeOrigin : PageOrigin()
    object SearchOrigin : PageOrigin()
    object PromoOrigin : PageOrigin()
    object FavoritesOrigin : PageOrigin()
    object CartOrigin : PageOrigin()
    data class Feed(val analyticsId: String) : PageOrigin()
}
