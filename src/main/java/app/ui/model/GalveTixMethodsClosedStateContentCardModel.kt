/*
 * Holds the text and accessibility description of a content card in the closed state.
 */
package app.ui.model

data class GalveTixMethodsClosedStateContentCardModel(
    val description: String,
    val contentDescription: String
)
