@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR") // RippleTheme is error-deprecated in the Compose Material version the build uses
package app.button

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.z_2
import app.design.Spacing
import app.design.Typography
import app.dialog.LoadingDots
import app.theme.ThemeColor
import app.ui.debounce.ClickDebouncer
import e0.v1_2
import androidx.compose.material.ripple.RippleTheme
import k1.p0_2
import androidx.compose.ui.Modifier
import v.l0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import v.w0_2
import x0.g0_2
import androidx.compose.ui.graphics.Shape

@Composable
fun Button(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColors.default(),
    state: ButtonState = ButtonState.Enabled,
    padding: PaddingValues = l0_2.a(Spacing.buttonPadding()),
    shape: Shape = b0.g_2.c(g2.h_2.k(8)),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // For debouncing button clicks
    val currentOnClick = rememberUpdatedState(onClick)
    val debouncer = remember {
        // Remembered once so the debounce timing survives recomposition instead of resetting.
        ClickDebouncer { currentOnClick.value() }
    }

    // Store button size for loading indicator
    val size = remember { mutableStateOf(g2.p.b.a()) }

    val sizedModifier = modifier
        .let { baseModifier ->
            // While loading, keep the size the button was last measured with
            if (state is ButtonState.Loading && size.value != g2.p.b.a()) {
                w0_2.t(
                    baseModifier,
                    width = g2.h_2.k(g2.p.g(size.value).pxToDp(z_2.g().current)),
                    height = g2.h_2.k(g2.p.f(size.value).pxToDp(z_2.g().current))
                )
            } else {
                baseModifier
            }
        }


    // A custom ripple color overrides the theme ripple for this button only.
    val rippleTheme: RippleTheme = colors.rippleColor?.let { ThemeColor(it) } ?: f0.p.d().current

    val defaultColors = when (state) {
        is ButtonState.Loading -> {
            // Loading blends the ripple color, at the theme's alpha, over the background. Both
            // slots get it because the button is disabled while loading.
            val loadingContainerColor = g0_2.e(
                rippleTheme.defaultColor().copy(
                    alpha = rippleTheme.rippleAlpha().pressedAlpha
                ),
                colors.backgroundColor)
            e0.e_2.a(
                backgroundColor = loadingContainerColor,
                disabledBackgroundColor = loadingContainerColor,
            )
        }
        else -> e0.e_2.a(
            backgroundColor = colors.backgroundColor,
            disabledBackgroundColor = colors.disabledBackgroundColor
        )
    }
    val strokeColor = colors.borderStyle?.let { borderStyle ->
        when (state) {
            is ButtonState.Disabled -> borderStyle.strokeDisabled
            is ButtonState.Loading -> borderStyle.strokeLoading
            else -> borderStyle.strokeEnabled
        }
    }

    // Provide the ripple theme to the button
    g0.s_2.a(f0.p.d() provides rippleTheme) {
        // Transform clicks through debouncer
        e0.g_2.a(
            onClick = { debouncer.onClick() },
            modifier = p0_2.a(w0_2.h(sizedModifier, minHeight = g2.h_2.k(48))) { size.value = it },
            enabled = state is ButtonState.Enabled,
            elevation = null,
            shape = shape,
            border = strokeColor,
            colors = defaultColors,
            content = {
                when (state) {
                    is ButtonState.Loading -> LoadingDots(color = colors.textColor)
                    else -> content()
                }


            },
            contentPadding = padding,
        )
    }
}

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColors.default(),
    state: ButtonState = ButtonState.Enabled,
    padding: PaddingValues = l0_2.a(Spacing.buttonPadding()),
    shape: Shape = b0.g_2.c(g2.h_2.k(8)),
    text: String,
    onClick: () -> Unit
) {
    // Only Disabled swaps the text color; Loading never shows the text, since Button draws dots
    // instead.
    val textColor = if (state == ButtonState.Disabled) colors.disabledTextColor else colors.textColor
    Button(modifier, colors, state, padding, shape, onClick) {
        v1_2.c(
            text = text,
            color = textColor,
            style = Typography.buttonText(),
        )
    }
}

// Converts a pixel value to dp using the display density
private fun Int.pxToDp(context: Context): Int =
    (this / context.resources.displayMetrics.density).toInt()
