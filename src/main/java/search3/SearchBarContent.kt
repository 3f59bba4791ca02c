/*
 * Holds the search field's placeholder text and its content description.
 */
package search3

data class SearchBarContent(
    val placeholder: String,
    val contentDescription: String
)
