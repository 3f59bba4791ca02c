/*
 * Formats one item line: a quantity (weight text or plural item count), name, details and price
 * string. When a tag is given, a tag text is added.
 */
package app.checkout.messages

import android.content.res.Resources
import androidx.annotation.StringRes
import app.dialog.model.ItemModel
import app.resources8.ErrorMessages
import app.resources8.PluralsIds
import kotlin.math.ceil

class ProductContentFormatter(private val resources: Resources) {

    /**
     * From 1000 up, this gives whole kilograms as a plural plus the remaining grams, e.g. 1500
     * gives 1 kilogram and 500.0 grams, while 2000 gives kilograms alone. Below 1000, grams are
     * rounded up, e.g. 250.4 gives 251.0. Gram text comes from toString, so it always carries a
     * decimal part.
     */
    private fun formatWeight(weight: Float): String {
        return if (weight >= 1000f) {
            val weightInGrams = weight % 1000
            val kilograms =
                resources.getQuantityString(PluralsIds.kilograms, (weight / 1000f).toInt(), (weight / 1000f).toInt())
            val grams = resources.getString(ErrorMessages.weightGrams, weightInGrams.toString())

            if (weightInGrams > 0f) {
                resources.getString(ErrorMessages.weightKilogramsAndGrams, kilograms, grams)
            } else {
                resources.getString(ErrorMessages.weightKilograms, kilograms)
            }
        } else {
            resources.getString(ErrorMessages.weightGrams, ceil(weight.toDouble()).toString())
        }
    }

    fun formatContent(content: ItemModel.Item2, @StringRes tag: Int? = null): String {
        val quantity = if (content.weight.isWeightMeasure) {
            // A weight item with no weight value leaves quantity null.
            content.weight.value?.let { formatWeight(it.toFloat()) }
        } else {
            resources.getQuantityString(PluralsIds.itemCount, content.quantity, content.quantity)
        }

        val totalUnitPrice = resources.getString(ErrorMessages.itemPrice, content.totalUnitPrice)

        // A non-null tag switches to the unavailable-item template and resolves the tag as an
        // extra sixth argument.
        return when (tag) {
            null -> resources.getString(
                ErrorMessages.itemContent,
                quantity,
                content.name,
                content.details,
                totalUnitPrice
            )
            else -> resources.getString(
                ErrorMessages.unavailableItemContent,
                quantity,
                content.name,
                content.details,
                totalUnitPrice,
                resources.getString(tag)
            )
        }
    }
}
