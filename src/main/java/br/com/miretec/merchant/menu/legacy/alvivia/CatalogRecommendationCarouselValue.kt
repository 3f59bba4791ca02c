/*
 * Carries the recommendation carousel settings as three optional strings and an enabled flag; each
 * string defaults to null and the flag to false, so a no-argument instance is disabled.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class CatalogRecommendationCarouselValue(
    recommendationExperimentVariants: String? = null,
    recommendationExperimentDetails: String? = null,
    customData: String? = null,
    enabled: Boolean = false,
) {
    val recommendationExperimentVariants: String? = recommendationExperimentVariants
    val recommendationExperimentDetails: String? = recommendationExperimentDetails
    val customData: String? = customData
    val enabled: Boolean = enabled
}
