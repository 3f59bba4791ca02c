/*
 * Builds an updated-price message for a patched item: name, details, old quantity and unit price,
 * then new quantity and unit price. Each quantity is a weight text when its weight is a measure,
 * otherwise a plural item count. Old and new quantities are decided independently, so one can be a
 * weight and the other a count.
 */
package app.checkout.messages

import android.content.res.Resources
import app.dialog.model.ItemModel
import app.resources8.ErrorMessages
import app.resources8.PluralsIds
import kotlin.math.ceil

class UpdatedPriceFormatter(private val resources: Resources) {

    /**
     * At 1000 and above, this gives whole kilograms plus leftover grams, shown only when the
     * leftover is above zero. Below 1000, grams are rounded up.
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

    fun formatUpdatedPrice(patch: ItemModel.PatchItem): String {
        val name = patch.name
        val details = patch.details
        val quantity = if (patch.weight.isWeightMeasure) {
            patch.weight.value?.let { formatWeight(it.toFloat()) }
        } else {
            resources.getQuantityString(PluralsIds.itemCount, patch.quantity, patch.quantity)
        }
        // Both prices go into the template as they are, with no separate price string wrapping
        // them.
        val totalUnitPrice = patch.totalUnitPrice
        val newQuantity = if (patch.newWeight.isWeightMeasure) {
            patch.newWeight.value?.let { formatWeight(it.toFloat()) }
        } else {
            resources.getQuantityString(PluralsIds.itemCount, patch.newQuantity, patch.newQuantity)
        }
        val newTotalUnitPrice = patch.newTotalUnitPrice
        return resources.getString(
            ErrorMessages.updatedItemPrice,
            name,
            details,
            quantity,
            totalUnitPrice,
            newQuantity,
            newTotalUnitPrice
        )
    }
}
