/*
 * Holds a search description together with its content description string.
 */
package app.merchantmenu.model

data class SearchContentModel(
    val description: String,
    val contentDescription: String
)
