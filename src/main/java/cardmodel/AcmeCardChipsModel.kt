/*
 * Immutable data holder pairing chip label strings with a nullable selected-chip number.
 */
package cardmodel

data class AcmeCardChipsModel(
    val values: List<String>,
    val currentChipSelected: Int?
)
