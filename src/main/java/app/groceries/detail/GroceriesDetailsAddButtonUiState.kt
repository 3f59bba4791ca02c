/*
 * Holds the add button's state: an optional quantity selection, plus flags for editing, loading
 * and the unit-weight feature.
 */
package app.groceries.detail

import app.quantity.QuantitySelection

data class GroceriesDetailsAddButtonUiState(
    val addButtonModel: QuantitySelection?,
    val isEditing: Boolean,
    val isLoading: Boolean,
    val isUnityWeightFeatureEnabled: Boolean,
)
