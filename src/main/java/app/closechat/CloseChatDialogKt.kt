/*
 * Draws the close-chat confirmation as a full-width white column, rounded only at its top corners,
 * with a centered title above a stack of buttons. CloseChatDialog supplies the container, and
 * CloseChatDialogBody places the title above CloseChatDialogContent, which holds the positive
 * button and, when the model allows, a negative one. No state is kept here: the model sets the
 * positive button's state and whether the negative one exists, and both clicks go straight to the
 * caller's lambdas.
 */
package app.closechat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import app.chat.model.CloseChatUiModel
import app.design.AppTypography
import app.design.Dimens
import app.res.R

@Composable
internal fun CloseChatDialog(
    uiModel: CloseChatUiModel,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // Background is applied before padding, so the white fill and rounded corners also cover the
    // horizontal padding area.
    Column(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = Dimens.cornerRadius,
                    topEnd = Dimens.cornerRadius
                )
            )
            .padding(horizontal = Dimens.contentPadding)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CloseChatDialogBody(uiModel, onPositiveClick, onNegativeClick)
    }
}

@Composable
private fun CloseChatDialogBody(
    uiModel: CloseChatUiModel,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // Title
    CloseChatTitle()

    // Buttons
    CloseChatDialogContent(uiModel, onPositiveClick, onNegativeClick)
}

@Composable
private fun CloseChatTitle() {
    // Spacing comes from Dimens: section spacing above the title, item spacing between it and the
    // buttons.
    Text(
        text = stringResource(R.string.close_chat_dialog_title),
        modifier = Modifier.padding(top = Dimens.sectionSpacing, bottom = Dimens.itemSpacing),
        textAlign = TextAlign.Center,
        style = AppTypography.title
    )
}

@Composable
private fun CloseChatDialogContent(
    uiModel: CloseChatUiModel,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = Dimens.contentPadding)
            .fillMaxWidth()
    ) {
        // Buttons
        with(uiModel) {
            // The positive button comes first, so the optional negative one always sits below it.
            SecondaryButton(uiModel.positiveButtonState, onPositiveClick)
            OptionalButton(uiModel.isNegativeButtonVisible, onNegativeClick)
        }
    }
}

@Composable
private fun OptionalButton(enabled: Boolean, onClick: () -> Unit) {
    // Despite the name, this flag controls whether the button exists, not whether it is enabled:
    // when false nothing is emitted and the column ends after the positive button.
    if (enabled) {
        TextButton(
            modifier = Modifier
                .padding(top = Dimens.itemSpacing)
                .fillMaxWidth(),
            colors = ButtonColors.outlined,
            text = stringResource(R.string.close_chat_dialog_negative_button),
            onClick = onClick
        )
    }
}

@Composable
private fun SecondaryButton(buttonState: ButtonState, onClick: () -> Unit) {
    // Unlike the negative button, no colors are passed here, and the model's ButtonState is
    // forwarded as is.
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        state = buttonState,
        text = stringResource(R.string.close_chat_dialog_positive_button),
        onClick = onClick
    )
}
