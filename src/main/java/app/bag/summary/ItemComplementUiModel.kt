/*
 * Display data for one complement, with its quantity already as text.
 */
package app.bag.summary

data class ItemComplementUiModel(
    val quantity: String,
    val name: String,
    val isPriceAvailable: Boolean
)
