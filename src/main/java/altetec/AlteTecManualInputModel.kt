/*
 * Message, hint and required flag for one manual text input.
 */
package altetec

data class AlteTecManualInputModel(
    val message: String,
    val hint: String,
    val isFillingRequired: Boolean
)
