/*
 * Declares four tracking calls; every parameter except those of trackFeature is nullable, so
 * callers may pass null for any missing value.
 */
package app.analytics.items

/**
 * Describes the analytics events that we send.
 */
interface ItemAnalyticsSink {
    fun trackClick(origin: String?, time: Int?, contentId: String?)
    fun trackImpression(clickType: String?, time: Int?, contentId: String?)
    fun trackEvent(value: String?, merchantId: String?, action: String?, collection: String?, sort: Number?, title: String?)

    fun trackFeature(feature: String, contentId: String)
}
