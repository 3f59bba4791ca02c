package groceries.checkout.ui

import alrenix.GroceriesItemDetailUiModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel
import app.groceries.detail.GroceriesDetailAction
import app.quantity.QuantitySelection
import br.com.miretec.R
import br.com.miretec.groceries.presentation.itemdetails.checkout.GroceriesDetailsAddToCheckoutFragment
import quantity.QuantityListener

/**
 * The item details' add-to-bag controls. While the button model loads it shows a progress
 * indicator; then an add button, whose tap goes through the view model (which increments once and
 * switches to editing); while editing, the quantity with a button to add one more and one to
 * remove the item (which also leaves editing). With the unit-weight feature on and an item sold
 * both ways, two buttons pick the selling unit.
 */
@Composable
fun GroceriesDetailsAddToCheckout(
    fragment: GroceriesDetailsAddToCheckoutFragment,
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    addToCheckoutViewModel: GroceriesDetailsAddToCheckoutViewModel,
    groceriesItemDetailUiModel: GroceriesItemDetailUiModel
) {
    val state by addToCheckoutViewModel.state.collectAsState()
    val listener = groceriesDetailsAddToCheckoutListener
    val selection = state.addButtonModel

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (state.isLoading) {
            CircularProgressIndicator()
            return@Column
        }
        if (state.isUnityWeightFeatureEnabled && selection is QuantitySelection.WeightAndUnit) {
            Row(horizontalArrangement = Arrangement.spacedBy(DesignSpacingGap)) {
                UnitTypeButton(R.string.groceries_add_to_checkout_unit, selection.selectedUnitType == UnitType.UNIT) {
                    listener.select(UnitType.UNIT)
                }
                UnitTypeButton(R.string.groceries_add_to_checkout_weight, selection.selectedUnitType == UnitType.WEIGHT) {
                    listener.select(UnitType.WEIGHT)
                }
            }
        }
        if (!state.isEditing) {
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    addToCheckoutViewModel.dispatchViewAction(
                        GroceriesDetailAction.Clicked(groceriesItemDetailUiModel) { listener.increment() }
                    )
                }
            ) {
                Text(text = stringResource(R.string.groceries_add_to_checkout_add))
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedButton(onClick = {
                    listener.clear()
                    addToCheckoutViewModel.dispatchViewAction(GroceriesDetailAction.Close)
                }) {
                    Text(text = stringResource(R.string.groceries_add_to_checkout_remove))
                }
                Text(text = (selection?.currentQuantity ?: 0).toString())
                Button(onClick = { listener.increment() }) {
                    Text(text = "+")
                }
            }
        }
    }
}

private val DesignSpacingGap = spacing.DesignSpacing.itemSpacing()

@Composable
private fun UnitTypeButton(label: Int, selected: Boolean, onClick: () -> Unit) {
    if (selected) {
        Button(onClick = onClick) { Text(text = stringResource(label)) }
    } else {
        OutlinedButton(onClick = onClick) { Text(text = stringResource(label)) }
    }
}
