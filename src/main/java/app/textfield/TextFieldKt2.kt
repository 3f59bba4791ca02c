/*
 * Builds the core of a styled text field from a value, a status and optional label, placeholder,
 * helper text and icons. TextFieldCore works out an input state from focus and from the visually
 * transformed text, then hands it to TextFieldTransitionScope.Transition, which supplies the label
 * progress, label color, border thickness and placeholder alpha. Inside that lambda it builds the
 * label and placeholder slots, picks the supporting text and resolves every color before passing
 * it all positionally to TextFieldContent. ContentSurface provides the color, alpha and text style
 * to slot content, and small layout helpers read layout ids and placeable sizes.
 */
package app.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldColorsWithIcons
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.vector.ColorTokens
import app.vector.FontSizeTokens
import app.vector.TypographyTokens

/**
 * All four bounds are zero, so anything measured with these constraints comes out 0 by 0.
 */
internal val ZeroPadding = Constraints(0, 0, 0, 0)

internal val UnfocusedBorderThickness = 1.dp

internal val FocusedBorderThickness = 1.dp

private val IconSpacing = 8.dp

internal val HorizontalPadding = 16.dp

internal val LabelTopPadding = 12.dp

internal val IconPadding = 16.dp
internal val VerticalPadding = 12.dp
/**
 * Sets a minimum of 48dp in each direction and leaves larger sizes free.
 */
internal val DefaultModifier = Modifier.defaultMinSize(48.dp, 48.dp)

/**
 * Its color is set, so callers that keep this default never reach the colors.textColor fallback in
 * TextFieldCore.
 */
private val DefaultTextStyle = TextStyle(color = ColorTokens.unfocused(), fontSize = FontSizeTokens.medium())

/**
 * An enabled field fades to a new color over 150 ms, while a disabled one switches at once because
 * rememberUpdatedState does not animate.
 */
@Composable
private fun textColor(isEnabled: Boolean, isError: Boolean): State<Color> {
    val color = when {
        !isEnabled -> ColorTokens.disabled()
        isError -> ColorTokens.focused()
        else -> ColorTokens.unfocused()
    }
    return if (isEnabled) {
        animateColorAsState(color, tween(durationMillis = 150))
    } else {
        rememberUpdatedState(color)
    }
}

/**
 * As a default argument this runs on each composition where the caller passes no colors.
 */
@Composable
private fun defaultColors(): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = ColorTokens.content(),
        disabledTextColor = ColorTokens.disabled(),
        focusedIndicatorColor = ColorTokens.content(),
        unfocusedIndicatorColor = ColorTokens.outline(),
        disabledIndicatorColor = ColorTokens.outline(),
        errorIndicatorColor = ColorTokens.error(),
        focusedLabelColor = ColorTokens.content(),
        unfocusedLabelColor = ColorTokens.unfocused(),
        disabledLabelColor = ColorTokens.disabled(),
        errorLabelColor = ColorTokens.error(),
        placeholderColor = ColorTokens.unfocused(),
        disabledPlaceholderColor = ColorTokens.disabled()
    )

@Composable
internal fun ContentSurface(
    contentColor: Color,
    textStyle: TextStyle? = null,
    contentAlpha: Float? = null,
    content: @Composable () -> Unit
) {
    // The content color is provided first and the alpha inside it, so content sees both together.
    val colorAndAlphaContent: @Composable () -> Unit = @Composable {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // Without an explicit alpha, the alpha of the content color is used
            if (contentAlpha != null) {
                CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
            } else {
                CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha, content = content)
            }
        }
    }
    // With no text style the surrounding style is left as it is, and only color and alpha change.
    if (textStyle != null) {
        ProvideTextStyle(textStyle, colorAndAlphaContent)
    } else {
        colorAndAlphaContent()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TextFieldCore(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    textFieldModifier: Modifier,
    status: TextFieldStatus = TextFieldStatus.Default,
    readOnly: Boolean,
    helperText: String?,
    maxLength: Int?,
    label: String?,
    placeholder: String?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource,
    singleLine: Boolean,
    textStyle: TextStyle = DefaultTextStyle,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(IconSpacing),
    colors: TextFieldColors = defaultColors(),
    type: TextFieldType
) {
    val isError = status is TextFieldStatus.Error
    // Only an unspecified style color falls back to the palette, and merging writes the result
    // back so the style always carries a concrete color.
    val fieldTextColor = textStyle.color.takeOrElse { colors.textColor(true).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = fieldTextColor))

    // Reading the focus state here makes the field recompose whenever it gains or loses focus.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Keyed on both the text and the transformation, the filter runs again only when either
    // changes. Emptiness is judged on the transformed text, so a transformation that outputs
    // characters for empty input marks the field as not empty.
    val transformedText = remember(value.annotatedString, visualTransformation) {
        visualTransformation.filter(value.annotatedString)
    }.text

    // Focus wins over emptiness: a focused empty field is Focused, and only unfocused fields are
    // split by content.
    val inputState = when {
        isFocused -> InputState.Focused
        transformedText.isEmpty() -> InputState.UnfocusedEmpty
        else -> InputState.UnfocusedNotEmpty
    }

    // Passed as a function so the transition can ask for the label color of whichever state it is
    // animating.
    val labelColor: @Composable (InputState) -> Color = {
        colors.labelColor(
            enabled = true,
            // An empty unfocused field never shows the label in the error color
            error = if (it == InputState.UnfocusedEmpty) false else isError,
            interactionSource = interactionSource
        ).value
    }

    TextFieldTransitionScope.Transition(
        inputState,
        labelColor,
        label != null
    ) { labelProgress, animatedLabelColor, borderThickness, placeholderAlpha ->
        val decoratedLabel: @Composable (() -> Unit)? = if (!label.isNullOrEmpty()) {
            @Composable {
                // labelProgress blends the body style into the caption style; 0 gives body, 1
                // gives caption, and 0.5 gives sizes halfway between.
                val labelTextStyle = lerp(TypographyTokens.body(), TypographyTokens.caption(), labelProgress)
                ContentSurface(animatedLabelColor, labelTextStyle, null) {
                    Text(label)
                }
            }
        } else {
            null
        }

        // The placeholder exists only while the transformed text is empty. The caller supplies the
        // modifier, and the alpha from the transition is applied on top so the placeholder can
        // fade.
        val decoratedPlaceholder: @Composable ((Modifier) -> Unit)? =
            if (!placeholder.isNullOrEmpty() && transformedText.isEmpty()) {
                @Composable { decoratedModifier ->
                    Box(decoratedModifier.alpha(placeholderAlpha)) {
                        ContentSurface(colors.placeholderColor(true).value, TypographyTokens.body()) {
                            Text(placeholder)
                        }
                    }
                }
            } else {
                null
            }

        // An error message replaces the helper text
        val supportingText = if (status is TextFieldStatus.Error) status.message else helperText

        // The interaction-aware overload is used only when the colors implement
        // TextFieldColorsWithIcons, and the plain overload covers the rest.
        val leadingIconColor = if (colors is TextFieldColorsWithIcons) {
            colors.leadingIconColor(true, isError, interactionSource).value
        } else {
            colors.leadingIconColor(true, isError).value
        }
        val trailingIconColor = if (colors is TextFieldColorsWithIcons) {
            colors.trailingIconColor(true, isError, interactionSource).value
        } else {
            colors.trailingIconColor(true, isError).value
        }
        val indicatorColor = colors.indicatorColor(true, isError, interactionSource).value
        val backgroundColor = colors.backgroundColor(true).value
        // Called with enabled set to true, so the text color always animates.
        val animatedTextColor = textColor(true, isError).value
        val cursorColor = colors.cursorColor(isError).value

        // Drops edits that would make the text longer than maxLength
        val limitedOnValueChange: (TextFieldValue) -> Unit = remember(maxLength, onValueChange) {
            { textFieldValue ->
                if (!isOverMaxLength(textFieldValue, maxLength)) {
                    // A rejected edit is dropped whole, not truncated: with maxLength 5, typing a
                    // sixth character calls nothing and the value stays at five characters.
                    onValueChange(textFieldValue)
                }
            }
        }

        // Arguments are passed by position, so their order must match the parameter list of
        // TextFieldContent exactly.
        TextFieldContent(
            status,
            modifier,
            textFieldModifier,
            value,
            limitedOnValueChange,
            supportingText,
            readOnly,
            keyboardOptions,
            keyboardActions,
            mergedTextStyle,
            singleLine,
            maxLines,
            maxLength,
            visualTransformation,
            interactionSource,
            decoratedPlaceholder,
            decoratedLabel,
            leadingIcon,
            trailingIcon,
            leadingIconColor,
            trailingIconColor,
            labelProgress,
            borderThickness,
            indicatorColor,
            cursorColor,
            backgroundColor,
            animatedTextColor,
            shape,
            type
        )
    }
}

/**
 * Returns null when the parent data is not LayoutIdParentData, including a child with no layoutId
 * modifier.
 */
internal val IntrinsicMeasurable.layoutId: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId

/**
 * An absent placeable counts as 0 wide, so optional slots add nothing to width sums.
 */
internal fun getPlaceableWidth(placeable: Placeable?): Int = placeable?.width ?: 0

/**
 * A null maxLength means no limit. The raw text length is checked, not the transformed one, and a
 * length equal to maxLength is still allowed.
 */
private fun isOverMaxLength(textFieldValue: TextFieldValue, maxLength: Int?): Boolean =
    maxLength != null && textFieldValue.text.length > maxLength

/**
 * An absent placeable counts as 0 high, matching getPlaceableWidth.
 */
internal fun getPlaceableHeight(placeable: Placeable?): Int = placeable?.height ?: 0
