/*
 * Immutable UI state with an optional name and message. The button is disabled by default.
 */
package gift

data class EvviDorUiModel(
    val name: String? = null,
    val message: String? = null,
    val isButtonEnabled: Boolean = false
)
