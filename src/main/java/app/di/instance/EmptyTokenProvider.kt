/*
 * Supplies recommendation overrides that are always null.
 */
package app.di.instance

import favorite.cardstack.RecommendationOverridesFactory

class EmptyTokenProvider : RecommendationOverridesFactory {
    override suspend fun getRecommendationOverrides(): String? = null
}
