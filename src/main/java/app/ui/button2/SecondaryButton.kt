/*
 * The outlined Compose counterpart of PrimaryButton, with its label colored by
 * BrandColors.outlinedButtonText() and no color override on the button.
 */
package app.ui.button2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.BrandColors

/**
 * The parameters map as in PrimaryButton: borderStrokeWidth is the corner radius and
 * backGroundColor the label's font size.
 */
@Composable
fun SecondaryButton(
    text: String,
    borderStrokeWidth: Dp,
    backGroundColor: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // OutlinedButton keeps its default border and colors; only the shape and the label are
    // customized here.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(borderStrokeWidth),
        content = {
            Text(
                text = text,
                color = BrandColors.outlinedButtonText(),
                fontSize = backGroundColor,
            )
        }
    )
}
