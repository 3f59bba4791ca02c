package app.orders3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import fields.FormState
import app.button.ButtonColors
import app.button.ButtonState
import app.button.ThemeButton
import app.resources.ids10.R

@Composable
fun ActionButton(
    buttonState: FormState.ButtonStatus,
    modifier: Modifier = Modifier,
    onClickButton: () -> Unit,
) {
    // The button is always stretched to full width, whatever modifier the caller passes.
    ThemeButton(
        modifier = modifier.fillMaxWidth(),
        colors = ButtonColors.defaultColors(),
        state = when (buttonState) {
            FormState.ButtonStatus.ENABLED -> ButtonState.Enabled
            FormState.ButtonStatus.DISABLED -> ButtonState.Disabled
            FormState.ButtonStatus.LOADING -> ButtonState.Loading
        },
        text = stringResource(id = R.string.alias_order_rating_send_button),
        onClick = onClickButton,
    )
}
