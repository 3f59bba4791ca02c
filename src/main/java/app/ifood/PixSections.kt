package app.ifood

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.factory.settings.DralaTecUiAction
import app.factory.settings.PixCardUiData
import components.Toolbar
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import resources.R

/**
 * Top bar of the Pix screen: back arrow on the left and a help button on the right.
 */
@Composable
fun ScreenToolbar(
    onBackPressed: () -> Unit,
    onDralaTecSelectedPixAction: (DralaTecUiAction) -> Unit
) {
    Toolbar(
        title = stringResource(R.string.ifood_card_pix_toolbar_title),
        actions = {
            TextButton(
                onClick = { onDralaTecSelectedPixAction(DralaTecUiAction.HelpClicked) },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Text(text = stringResource(R.string.help), color = AppColors.action)
            }
        },
        onBackPressed = onBackPressed
    )
}

/**
 * The Pix code with the button that copies it.
 */
@Composable
fun renderSelectAction(
    uiData: PixCardUiData,
    onDralaTecSelectedPixAction: (DralaTecUiAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.large)) {
        Text(
            text = uiData.pixCode,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.titleText,
            fontSize = AppTypography.body.fontSize,
            maxLines = 2
        )
        Button(
            onClick = { onDralaTecSelectedPixAction(DralaTecUiAction.CopyCodeClicked) },
            enabled = uiData.isPixPaymentCodeValid,
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.medium)
        ) {
            Text(text = stringResource(uiData.copyCodeButtonText), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Time left to pay: the label, the remaining minutes and seconds, and a bar that empties with it.
 */
@Composable
fun showCardRow(
    uiData: PixCardUiData,
    onDralaTecSelectedPixAction: (DralaTecUiAction) -> Unit
) {
    val totalSeconds = uiData.timeToPayValueInMillis / 1000
    Column(modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.large)) {
        Text(
            text = stringResource(uiData.timeToPayMessage),
            color = AppColors.subtitleText,
            fontSize = AppTypography.caption.fontSize
        )
        Text(
            text = "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60),
            color = AppColors.titleText,
            fontSize = AppTypography.Head5.fontSize,
            fontWeight = FontWeight.Bold
        )
        LinearProgressIndicator(
            progress = uiData.progress,
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.progressTopPadding)
        )
    }
}

/**
 * How paying by Pix works and what happens when the time runs out.
 */
@Composable
fun renderCardOption(
    uiData: PixCardUiData,
    onDralaTecSelectedPixAction: (DralaTecUiAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.medium)) {
        Text(
            text = stringResource(uiData.howItWorks),
            color = AppColors.titleText,
            fontSize = AppTypography.body.fontSize,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(uiData.timeToPayDescription),
            modifier = Modifier.padding(top = AppSpacing.small),
            color = AppColors.subtitleText,
            fontSize = AppTypography.body.fontSize,
            textAlign = TextAlign.Start
        )
    }
}
