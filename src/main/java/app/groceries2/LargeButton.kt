/*
 * Draws the quantity stepper for a grocery item from the view model's state and forwards taps as
 * Plus and Minus actions. Plus also calls increment on the quantity listener, and Minus calls
 * reset.
 */
package app.groceries2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.checkout.ui.QuantityStepper
import groceries.details.ItemDetailsAction
import quantity.QuantityListener

@Composable
fun LargeButton(
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    viewModel: GroceriesDetailsLargeButtonViewModel,
    backToAddButtonAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val state by viewModel.state.collectAsState()

    // This runs during composition, on each recomposition where minusEnabled is false, that is,
    // once the quantity is no longer above zero.
    if (!state.minusEnabled) {
        backToAddButtonAction.invoke()
    }

    QuantityStepper(
        modifier = modifier,
        onPlusClick = {
            viewModel.dispatchViewAction(ItemDetailsAction.ButtonAction.Plus { groceriesDetailsAddToCheckoutListener.increment() })
        },
        onMinusClick = {
            viewModel.dispatchViewAction(ItemDetailsAction.ButtonAction.Minus { groceriesDetailsAddToCheckoutListener.reset() })
        },
        text = state.text
    )
}
