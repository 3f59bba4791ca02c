/*
 * Groups four Int values naming a dialog's image, title, description and action resources.
 */
package app.order.display

data class OrderEditDialog(
    val imageRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val actionRes: Int
)
