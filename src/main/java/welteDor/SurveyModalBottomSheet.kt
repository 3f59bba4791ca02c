/*
 * Draws a modal survey sheet: BottomSheet stacks a full-screen tinted Scrim under a white panel
 * pinned to the bottom, and the panel holds a handle plus BottomSheetContent. A tap on the scrim,
 * the accessibility dismiss action and the confirm button all call the same onDismiss. No
 * visibility state is kept here, so the caller must stop composing BottomSheet when onDismiss
 * fires.
 */
package welteDor

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.analytics.DesignColors
import app.analytics.DesignSpacing
import app.analytics.DesignTypography
import app.bottomsheet.BottomSheetHandle
import app.button.ActionButton
import app.button.ButtonColors
import app.donation.resources.SurveyStrings

/**
 * Shows a centred title, a centred description and a full-width button labelled with
 * SurveyStrings.confirm, stacked top to bottom.
 */
@Composable
fun BottomSheetContent(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // wrapContentHeight lets the column be only as tall as its two texts and button, so the sheet
    // never grows past its content.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = DesignSpacing.contentPadding(), bottom = DesignSpacing.contentBottomPadding())
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DesignSpacing.titleBottomPadding())
                .padding(horizontal = DesignSpacing.titleHorizontalPadding()),
            color = DesignColors.textPrimary(),
            textAlign = TextAlign.Center,
            style = DesignTypography.headline()
        )

        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DesignSpacing.contentPadding())
                .padding(horizontal = DesignSpacing.descriptionHorizontalPadding()),
            color = DesignColors.textSecondary(),
            textAlign = TextAlign.Center,
            style = DesignTypography.body()
        )

        // onClick is handed to the button unchanged, so the caller decides what confirming does.
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColors.getDonationButtonColor(),
            text = stringResource(SurveyStrings.confirm),
            onClick = onClick
        )
    }
}

@Composable
private fun Scrim(
    contentDescription: String,
    color: Color,
    onDismiss: () -> Unit,
) {
    // Nothing is drawn when no scrim color is given
    if (color != Color.Unspecified) {
        // The resulting alpha is read inside drawRect below.
        val alpha by animateFloatAsState(
            targetValue = 1f,
            animationSpec = TweenSpec()
        )

        // Keying pointerInput on onDismiss restarts the tap detector when a new callback is
        // passed; with a constant key a stale lambda would keep being called.
        val dismissModifier = Modifier.pointerInput(onDismiss) {
            detectTapGestures { onDismiss() }
        }

        val closeSheet = contentDescription
        val scrimModifier = Modifier
            .fillMaxSize()
            .then(dismissModifier)
            .semantics(mergeDescendants = true) {
                this.contentDescription = closeSheet
                // Returning true reports the dismiss action as handled.
                dismiss { onDismiss(); true }
            }

        Canvas(scrimModifier) {
            // The alpha here multiplies the colour's own alpha, so with the 0.2 tint from
            // BottomSheet the drawn opacity is 0.2 times the animated value.
            drawRect(color = color, alpha = alpha)
        }
    }
}

@Composable
fun BottomSheet(
    title: String,
    description: String,
    onDismiss: () -> Unit = {},
) {
    // Accessibility text of the scrim: title, description and button label
    val scrimDescription = listOf(title, description, stringResource(SurveyStrings.confirm)).joinToString(". ")
    // Box draws its children in order, so the scrim is painted first and the sheet lies on top of
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scrim(
            contentDescription = scrimDescription,
            color = DesignColors.textPrimary().copy(alpha = 0.2f),
            onDismiss = onDismiss
        )
        // Bottom arrangement inside a full-size column pushes the sheet to the lower edge of the
        // screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The white background is applied before the padding, so the padded strip above the
            // handle is white too, and only the top two corners are rounded.
            Column(
                modifier = Modifier
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = DesignSpacing.sheetCornerRadius(),
                            topEnd = DesignSpacing.sheetCornerRadius()
                        )
                    )
                    // Takes taps on the sheet itself so they are not passed to the scrim below
                    .pointerInput(Unit) { detectTapGestures { } }
                    .padding(top = DesignSpacing.sheetTopPadding())
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomSheetHandle()
                // onClick reuses onDismiss, so confirming closes the sheet the same way as tapping
                // the scrim.
                BottomSheetContent(
                    title = title,
                    description = description,
                    onClick = onDismiss
                )
            }
        }
    }
}
