package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The border of a button while it is enabled and while it is disabled. */
class ButtonBorder(
    val enabled: BorderStroke,
    val disabled: BorderStroke,
)

/** A button's look: its fill, its label colour, its fill when disabled and, optionally, its border. */
class ButtonType(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val border: ButtonBorder? = null,
)

/** A text button drawn as [buttonType] says; a tap calls [onClick] while it is enabled. */
@Composable
fun BaseButton(
    text: String,
    onClick: () -> Unit,
    buttonType: ButtonType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = if (enabled) buttonType.border?.enabled else buttonType.border?.disabled,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (enabled) buttonType.backgroundColor else buttonType.disabledBackgroundColor,
            contentColor = buttonType.contentColor,
        ),
    ) {
        Text(text = text)
    }
}
