/*
 * Draws the selling-mode row for a grocery item: an outlined button showing the selected unit and
 * its name, a SellingOptionsChooser, and the large add button. Content collects the unit-weight
 * view model's state and shows a loading indicator until both a selected unit and button text
 * exist. Clicking the outlined button sends OptionIdle, which raises isChoosingOption and opens
 * the chooser. Picking an option or dismissing the chooser sends OptionReady, which closes it
 * again.
 */
package app.groceries.unitweight

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.club.ui.ActionOutlinedButton
import app.dialog.LoadingIndicator
import app.groceries2.GroceriesDetailsLargeButtonViewModel
import app.groceries2.LargeButton
import app.resources.ids9.Dimens
import app.units.SellingUnit
import groceries.details.ItemDetailsAction
import groceries.unitweight.OptionState
import quantity.QuantityListener
import sellingoptions.SellingOptionsChooser
import ui.spacer.horizontalSpacer

@Composable
fun Content(
    groceriesDetailsAddToCheckoutListener: QuantityListener,
    unitWeightViewModel: GroceriesMerchantDetailsUnitWeightViewModel,
    largeButtonViewModel: GroceriesDetailsLargeButtonViewModel,
    modifier: Modifier = Modifier,
    backToAddButtonAction: () -> Unit
) {
    val uiState by unitWeightViewModel.uiState.collectAsState()
    // Captured here because the selection callback runs outside composition, where LocalContext
    // cannot be read; it resolves the option's sellingName string before ChooseOption is sent.
    val currentContext = LocalContext.current
    val sellingModeSelected = uiState.sellingModeSelected
    val currentButtonText = uiState.currentButtonText

    // On a selection the order is ChooseOption, then OptionReady, then ChangeSelectedOptionAction
    // to the large button's view model, so both view models learn of the new unit from one tap.
    when {
        // Both values start as null in the view model and are set only by ChooseOption or
        // InitializeFirstOption, so the screen stays on the spinner until one of those completes.
        sellingModeSelected == null || currentButtonText == null -> LoadingIndicator(
            modifier = Modifier.fillMaxSize()
        )
        else ->
            SyteVexBody(
                listener = groceriesDetailsAddToCheckoutListener,
                sellingModeSelected = sellingModeSelected,
                isChoosingOption = uiState.isChoosingOption,
                currentButtonText = currentButtonText,
                largeButtonViewModel = largeButtonViewModel,
                onActionClick = { unitWeightViewModel.dispatchViewAction(OptionState.OptionIdle) },
                onOptionSelected = { syteVexUiModel ->
                    val optionName = currentContext.getString(syteVexUiModel.sellingName)

                    unitWeightViewModel.dispatchViewAction(
                        OptionState.ChooseOption(
                            option = syteVexUiModel,
                            name = optionName,
                            notifyOptionChange = groceriesDetailsAddToCheckoutListener::optionChange
                        )
                    )

                    unitWeightViewModel.dispatchViewAction(OptionState.OptionReady)

                    largeButtonViewModel.dispatchViewAction(
                        ItemDetailsAction.ChangeSelectedOptionAction(
                            action = syteVexUiModel
                        )
                    )
                },
                onDismissChooser = { unitWeightViewModel.dispatchViewAction(OptionState.OptionReady) },
                onBackClick = backToAddButtonAction,
                modifier = modifier
            )
    }
}

@Composable
private fun SyteVexBody(
    listener: QuantityListener,
    sellingModeSelected: SellingUnit,
    isChoosingOption: Boolean,
    currentButtonText: String,
    largeButtonViewModel: GroceriesDetailsLargeButtonViewModel,
    onActionClick: () -> Unit,
    onOptionSelected: (SellingUnit) -> Unit,
    onDismissChooser: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lifts the chooser's box upward by three and a half medium margins; for example, a 16dp
    // margin gives a 56dp lift.
    val offset = dimensionResource(id = Dimens.marginMedium) * 3.5f
    val baseModifier = modifier
        .fillMaxWidth()
        .offset(y = -offset)

    // The Box and the Row below are emitted as siblings without a wrapping container, so how they
    // stack is left to the caller's layout, and the passed modifier reaches only the Box.
    Box(modifier = baseModifier) {
        // Shows its options only while isChoosingOption is true, and both selecting and dismissing
        // end with OptionReady, which clears that flag.
        SellingOptionsChooser(
            hasToDisplayOptions = isChoosingOption,
            option = sellingModeSelected,
            onOptionSelected = onOptionSelected,
            onDismissRequest = onDismissChooser
        )
    }

    Row(modifier = Modifier.fillMaxSize()) {
        // Takes a fixed fraction of the row's width; after the 12dp spacer, LargeButton fills
        // whatever width remains.
        ActionOutlinedButton(
            modifier = Modifier
                .fillMaxWidth(0.3265306f)
                .fillMaxHeight(),
            icon = sellingModeSelected.icon,
            text = currentButtonText,
            onClick = onActionClick
        )

        horizontalSpacer(12.dp)

        LargeButton(
            listener = listener,
            largeButtonViewModel = largeButtonViewModel,
            onBackClick = onBackClick,
            modifier = Modifier.fillMaxSize()
        )
    }
}
