/*
 * Carries a recommendation experiment's enabled flag plus optional variants, details and custom
 * data strings.
 */
package pe1

class RecommendationExperimentConfig(
    val recommendationExperimentVariants: String?,
    val recommendationExperimentDetails: String?,
    val customData: String?,
    val enabled: Boolean
)
