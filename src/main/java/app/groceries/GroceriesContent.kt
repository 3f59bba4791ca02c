/*
 * Holds the text and accessibility description shown for grocery search content.
 */
package app.groceries

data class GroceriesContent(val description: String, val contentDescription: String)
