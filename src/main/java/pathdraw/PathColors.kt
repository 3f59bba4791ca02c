/*
 * Builds a remembered i_2 color set from nine Color parameters, most defaulting to DesignColors
 * values, by constructing DefaultCheckColors inside remember.
 */
package pathdraw

import designsystem.DesignColors
import e0.i_2
import e0.n_2
import e0.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object PathColors {
    /**
     * Defaults are evaluated in order, so checkedThumbColor follows an overridden
     * enabledContainerColor, and disabledBorderColor defaults to the border color made fully
     * transparent.
     */
    @Composable
    fun rememberColors(
        enabledContainerColor: Color = DesignColors.container,
        enabledContentColor: Color = DesignColors.container,
        enabledBorderColor: Color = DesignColors.border,
        disabledBorderColor: Color = DesignColors.border.copy(alpha = 0f),
        enabledCheckedColor: Color = DesignColors.indicator,
        disabledUncheckedColor: Color = DesignColors.indicator,
        enabledUncheckedColor: Color = DesignColors.indicator,
        checkedTrackColor: Color = s0_2.a().i().copy(alpha = n_2.b()),
        checkedThumbColor: Color = enabledContainerColor.copy(alpha = n_2.b())
    ): i_2 {
        // All nine colors are remember keys, so one instance survives recomposition until any key
        // changes, and any changed key rebuilds it.
        return remember(
            enabledContainerColor,
            enabledContentColor,
            enabledBorderColor,
            disabledBorderColor,
            enabledCheckedColor,
            disabledUncheckedColor,
            enabledUncheckedColor,
            checkedTrackColor,
            checkedThumbColor
        ) {
            // enabledCheckedColor only serves as a remember key here
            DefaultCheckColors(
                enabledBorderColor,
                disabledBorderColor,
                enabledContainerColor,
                disabledUncheckedColor,
                checkedTrackColor,
                checkedTrackColor,
                checkedThumbColor,
                enabledContentColor,
                enabledUncheckedColor,
                checkedTrackColor,
                checkedThumbColor
            )
        }
    }
}
