/*
 * Pairs one image with the score range it applies to.
 */
package altetec

data class AlteTecImageModel(
    val scoreRange: List<Int>,
    val image: String
)
