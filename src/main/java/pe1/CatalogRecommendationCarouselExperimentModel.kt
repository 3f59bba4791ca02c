package pe1

/**
 * The catalog recommendation carousel experiment as the remote config gives it. Every field has a
 * default, so an empty instance means disabled with no variant.
 */
data class CatalogRecommendationCarouselExperimentModel(
    val experimentVariant: String? = null,
    val experimentDetails: String? = null,
    val isEnabled: Boolean = false,
    val customData: String? = null,
)
