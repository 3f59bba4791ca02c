/*
 * Renders a bottom panel from a SimpleBottomViewParams. showButtons draws a white column with
 * rounded top corners, places DividerProvider and a fixed gap at the top, then hands off to
 * drawParams. drawParams stacks the image, title and description, each read as a resource id, and
 * adds up to two actions below them. A non-null positiveButtonText yields a filled button and a
 * non-null negativeButtonText yields a text button; both click callbacks are passed straight
 * through, and no state is kept here.
 */
package seekbar

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.bottomview.SimpleBottomViewParams
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

/**
 * Secondary action: a full-width text button whose label uses AppColors.Color3, with a smaller top
 * gap (Spacing2) than the filled button's Spacing3.
 */
@Composable
private fun drawTextButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit
) {
    TextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppSpacing.Spacing2),
        onClick = onClick
    ) {
        Text(
            text = stringResource(id = stringRes),
            style = AppTypography.Spotboard.copy(color = AppColors.Color3)
        )
    }
}

/**
 * Primary action: a full-width filled button with AppColors.Color3 as its background, the same
 * color drawTextButton uses for its label text.
 */
@Composable
private fun drawButton(
    @StringRes stringRes: Int,
    onClick: () -> Unit
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppSpacing.Spacing3),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(AppColors.Color3),
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = AppSpacing.Spacing1),
            text = stringResource(id = stringRes),
            style = AppTypography.Spotboard.copy(color = AppColors.ButtonTextColor)
        )
    }
}

@Composable
private fun drawParams(
    params: SimpleBottomViewParams,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // The horizontal padding insets all the content from the panel's edges, and the children are
    // centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.Spacing4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = params.image),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(top = AppSpacing.Spacing3),
            text = stringResource(id = params.title),
            textAlign = TextAlign.Center,
            style = AppTypography.Title.copy(color = AppColors.TitleTextColor)
        )
        Text(
            modifier = Modifier
                .padding(top = AppSpacing.Spacing3),
            text = stringResource(id = params.description),
            textAlign = TextAlign.Center,
            style = AppTypography.Head5.copy(color = AppColors.DescriptionTextColor)
        )
        // When positiveButtonText is null, no button is drawn and onPositiveClick cannot be
        // triggered; the negative pair below works the same way. When both are set, the filled
        // button comes first, then the text button.
        params.positiveButtonText?.let {
            drawButton(it, onPositiveClick)
        }
        params.negativeButtonText?.let {
            drawTextButton(it, onNegativeClick)
        }
    }
}

/**
 * Both callbacks default to no-ops, so a caller can show a button without passing a handler, and
 * tapping that button then does nothing.
 */
@Composable
fun showButtons(
    params: SimpleBottomViewParams,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {}
) {
    // Order matters here: background comes before padding, so the white rounded shape also covers
    // the padded area, and the padding only pushes the content inward.
    Column(
        modifier = Modifier
            .background(
                Color.White,
                RoundedCornerShape(topStart = AppSpacing.Spacing1, topEnd = AppSpacing.Spacing1)
            )
            .padding(top = AppSpacing.Spacing5, bottom = AppSpacing.Spacing6)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DividerProvider()
        Spacer(modifier = Modifier.height(AppSpacing.Spacing6))
        drawParams(params, onPositiveClick, onNegativeClick)
    }
}
