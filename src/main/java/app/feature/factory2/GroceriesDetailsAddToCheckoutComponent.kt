/*
 * Shows the add-to-checkout area of an item detail screen from the view model's state flow. While
 * loading it shows a full-size indicator; otherwise it animates between an add button and an edit
 * mode. A click dispatches Clicked with the item and the listener's addToCheckout, and the view
 * model uses it to enter edit mode. Close returns to the button. Edit mode shows unit/weight
 * Content only for a WeightAndUnit selection with the feature flag on and multiple selling
 * options; otherwise it shows LargeButton.
 */
package app.feature.factory2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import app.dialog.LoadingIndicator
import app.groceries.detail.GroceriesDetailAction
import app.groceries.unitweight.Content
import app.groceries.unitweight.UnitWeightViewModel
import app.groceries2.GroceriesDetailsLargeButtonViewModel
import app.groceries2.LargeButton
import app.quantity.QuantitySelection
import app.resources.ids9.Dimens
import app.ui.button.ButtonComponent
import br.com.miretec.groceries.presentation.itemdetails.checkout.GroceriesDetailsAddToCheckoutFragment
import alrenix.GroceriesItemDetailUiModel
import groceries.details.ItemDetailsAction
import groceries.unitweight.OptionState
import quantity.QuantityListener

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun GroceriesDetailsAddToCheckoutFragment.GroceriesDetailsAddToCheckout(
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    addToCheckoutViewModel: GroceriesDetailsAddToCheckoutViewModel,
    groceriesItemDetailUiModel: GroceriesItemDetailUiModel
) {
    // collectAsState recomposes whenever the view model updates state, so each branch below reads
    // state.value as it stands during that composition.
    val state = addToCheckoutViewModel.state.collectAsState()
    if (state.value.isLoading) {
        LoadingIndicator(
            modifier = Modifier.fillMaxSize()
        )
    } else {
        // The animation is keyed on isEditing alone, so it plays only when edit mode toggles, not
        // when the button model or flag changes.
        AnimatedContent(
            targetState = state.value.isEditing,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(Dimens.marginMedium))
        ) { isEditing ->
            if (isEditing) {
                // In edit mode with a null addButtonModel, the animated area stays empty until the
                // view model supplies one.
                state
                    .value
                    .addButtonModel
                    ?.let {
                        GroceriesDetailsEditionMode(
                            listener = groceriesDetailsAddToCheckoutListener,
                            quantitySelection = it,
                            isUnityWeightFeatureEnabled = state.value.isUnityWeightFeatureEnabled,
                            onClose = {
                                addToCheckoutViewModel.dispatchViewAction(GroceriesDetailAction.Close)
                            },
                            hasMultiSellingOptions = groceriesItemDetailUiModel.hasMultiSellingOptionsItems
                        )
                    }
            } else {
                // addToCheckout is passed as a callback rather than called here; the view model
                // runs it only if edit mode is not already on.
                ButtonComponent(
                    modifier = Modifier.fillMaxSize(),
                    onClick = { addToCheckoutViewModel.dispatchViewAction(GroceriesDetailAction.Clicked(groceriesItemDetailUiModel, groceriesDetailsAddToCheckoutListener::addToCheckout)) }
                )
            }
        }
    }
}

@Composable
private fun GroceriesDetailsAddToCheckoutFragment.GroceriesDetailsEditionMode(
    listener: QuantityListener,
    quantitySelection: QuantitySelection,
    isUnityWeightFeatureEnabled: Boolean,
    onClose: () -> Unit,
    hasMultiSellingOptions: Boolean
) {
    val largeButtonViewModel = getViewModel(GroceriesDetailsLargeButtonViewModel::class.java)
    // No remember or effect wraps this, so InitAction is dispatched again on every composition of
    // edit mode.
    largeButtonViewModel.dispatchViewAction(ItemDetailsAction.InitAction(quantitySelection))
    // Example: a WeightAndUnit selection with the flag off, or with a single selling option, falls
    // through to LargeButton.
    if (quantitySelection is QuantitySelection.WeightAndUnit && isUnityWeightFeatureEnabled && hasMultiSellingOptions) {
        val context = LocalContext.current
        val unitWeightViewModel = getViewModel(UnitWeightViewModel::class.java)
        unitWeightViewModel.dispatchViewAction(
            OptionState.InitializeFirstOption(
                quantitySelection.selectedUnitType,
            ) { id -> context.getString(id) },
        )
        Content(
            listener = listener,
            unityWeightViewModel = unitWeightViewModel,
            largeButtonViewModel = largeButtonViewModel,
            onClose = onClose
        )
    } else {
        LargeButton(
            listener,
            largeButtonViewModel,
            onClose,
            modifier = Modifier.fillMaxSize()
        )
    }
}
