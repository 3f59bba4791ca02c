/*
 * Supplies optional, possibly null, recommendation overrides that are added to card stack
 * requests.
 */
package favorite.cardstack

interface RecommendationOverridesFactory {
    suspend fun getRecommendationOverrides(): String?
}
