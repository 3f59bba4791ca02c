/*
 * Draws a card section made of a title string resource, an amount line and a horizontal bar whose
 * filled share follows the elevation value. CardSection passes its CardUiData fields down to
 * CardBody. CardBody animates the fill fraction with a spring and, when its saved isExpanded flag
 * starts true, calls the selection callback with CardUiAction.CardSelected during composition.
 * AmountText shows the formatted amount only when the formatter returns a non-null string.
 */
package app.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import androidx.compose.animation.core.spring
import formatting.formatMillisMinSec
import java.util.Locale
import model.CardUiAction
import model.CardUiData

@Composable
internal fun CardSection(
    uiData: CardUiData,
    onDralaTecSelectedAction: (CardUiAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                top = AppSpacing.cardTopPadding
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(uiData.title),
            modifier = Modifier.padding(bottom = AppSpacing.titleBottomPadding),
            color = AppColors.titleText,
            fontSize = AppTypography.title.fontSize,
            fontStyle = AppTypography.title.fontStyle,
            fontWeight = FontWeight.e()
        )
        // The 5.dp height modifier is passed to CardBody and reused by both bar canvases there, so
        // the track and the fill are always the same thickness.
        CardBody(
            amountColor = uiData.amount,
            backgroundColor = AppColors.progressTrack,
            borderColor = AppColors.primary,
            modifier = Modifier.height(5.dp),
            isSelected = uiData.isSelected,
            elevation = uiData.elevation,
            onDralaTecSelectedAction = onDralaTecSelectedAction
        )
    }
}

@Composable
fun CardBody(
    amountColor: Long,
    backgroundColor: Color,
    borderColor: Color,
    modifier: Modifier,
    isSelected: Boolean,
    elevation: Float,
    onDralaTecSelectedAction: (CardUiAction) -> Unit
) {
    // elevation is used as the width fraction of the fill, so 0.25 fills a quarter of the track
    // and 1.0 fills all of it. The spring eases each change between target values.
    val animatedElevation by animateFloatAsState(
        targetValue = elevation,
        animationSpec = spring()
    )
    // rememberSaveable keeps the flag across recreation, so once it is cleared the action does not
    // fire again even while isSelected stays true. isSelected is read only as the initial value,
    // so later changes to it are ignored.
    var isExpanded by rememberSaveable { mutableStateOf(isSelected) }

    // The saved flag fires the action once and is then cleared.
    if (isExpanded) {
        onDralaTecSelectedAction(CardUiAction.CardSelected)
        isExpanded = false
    }

    AmountText(amountInCents = amountColor)

    // clip(CircleShape) rounds the ends of both bars. Because the Box stacks its children, the
    // second canvas, which is the fill, is drawn over the full-width track.
    Box(
        modifier = Modifier
            .padding(top = AppSpacing.progressTopPadding)
            .fillMaxWidth()
            .clip(CircleShape)
    ) {
        // Full-width track, with the animated fill drawn on top of it.
        Canvas(
            modifier = modifier
                .fillMaxWidth(1f)
                .background(backgroundColor)
        ) {
            drawRect(color = backgroundColor, style = Fill)
        }
        Canvas(
            modifier = modifier
                .fillMaxWidth(animatedElevation)
                .background(borderColor)
        ) {
            drawRect(color = borderColor, style = Fill)
        }
    }
}

@Composable
fun AmountText(amountInCents: Long) {
    val amountText = formatMillisMinSec(millis = amountInCents, null, locale = Locale.getDefault())

    // When the formatter returns null, no Text is emitted at all, so an empty amount line takes up
    // no space.
    amountText?.let {
        Text(
            text = it,
            color = AppColors.amountText,
            fontSize = 44.sp,
            fontWeight = FontWeight.a()
        )
    }
}
