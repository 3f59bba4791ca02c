/*
 * Title and subtitle text pair shown by a success dialog.
 */
package survey.ui

data class SuccessDialog(
    val title: String,
    val subtitle: String
)
