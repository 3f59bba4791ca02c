/*
 * Builds a themed text field in Compose, with an optional floating label, leading and trailing
 * icons, a placeholder and a row of supporting text below. textField keeps a TextFieldValue in
 * remembered state and passes it to textFieldWithValue, which forwards everything to
 * baseTextField. textFieldCore draws a BasicTextField whose decoration box runs textFieldLayout;
 * that function tags the border, icons, hint, text and label with layout ids and hands them to
 * TextFieldMeasurePolicy, while measureHeight, measureWidth and placeChildren size and position
 * those parts. The label's measured size, scaled by the animation progress through
 * TextFieldSizeCallback, is kept in shared state that the border reads to cut a gap where the
 * label sits.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import icon.Icon
import seekbar.IconSize
import icon.IconVariant
import kotlin.math.max
import kotlin.math.roundToInt
import theme.AppColors
import theme.AppTypography
import app.resources.ids9.Dimens

/**
 * Space added on each side of the label inside the gap cut from the border, so the border line
 * does not touch the label text.
 */
private val LabelPadding = 4f.dp
/**
 * Used as extra top padding on the field when a label is present, leaving room above the field for
 * the label once it floats up onto the border.
 */
private val IconSpacing = 8.dp
/**
 * Minimum field heights per type; minHeightFor picks between them, so outlined fields are at least
 * 84 dp tall and filled fields at least 56 dp.
 */
private val OutlinedMinHeight = 84.dp
private val FilledMinHeight = 56.dp

/**
 * Text field for a plain String value.
 *
 * Note that `modifier` surrounds the entire field, whereas `textFieldModifier` surrounds only the
 * actual text field.
 */
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    state: TextFieldState = TextFieldState.Normal,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: Int? = null,
    leadingIcon: String? = null,
    trailingIcon: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // Remembered without a key, so the selection and composition survive recomposition; only the
    // first value seeds it, and the next line overwrites the text each time.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // Takes the text from the caller's value and everything else from the stored state, so the
    // caller's String always decides what is shown while the cursor position is kept.
    val textFieldValue = textFieldValueState.copy(text = value)

    textFieldWithValue(
        value = textFieldValue,
        onValueChange = { newTextFieldValue ->
            textFieldValueState = newTextFieldValue
            if (value != newTextFieldValue.text) {
                // Called only when the text really changed; moving the cursor or changing the
                // selection updates the local state but does not notify the caller.
                onValueChange.invoke(newTextFieldValue.text)
            }
        },
        modifier = modifier,
        textFieldModifier = textFieldModifier,
        state = state,
        readOnly = readOnly,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource
    )

}

/**
 * Version of textField() that works on a TextFieldValue.
 */
@Composable
fun textFieldWithValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    state: TextFieldState = TextFieldState.Normal,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: Int? = null,
    leadingIcon: String? = null,
    trailingIcon: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // Always requests the outlined type; the remaining options are passed through unchanged in
    // positional order.
    baseTextField(
        value,
        onValueChange,
        modifier,
        textFieldModifier,
        state,
        readOnly,
        label,
        placeholder,
        leadingIcon,
        trailingIcon,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        maxLines,
        interactionSource,
        false,
        type = TextFieldType.Outlined
    )

}

/** Core text field with its supporting text row below it. */
@Composable
fun textFieldCore(
    state: TextFieldState,
    modifier: Modifier,
    textFieldModifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    supportingText: String?,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    textStyle: TextStyle,
    singleLine: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int?,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    placeholder: (@Composable (Modifier) -> Unit)?,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    leadingIconColor: Color,
    trailingIconColor: Color,
    animationProgress: Float,
    borderWidth: Dp,
    borderColor: Color,
    cursorColor: Color,
    containerColor: Color,
    supportingTextColor: Color,
    shape: Shape,
    type: TextFieldType
) {

    // Shared between the callback that writes the label size and the decoration box that reads it,
    // so a new label measurement recomposes the decoration and redraws the border gap.
    val labelSize = remember { mutableStateOf(Size.Zero) }

    // Sizes the column to its minimum intrinsic height, so the field and the supporting row are
    // stacked without extra space.
    Column(modifier = modifier.height(IntrinsicSize.Min)) {
        // The modifier order applies the label's top padding before the minimum size and the
        // background, so the container colour and shape start below that padding.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = textFieldModifier
                .fillMaxWidth()
                .then(if (label != null) Modifier.padding(top = IconSpacing) else Modifier)
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = minHeightFor(type)
                )
                .background(containerColor, shape),
            enabled = true,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = { coreTextField ->
                val currentLabelSize = labelSize.value
                textFieldLayout(
                    type = type,
                    content = coreTextField,
                    placeholder = placeholder,
                    label = label,
                    leading = leadingIcon,
                    trailing = trailingIcon,
                    singleLine = singleLine,
                    leadingColor = leadingIconColor,
                    trailingColor = trailingIconColor,
                    animationProgress = animationProgress,
                    onLabelMeasured = remember(animationProgress, labelSize) {
                        // Remembered on the progress and the state, so the same callback instance
                        // is kept across recompositions; a new instance would also create a new
                        // measure policy, because the policy is keyed on it.
                        TextFieldSizeCallback(animationProgress, labelSize)
                    },
                    shape = shape,
                    borderWidth = borderWidth,
                    borderColor = borderColor,
                    labelSize = currentLabelSize
                )
            }
        )

        // The supporting row is composed only when there is an error, a non-empty supporting text
        // or a maximum length to count against.
        if (!hideSupportingText(state is TextFieldState.Error, supportingText, maxLength)) {
            supportingTextLayout(
                modifier = Modifier
                    .padding(top = Dimens.supportTextSpacing)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = state,
                text = supportingText,
                textColor = supportingTextColor,
                maxLength = maxLength,
                counterLength = value.text.length
            )
        }
    }

}

/**
 * Row below the field with the error icon, the supporting text and the length counter.
 */
@Composable
fun supportingTextLayout(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    text: String?,
    textColor: Color,
    maxLength: Int?,
    counterLength: Int
) {

    // Children in order are the optional error icon, the weighted text column and the optional
    // counter.
    Row(
        modifier = modifier
    ) {

        // In the error state the icon comes first, before the supporting text, with spacing after
        // it.
        if (state is TextFieldState.Error) {
            Icon(
                Modifier.layoutId("IconError").padding(end = Dimens.errorIconSpacing),
                painterResource(design.R.drawable.ic_error),
                IconVariant.FILLED,
                IconSize.SMALL,
                AppColors.error,
                null
            )
        }
        // The weight makes this column take all the width left over, so the counter stays at the
        // end even when there is no supporting text.
        Column(
            Modifier.weight(1f)
        ) {
            // Null and empty texts are both skipped, leaving the weighted column empty.
            if (!text.isNullOrEmpty()) {
                Text(
                    text = text,
                    modifier = Modifier.layoutId("SupportText"),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = AppTypography.supportText
                )
            }
        }

        // The counter shows only when a maximum is set; the current length can be larger than the
        // maximum, since nothing here limits it.
        if (maxLength != null) {
            // Display the current length against the max length, separated by a slash.
            val lengthSpec = "$counterLength/$maxLength"
            // With a text of 7 characters and a maximum of 20 this shows "7/20", aligned to the
            // end.
            Text(
                text = lengthSpec,
                modifier = Modifier.layoutId("CounterText").padding(start = Dimens.supportTextSpacing),
                color = textColor,
                textAlign = TextAlign.End,
                style = AppTypography.supportText
            )
        }

    }

}

/**
 * Lays out the border, the leading and trailing icons, the placeholder, the text field and the
 * label, which are then measured and placed by TextFieldMeasurePolicy.
 */
@Composable
private fun textFieldLayout(
    type: TextFieldType,
    content: @Composable () -> Unit,
    placeholder: (@Composable (Modifier) -> Unit)?,
    label: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    singleLine: Boolean,
    leadingColor: Color,
    trailingColor: Color,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    shape: Shape,
    borderWidth: Dp,
    borderColor: Color,
    labelSize: Size
) {
    // The policy is created again only when the type, the callback, singleLine or the progress
    // changes.
    val measurePolicy = remember(type, onLabelMeasured, singleLine, animationProgress) {
        // Receives the animation progress and the label callback, so the label's position and its
        // reported size follow the animation.
        TextFieldMeasurePolicy(type, onLabelMeasured, singleLine, animationProgress)
    }

    // Each child gets a layout id so the measure policy can tell them apart; the icons, hint and
    // label are composed only when they are present.
    Layout(
        content = {
            Box(
                Modifier.layoutId("border").outlineBorder(shape, borderWidth, borderColor, labelSize)
            )

            if (leading != null) {
                // Sized by IconDefaultSizeModifier and centred, so the icon content sits in the
                // middle of a fixed slot.
                Box(
                    modifier = Modifier.layoutId("Leading").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    // Applies the leading colour to the icon content.
                    Decoration(leadingColor, content = leading)
                }
            }
            if (trailing != null) {
                Box(
                    modifier = Modifier.layoutId("Trailing").then(IconDefaultSizeModifier),
                    contentAlignment = Alignment.Center
                ) {
                    Decoration(trailingColor, content = trailing)
                }
            }

            // Less horizontal padding next to an icon, since the icon brings its own.
            val iconPadding = TextFieldPadding - HorizontalIconPadding
            val padding = Modifier.padding(
                start = if (leading != null) iconPadding else TextFieldPadding,
                end = if (trailing == null) TextFieldPadding else iconPadding
            )

            if (placeholder != null) {
                // The hint gets the same padding as the text, so the placeholder starts where
                // typed text will start.
                placeholder(Modifier.layoutId("Hint").then(padding))
            }

            Box(
                modifier = Modifier.layoutId("TextField").then(padding),
                propagateMinConstraints = true
            ) {
                // Because minimum constraints are passed on, the inner text field fills at least
                // the slot the Box was given.
                content()
            }

            if (label != null) {
                Box(Modifier.layoutId("Label")) {
                    // Wrapped in a Box so the label's layout id is set here rather than by the
                    // caller's content.
                    label()
                }
            }
        },
        measurePolicy = measurePolicy
    )
}

// Border with a gap cut out where the label sits.
private fun Modifier.outlineBorder(
    shape: Shape,
    borderWidth: Dp,
    borderColor: Color,
    labelSize: Size
): Modifier {
    // labelCutout is applied before border, so its drawWithContent wraps the border drawing and
    // the gap is clipped out of the border line only.
    return labelCutout(labelSize).border(borderWidth, borderColor, shape)
}

// Keeps the content from being drawn in the area of the label.
private fun Modifier.labelCutout(labelSize: Size): Modifier {
    // Runs at draw time, so a changed label size changes only the drawing and not the measurement.
    return this.drawWithContent {
        val labelWidth = labelSize.width
        // A zero width, which means no label measured yet or an animation progress of 0 since the
        // stored size is scaled by progress, draws the whole border with no gap.
        if (labelWidth > 0f) {
            val innerPadding = LabelPadding.toPx()
            val leftLtr = TextFieldPadding.toPx() - innerPadding
            // The gap starts one inner padding before the text padding and ends one inner padding
            // after the label; a 60 px label with 4 px inner padding gives a gap 68 px wide.
            val rightLtr = labelWidth + leftLtr + innerPadding * 2

            // In right-to-left layouts both edges are mirrored across the width, so the gap lies
            // at the same distance from the right edge.
            val left = when (layoutDirection) {
                LayoutDirection.Ltr -> leftLtr
                LayoutDirection.Rtl -> size.width - rightLtr
            }
            val right = when (layoutDirection) {
                LayoutDirection.Ltr -> rightLtr
                LayoutDirection.Rtl -> size.width - leftLtr
            }
            val labelHeight = labelSize.height
            // The clip rectangle is centred on the top edge (y = 0) and as tall as the label, and
            // Difference draws everything except that rectangle.
            clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                this@drawWithContent.drawContent()
            }
        } else {
            drawContent()
        }
    }
}

private fun minHeightFor(type: TextFieldType): Dp {
    return when (type) {
        TextFieldType.Outlined -> OutlinedMinHeight
        TextFieldType.Filled -> FilledMinHeight
    }
}

/**
 * Returns the top padding for the given type in dp; callers multiply its value by density to get
 * pixels.
 */
private fun paddingFor(type: TextFieldType): Dp {
    return when (type) {
        TextFieldType.Outlined -> OutlinedTopPadding
        TextFieldType.Filled -> FilledTopPadding
    }
}

// Measures the total height of the text field.
private fun measureHeight(
    type: TextFieldType,
    leadingPlaceableHeight: Int,
    trailingPlaceableHeight: Int,
    textFieldPlaceableHeight: Int,
    labelPlaceableHeight: Int,
    placeholderPlaceableHeight: Int,
    constraints: Constraints,
    density: Float
): Int {
    // The taller of text and placeholder decides the content height, so an empty field with a
    // taller hint still fits the hint.
    val inputFieldHeight = max(textFieldPlaceableHeight, placeholderPlaceableHeight)
    val topPadding = paddingFor(type).value * density
    // Adds the top padding above, and below it the larger of the top padding and half the label;
    // with 40 px content, 16 px padding and a 40 px label the height is 40 + 16 + max(16, 20) =
    // 76.
    val totalHeight = inputFieldHeight + topPadding + max(topPadding, labelPlaceableHeight / 2.0f)
    // The result is never smaller than the minimum height allowed by the constraints or either
    // icon's height.
    return max(
        constraints.minHeight,
        max(leadingPlaceableHeight, max(trailingPlaceableHeight, totalHeight.roundToInt()))
    )
}

// Measures the total width of the text field, considering all the children are placed side by side.
private fun measureWidth(
    leadingPlaceableWidth: Int,
    trailingPlaceableWidth: Int,
    textFieldPlaceableWidth: Int,
    labelPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Constraints
): Int {
    // Icons sit beside the widest of text, label and hint, and the total is never below the
    // minimum width allowed.
    return max(
        leadingPlaceableWidth +
            max(textFieldPlaceableWidth, max(labelPlaceableWidth, placeholderPlaceableWidth)) +
            trailingPlaceableWidth,
        constraints.minWidth
    )
}

// Places the children. Leading and trailing icons are centered vertically. The text field and
// placeholder are centered for a single line and placed below the top padding otherwise. The
// label moves from the text position up onto the border as the animation progresses.
private fun Placeable.PlacementScope.placeChildren(
    type: TextFieldType,
    height: Int,
    width: Int,
    leadingPlaceable: Placeable?,
    trailingPlaceable: Placeable?,
    textFieldPlaceable: Placeable,
    labelPlaceable: Placeable?,
    placeholderPlaceable: Placeable?,
    borderPlaceable: Placeable,
    animationProgress: Float,
    singleLine: Boolean,
    density: Float
) {
    // Rounded to whole pixels once here and used as the top offset for multi-line content.
    val topPadding = (paddingFor(type).value * density).roundToInt()
    val iconPadding = HorizontalIconPadding.value * density

    if (leadingPlaceable != null) {
        // placeRelative mirrors the x position in right-to-left layouts, so the leading icon goes
        // to the right side there.
        leadingPlaceable.placeRelative(
            0,
            Alignment.CenterVertically.align(leadingPlaceable.height, height)
        )
    }
    if (trailingPlaceable != null) {
        trailingPlaceable.placeRelative(
            width - trailingPlaceable.width,
            Alignment.CenterVertically.align(trailingPlaceable.height, height)
        )
    }

    if (labelPlaceable != null) {
        // A single-line label starts vertically centred, like the text; a multi-line label starts
        // at the top padding.
        val startPosition = if (singleLine) {
            Alignment.CenterVertically.align(labelPlaceable.height, height)
        } else {
            topPadding
        }
        // Moves linearly from the start position at progress 0 to minus half the label height at
        // progress 1, which centres the label on the border line; with a start of 20, a 16 px
        // label and progress 0.5 the y is 10 − 4 = 6.
        val positionY = startPosition * (1 - animationProgress) -
            (labelPlaceable.height / 2) * animationProgress
        // At progress 0 the label is shifted right past the leading icon, minus the icon padding;
        // as progress reaches 1 the shift shrinks to 0 and the label sits at the text padding.
        val positionX = (
            if (leadingPlaceable == null) 0f
            else (1 - animationProgress) * (widthOrZero(leadingPlaceable) - iconPadding)
            ).roundToInt()
        labelPlaceable.placeRelative(
            (TextFieldPadding.value * density).roundToInt() + positionX,
            positionY.roundToInt()
        )
    }

    // Text uses the same vertical rule as the label's start position, so at progress 0 the label
    // overlays the text row.
    val textPosition = if (singleLine) {
        Alignment.CenterVertically.align(textFieldPlaceable.height, height)
    } else {
        topPadding
    }
    // The text starts right after the leading icon, or at 0 when there is none.
    textFieldPlaceable.placeRelative(widthOrZero(leadingPlaceable), textPosition)

    if (placeholderPlaceable != null) {
        val placeholderPosition = if (singleLine) {
            Alignment.CenterVertically.align(placeholderPlaceable.height, height)
        } else {
            topPadding
        }
        // The placeholder shares the text's x and vertical rule so it lines up with the typed
        // text.
        placeholderPlaceable.placeRelative(widthOrZero(leadingPlaceable), placeholderPosition)
    }

    // Placed with place rather than placeRelative, so its position is not mirrored in
    // right-to-left layouts.
    borderPlaceable.place(IntOffset.Zero)
}

/** Returns whether the supporting row below the field has nothing to show. */
fun hideSupportingText(isError: Boolean, supportText: String?,
                              maxLength : Int?): Boolean {
    // True only when there is no error, the supporting text is null or empty, and no maximum
    // length is set; any one of these keeps the row visible.
    return (!isError    &&
                (supportText.isNullOrEmpty())  &&
                (maxLength == null))
}
