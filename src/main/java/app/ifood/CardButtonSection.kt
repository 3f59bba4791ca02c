/*
 * Draws a full-width, centred text button whose label is a string resource taken from
 * PixCardUiData. Tapping it sends DralaTecUiAction.OpenPixBankSelection to the caller's callback,
 * and no state is kept here.
 */
package app.ifood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import app.factory.settings.DralaTecUiAction
import app.factory.settings.PixCardUiData

/**
 * Full-width text button that reports DralaTecUiAction.OpenPixBankSelection to the caller.
 */
@Composable
fun renderCardButton(
    uiData: PixCardUiData,
    onDralaTecSelectedAction: (DralaTecUiAction) -> Unit
) {
    // The button and its label share this modifier, so both span the full width, and only the
    // button adds vertical padding on top of it.
    val buttonModifier = Modifier.fillMaxWidth(1.0f)
    // Keyed on the callback, so the click lambda is rebuilt only when a different callback
    // instance arrives.
    val onClick = remember(onDralaTecSelectedAction) {
        { onDralaTecSelectedAction(DralaTecUiAction.OpenPixBankSelection) }
    }
    TextButton(
        onClick = onClick,
        modifier = buttonModifier.padding(
            top = AppSpacing.buttonVertical,
            bottom = AppSpacing.buttonVertical
        )
    ) {
        Text(
            text = stringResource(uiData.openPixBankSelectionText),
            modifier = buttonModifier,
            color = AppColors.action,
            fontSize = AppTypography.button.fontSize,
            fontStyle = AppTypography.button.fontStyle,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
