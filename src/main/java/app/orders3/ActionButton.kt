/*
 * Renders the full-width send button of the rating form, translating the form's button state into
 * the shared button component's state and passing taps straight to the caller.
 */
package app.orders3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import fields.EvaluatingUiState
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import app.resources.ids10.R

@Composable
fun ActionButton(
    buttonState: EvaluatingUiState.ButtonState,
    modifier: Modifier = Modifier,
    onClickButton: () -> Unit,
) {
    // The when below must cover every EvaluatingUiState.ButtonState value, so a new value fails to
    // compile until it is mapped here.
    TextButton(
        modifier = modifier.fillMaxWidth(),
        colors = ButtonColors.default(),
        state = when (buttonState) {
            EvaluatingUiState.ButtonState.ENABLED -> ButtonState.Enabled
            EvaluatingUiState.ButtonState.DISABLED -> ButtonState.Disabled
            EvaluatingUiState.ButtonState.LOADING -> ButtonState.Loading
        },
        text = stringResource(id = R.string.alias_order_rating_send_button),
        onClick = onClickButton,
    )
}
