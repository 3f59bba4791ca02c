/*
 * Weight of an item; value may be null and defaults to 0f.
 */
package app.dialog.model

data class ItemWeight(
    val value: Float? = 0f,
    val isWeightMeasure: Boolean = false
)
