/*
 * Builds the add-button label from a QuantitySelection. Unit counts are printed as plain numbers,
 * while weights are formatted through the injected GramsFormatter. For WeightAndUnit, the selected
 * unit type decides which of its two values is shown. The when is used as an expression without an
 * else, so it must cover every QuantitySelection case, and a new case has to be handled here
 * before it compiles.
 */
package app.merchantitem.format

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.quantity.QuantitySelection

class DefaultMerchantItemButtonTextFormatter(
    private val getGroceriesLargeButtonTextWeightUseCase: GramsFormatter
) : MerchantItemButtonTextFormatter {

    override fun formatButtonText(merchantItemDetailsAddButtonModel: QuantitySelection): String {
        return when (merchantItemDetailsAddButtonModel) {
            is QuantitySelection.WeightAndUnit -> {
                val unitType = merchantItemDetailsAddButtonModel.selectedUnitType
                val unitsText = merchantItemDetailsAddButtonModel.currentQuantity
                val weight = merchantItemDetailsAddButtonModel.currentWeight
                // Any unit type other than UNIT is treated as weight, so currentWeight is shown
                // and currentQuantity is ignored.
                if (unitType == UnitType.UNIT) {
                    "$unitsText"
                } else {
                    getGroceriesLargeButtonTextWeightUseCase.formatGrams(weight)
                }
            }
            is QuantitySelection.BoundedQuantity.UnitQuantity -> "${merchantItemDetailsAddButtonModel.current}"
            is QuantitySelection.BoundedQuantity.WeightQuantity -> {
                getGroceriesLargeButtonTextWeightUseCase.formatGrams(merchantItemDetailsAddButtonModel.current)
            }
        }
    }
}
