/*
 * UI state for choosing a selling unit: the selection, an in-progress flag and the button label.
 */
package groceries.unitweight

import app.units.SellingUnit

data class GroceriesMerchantDetailsUnitWeightUiState constructor(
    val sellingModeSelected: SellingUnit?,
    val isChoosingOption: Boolean,
    val currentButtonText: String?
)
