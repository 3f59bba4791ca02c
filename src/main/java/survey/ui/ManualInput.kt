/*
 * Describes a free-text field: message, hint, and whether filling it is required.
 */
package survey.ui

data class ManualInput(
    val message: String,
    val isFillingRequired: Boolean,
    val hint: String,
)
