package app.reputation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import reputation.ui.ReputationIndicatorUiModel
import reputation.ui.ReputationSmallIndicatorsUiModel
import theme.AppColors
import theme.AppSpacing
import theme.AppTypography

/**
 * A small rounded tag with its label; a null label draws nothing.
 */
@Composable
fun SectionTitle(
    label: String?,
    color: Color,
    backgroundColor: Color,
    label2ContentDescription: String,
    modifier: Modifier = Modifier,
) {
    if (label == null) return
    Text(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(AppSpacing.xsmall))
            .padding(horizontal = AppSpacing.small, vertical = AppSpacing.xsmall)
            .semantics { contentDescription = label2ContentDescription },
        text = label,
        color = color,
        style = AppTypography.supportText,
    )
}

/**
 * A decorative icon drawn from a painter.
 */
@Composable
fun PainterIcon(painter: Painter, modifier: Modifier = Modifier) {
    Image(painter = painter, contentDescription = null, modifier = modifier)
}

/**
 * A line cut into segmentCount equal segments with spacing between them; the first
 * filledSegmentCount segments take color, the others defaultColor.
 */
@Composable
fun SegmentedDivider(
    thickness: Dp,
    spacing: Dp,
    segmentCount: Int,
    filledSegmentCount: Int,
    color: Color,
    defaultColor: Color,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier.height(thickness)) {
        if (segmentCount <= 0) return@Canvas
        val gap = spacing.toPx()
        val segmentWidth = (size.width - gap * (segmentCount - 1)) / segmentCount
        val y = size.height / 2
        for (index in 0 until segmentCount) {
            val start = index * (segmentWidth + gap)
            drawLine(
                color = if (index < filledSegmentCount) color else defaultColor,
                start = Offset(start, y),
                end = Offset(start + segmentWidth, y),
                strokeWidth = thickness.toPx(),
            )
        }
    }
}

/**
 * The delay, ticket and cancellation indicators side by side, each an icon over its short title.
 */
@Composable
fun ReputationSmallIndicators(
    reputationIndicators: ReputationSmallIndicatorsUiModel,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        SmallIndicator(reputationIndicators.delay)
        SmallIndicator(reputationIndicators.ticket)
        SmallIndicator(reputationIndicators.cancellation)
    }
}

@Composable
private fun SmallIndicator(indicator: ReputationIndicatorUiModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon is a drawable, or a string resource holding an icon-font glyph.
        val icon = indicator.indicatorIcon
        if (icon != 0 && LocalContext.current.resources.getResourceTypeName(icon) == "string") {
            Text(text = stringResource(id = icon), style = AppTypography.LMedium)
        } else if (icon != 0) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(AppSpacing.large),
            )
        }
        Text(text = indicator.shortTitle, style = AppTypography.supportText)
    }
}

/**
 * The banner shown before a merchant has ratings: its text, behind a "new" style tag when
 * showNewTag is set. A null text draws nothing.
 */
@Composable
fun NewTag(fullText: String?, showNewTag: Boolean, modifier: Modifier = Modifier) {
    if (fullText == null) return
    Text(
        modifier = if (showNewTag) {
            modifier
                .background(AppColors.backgroundHeader, RoundedCornerShape(AppSpacing.xsmall))
                .padding(AppSpacing.small)
        } else modifier,
        text = fullText,
        style = AppTypography.LSmall,
    )
}

/**
 * Five stars filled up to the rating.
 */
@Composable
fun RatingStars(rating: Float, modifier: Modifier = Modifier) {
    drawRatingBar(modifier = modifier.padding(top = 2.dp), rating = rating)
}
