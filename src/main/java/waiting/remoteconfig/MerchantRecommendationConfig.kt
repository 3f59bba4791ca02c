/*
 * Contract for merchant recommendation settings, exposed as read-only properties that an
 * implementation may compute on each read.
 */
package waiting.remoteconfig

interface MerchantRecommendationConfig {
    val shouldSortRecommendedMerchants: Boolean
    val modelId: String
    val cancellationListSize: Long
    val engine: String
}
