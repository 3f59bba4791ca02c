/*
 * Immutable display content: string colors, title, enabled flag, optional description and icon.
 */
package app.campaign3

data class ValreDexContentModel(
    val backgroundColor: String,
    val title: String,
    val description: String?,
    val textColor: String,
    val enabled: Boolean,
    val contentDescription: String,
    val icon: String?
)
