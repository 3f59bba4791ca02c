/*
 * Formats localized strings into TextView text and content descriptions: a signed bag difference,
 * an item count chosen by weight or quantity mode, and an optional accessibility label.
 */
package app.countdown.dialog

import android.widget.TextView
import app.resources8.ErrorMessages
import app.resources8.PluralMessages

fun TextView.setBagDifferenceText(
    isNegative: Boolean,
    bagDifference: String
) {
    text = if (isNegative) {
        context.getString(ErrorMessages.bag_difference_negative, bagDifference)
    } else {
        context.getString(ErrorMessages.bag_difference_positive, bagDifference)
    }
}

fun TextView.setItemCountText(
    quantity: Int,
    totalWeight: Float,
    isWeightBased: Boolean,
    isQuantityBased: Boolean
) {
    text = when {
        // Weight mode wins over quantity mode when both flags are set; a weight of 1500 becomes
        // 1500 / 1000 = 1.5 in the kilogram string.
        isWeightBased && totalWeight >= 1000 ->
            context.getString(ErrorMessages.weight_in_kilograms, totalWeight / 1000)
        // Below 1000 the weight is truncated by toInt, so 999.9 is shown as 999.
        isWeightBased ->
            context.getString(ErrorMessages.weight_in_grams, totalWeight.toInt())
        isQuantityBased ->
            resources.getQuantityString(PluralMessages.item_quantity, quantity, quantity)
        else ->
            context.getString(ErrorMessages.item_count, quantity)
    }
}

fun TextView.setAccessibilityDescription(descriptionText: String?) {
    // A null description sets contentDescription to null instead of formatting the template.
    contentDescription = descriptionText?.let {
        context.getString(ErrorMessages.accessibility_description, it)
    }
}
