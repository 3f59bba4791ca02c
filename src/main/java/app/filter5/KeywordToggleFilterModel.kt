/*
 * An on/off keyword filter pairing a label and optional image with a param/value pair and its
 * selected state.
 */
package app.filter5

import app.filter.type.FilterType

data class KeywordToggleFilterModel(
    val text: String,
    val param: String,
    val value: String,
    val isSelected: Boolean,
    val imageUrl: String?
) : OperationModel() {
    val key: String = FilterType.KeywordToggle.type
}
