/*
 * Draws a circular icon toggle with a text label beside it in a full-width row. The local
 * isChecked holds the shown state: a click flips it and reports the new value through onClick, and
 * a new checked from the caller reseeds it. The fill and icon colours animate between a checked
 * and an unchecked pair, and the label switches between two string resources.
 */
package app.toggle2

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.AppColors
import fonts.AppFontFamilies as AppFonts
import app.designsystem.AppSpacing
import seekbar.IconSize
import seekbar.IconStyle
import seekbar.DrawIcon
import app.resources.R

@Composable
fun ToggleButton(
    checked: Boolean,
    onClick: (Boolean) -> Unit
) {
    // Seeded from checked; remember is keyed on checked, so later changes to checked from the
    // caller reset this state.
    var isChecked by remember(checked) { mutableStateOf(checked) }
    val iconName = stringResource(R.string.toggle_icon)

    // On turning on, the filled circle fades from white to accent. On turning off, the modifier
    // switches to the border at once, so this value's return to white is never drawn.
    val backgroundColor by animateColorAsState(
        if (isChecked) AppColors.accent else Color.White
    )
    val iconColor by animateColorAsState(
        if (isChecked) Color.White else AppColors.content
    )
    val label = if (isChecked) {
        stringResource(R.string.toggle_label_checked)
    } else {
        stringResource(R.string.toggle_label_unchecked)
    }
    // Filled circle when checked, outlined circle otherwise
    val buttonModifier = if (isChecked) {
        Modifier.background(backgroundColor, CircleShape)
    } else {
        Modifier.border(1.dp, AppColors.outline, CircleShape)
    }

    Row(modifier = Modifier.fillMaxWidth()) {
        // Local state flips before onClick runs, so the callback gets the new value: from
        // unchecked, a tap passes true. If the caller then feeds true back as checked, the state
        // is reseeded to the value it already holds.
        IconButton(
            onClick = {
                isChecked = !isChecked
                onClick(isChecked)
            },
            modifier = buttonModifier
        ) {
            // The icon has no content description. The adjacent label text is the only place the
            // state appears in words.
            DrawIcon(
                icon = iconName,
                style = IconStyle.LINE,
                size = IconSize.MEDIUM,
                color = iconColor,
                contentDescription = null
            )
        }
        Text(
            text = label,
            modifier = Modifier
                .padding(start = AppSpacing.small)
                .align(Alignment.CenterVertically),
            color = AppColors.content,
            fontFamily = AppFonts.regular
        )
    }
}
