/*
 * Builds the screen as a Scaffold with ScreenToolbar as its top bar and a scrolling column as its
 * body. The column stacks the header, select action, card row, button and option sections in that
 * order, top to bottom. Only the scroll position is remembered here, and uiData is handed to every
 * section unchanged.
 */
package app.ifood

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.AppSpacing
import app.factory.settings.DralaTecUiAction
import app.factory.settings.PixCardUiData

/**
 * Card selection screen. Every section reports through the same onDralaTecSelectedPixAction
 * callback, and the toolbar gets onBackPressed as well.
 */
@Composable
fun renderScreen(
    uiData: PixCardUiData,
    onBackPressed: () -> Unit,
    onDralaTecSelectedPixAction: (DralaTecUiAction) -> Unit
) {
    // verticalScroll comes before padding, so the screen padding sits inside the scrolling area
    // and moves with the content.
    Scaffold(
        topBar = {
            ScreenToolbar(onBackPressed, onDralaTecSelectedPixAction)
        },
        content = {
            val modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
            Column(
                modifier = modifier.padding(
                    start = AppSpacing.screen,
                    top = AppSpacing.screen,
                    end = AppSpacing.screen,
                    bottom = AppSpacing.screen,
                )
            ) {
                // Reordering these calls changes the order on screen, and renderHeader is the only
                // section that gets no callback.
                renderHeader(uiModel = uiData)
                renderSelectAction(uiData, onDralaTecSelectedPixAction)
                showCardRow(uiData, onDralaTecSelectedPixAction)
                renderCardButton(
                    uiData = uiData,
                    onDralaTecSelectedAction = onDralaTecSelectedPixAction
                )
                renderCardOption(uiData, onDralaTecSelectedPixAction)
            }
        }
    )
}
