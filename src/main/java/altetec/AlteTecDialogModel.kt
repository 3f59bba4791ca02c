/*
 * Immutable dialog data: an optional image and a leave-button title.
 */
package altetec

data class AlteTecDialogModel(
    val image: String?,
    val leaveButtonTitle: String
)
