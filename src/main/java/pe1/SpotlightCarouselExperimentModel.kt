/*
 * Carries the spotlight carousel's title, size and optional tag. The title and size are never
 * null.
 */
package pe1

data class SpotlightCarouselExperimentModel(
    val carouselTitle: String,
    val carouselSize: Long,
    val tag: String?
)
