/*
 * Draws a Material button whose background, border and content follow a three-way ButtonState, and
 * a text-labelled variant built on it. Clicks pass through a ClickDebouncer that is created once
 * and always calls the latest onClick. Every size change is stored in remembered state. While
 * Loading, that stored size is applied again so the button keeps its measured size when
 * LoadingDots replace the content. A given ripple color replaces the inherited ripple theme and
 * also tints the loading background. TextButton picks a text color from the state and hands
 * everything else to Button.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR") // RippleTheme is error-deprecated in the Compose Material version the build uses
package app.button

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.design.Spacing
import app.design.Typography
import app.dialog.LoadingDots
import app.theme.ThemeColor
import app.ui.debounce.ClickDebouncer
import androidx.compose.material.Text
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults

/**
 * Only Enabled makes the button clickable, so Loading and Disabled both ignore clicks. The button
 * has no elevation and is at least 48dp tall.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColors.default(),
    state: ButtonState = ButtonState.Enabled,
    padding: PaddingValues = PaddingValues(Spacing.buttonPadding()),
    shape: Shape = RoundedCornerShape(8.dp),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // For debouncing button clicks
    val currentOnClick = rememberUpdatedState(onClick)
    // This has no keys, so the debouncer and its state survive recomposition. The lambda reads
    // currentOnClick when the click happens.
    val debouncer = remember {
        ClickDebouncer { currentOnClick.value() }
    }

    // Store button size for loading indicator
    val size = remember { mutableStateOf(IntSize.Zero) }

    // Before the first measurement the size is Zero, so a button that starts in Loading gets no
    // fixed size.
    val sizedModifier = modifier
        .let { baseModifier ->
            // While loading, keep the size the button was last measured with
            if (state is ButtonState.Loading && size.value != IntSize.Zero) {
                // The conversion truncates. For example, 301px at density 2.0 gives 150dp, which
                // is 300px.
                baseModifier.size(
                    width = size.value.width.pxToDp(LocalContext.current).dp,
                    height = size.value.height.pxToDp(LocalContext.current).dp
                )
            } else {
                baseModifier
            }
        }


    // ThemeColor wraps the custom ripple color. Without one, the inherited theme is used.
    val rippleTheme: RippleTheme = colors.rippleColor?.let { ThemeColor(it) } ?: LocalRippleTheme.current

    val defaultColors = when (state) {
        is ButtonState.Loading -> {
            // The ripple color at its pressed alpha is laid over the background, so a loading
            // button looks pressed. The same color fills the disabled slot because Loading also
            // disables the button.
            val loadingContainerColor = rippleTheme.defaultColor().copy(
                    alpha = rippleTheme.rippleAlpha().pressedAlpha
                ).compositeOver(colors.backgroundColor)
            ButtonDefaults.buttonColors(
                backgroundColor = loadingContainerColor,
                disabledBackgroundColor = loadingContainerColor,
            )
        }
        else -> ButtonDefaults.buttonColors(
            backgroundColor = colors.backgroundColor,
            disabledBackgroundColor = colors.disabledBackgroundColor
        )
    }
    // A null borderStyle, or a null stroke for the current state, leaves the button without a
    // border.
    val strokeColor = colors.borderStyle?.let { borderStyle ->
        when (state) {
            is ButtonState.Disabled -> borderStyle.strokeDisabled
            is ButtonState.Loading -> borderStyle.strokeLoading
            else -> borderStyle.strokeEnabled
        }
    }

    // Provide the ripple theme to the button
    CompositionLocalProvider(LocalRippleTheme provides rippleTheme) {
        // Transform clicks through debouncer
        androidx.compose.material.Button(
            onClick = { debouncer.onClick() },
            modifier = sizedModifier.defaultMinSize(minHeight = 48.dp).onSizeChanged { size.value = it },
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
    padding: PaddingValues = PaddingValues(Spacing.buttonPadding()),
    shape: Shape = RoundedCornerShape(8.dp),
    text: String,
    onClick: () -> Unit
) {
    // Loading keeps textColor, but Button shows LoadingDots instead of this label while loading.
    val textColor = if (state == ButtonState.Disabled) colors.disabledTextColor else colors.textColor
    // The arguments are positional and must follow Button's parameter order.
    Button(modifier, colors, state, padding, shape, onClick) {
        Text(
            text = text,
            color = textColor,
            style = Typography.buttonText(),
        )
    }
}

// Converts a pixel value to dp using the display density
private fun Int.pxToDp(context: Context): Int =
    (this / context.resources.displayMetrics.density).toInt()
