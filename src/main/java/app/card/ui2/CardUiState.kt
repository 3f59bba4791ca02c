/*
 * Immutable card state holding each field as text; brandId may be null, rotated defaults false.
 */
package app.card.ui2

data class CardUiState(
    val type: String,
    val brandId: String?,
    val number: String,
    val name: String,
    val expirationDate: String,
    val secureCode: String,
    val rotated: Boolean = false
)
