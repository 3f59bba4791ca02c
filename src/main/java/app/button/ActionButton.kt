package app.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A Button whose content is a single text label in the button's text colour. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColors.default(),
    text: String,
    onClick: () -> Unit
) {
    Button(modifier = modifier, colors = colors, onClick = onClick) {
        Text(text = text, color = colors.textColor)
    }
}
