/*
 * Lays out the card type choice screen as a Scaffold. Its top bar shows the selection title and
 * receives the back press handler. Its body is CardTypeList, which gets the choice callback
 * unchanged.
 */
package app.ui.topbar

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dralatec.navigation.DralaTecType as CardType
import ifood.card.ui.DralaTecFlowChoiceUIModel as CardFlowChoiceUIModel
import app.designsystem.R

@Composable
fun showBottomSheet(
    uiData: CardFlowChoiceUIModel,
    onBackPressed: () -> Boolean,
    onDralaTecTypeChoosed: (CardType) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                stringResource(R.string.card_type_selection_title),
                onBackPressed,
            )
        },
    ) {
        CardTypeList(
            uiModel = uiData,
            onDralaTecTypeChoosed = onDralaTecTypeChoosed,
        )
    }
}
