/*
 * Holds a large button's loading flag, label, minus-button enablement and an optional quantity
 * selection.
 */
package groceries.details

import app.quantity.QuantitySelection

data class GroceriesDetailsLargeButtonUiState(
    val isLoading: Boolean,
    val text: String,
    val minusEnabled: Boolean,
    val merchantItemDetailsAddButtonModel: QuantitySelection?,
) {
}
