/*
 * Title and subtitle text for a success dialog.
 */
package altetec

data class AlteTecSuccessDialogModel(
    val title: String,
    val subtitle: String
)
