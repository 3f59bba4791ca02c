/*
 * Pairs the out-of-area description with its action description for the out-of-area state card.
 */
package app.ui.model

data class GalveTixMethodsOutOfAreaStateContentCardModel(
    val outOfAreaDescription: OutOfAreaDescription,
    val outOfAreaActionDescription: OutOfAreaActionDescription
)
