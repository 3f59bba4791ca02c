/*
 * Renders a loyalty card as a full-width column with a label row above a segmented progress bar.
 * The label row shows the caller's progress text and a loyalty icon. For accessibility, that row
 * replaces its children's semantics with one description built from current and target progress.
 * Two private helpers build the bar's gradient and solid brushes.
 */
package app.loyalty3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.vector.AppSpacing as Dimens
import app.vector.AppColors as Palette
import app.vector.AppTypography as TextStyles
import loyalty.LoyaltyCard
import loyaltyresources.LoyaltyDrawables
import loyaltyresources.LoyaltyStrings
import ui.progress.SegmentedProgressBar

@Composable
public fun LoyaltyCard(
    modifier: Modifier = Modifier,
    loyaltyCard: LoyaltyCard,
    loyaltyOrderProgressLabel: String
) {
    // The caller's modifier is chained after fillMaxWidth with then, so it adds to the full-width
    // sizing instead of replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {
        // The bottom padding here is the only spacing between the label and the bar.
        ProgressLabel(
            modifier = Modifier.padding(bottom = Dimens.labelBottomPadding),
            loyaltyCard = loyaltyCard,
            loyaltyOrderProgressLabel = loyaltyOrderProgressLabel
        )
        LoyaltyCardLogo(
            loyaltyCard = loyaltyCard,
        )
    }
}

@Composable
private fun LoyaltyCardLogo(
    loyaltyCard: LoyaltyCard
) {

    // The bar's total comes from maxProgress, while the spoken label below uses targetProgress
    // instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The done and remaining order counts are passed in this order, together with the fill
        // brush, track brush and the gap around each segment.
        SegmentedProgressBar(
            loyaltyCard.currentProgress,
            loyaltyCard.maxProgress,
            gradientBrush(),
            tintBrush(),
            Dimens.progressBarHeight
        )
    }
}

@Composable
fun ProgressLabel(
    modifier: Modifier,
    loyaltyCard: LoyaltyCard,
    loyaltyOrderProgressLabel: String
) {

    // Current and target progress fill the string's two format arguments in that order, so 3 and
    // 10 become the first and second values.
    val contentDescriptionTitle = stringResource(
        id = LoyaltyStrings.earnedPoint,
        loyaltyCard.currentProgress,
        loyaltyCard.targetProgress
    )

    // clearAndSetSemantics drops the Text and Image semantics below, so a screen reader announces
    // only this description and not the visible label. The caller's modifier is applied last.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = contentDescriptionTitle }
            .semantics(mergeDescendants = true) {}
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The palette color overrides whatever color the shared label style carries.
        Text(
            text = loyaltyOrderProgressLabel,
            textAlign = TextAlign.Start,
            style = TextStyles.label.copy(
                color = Palette.labelText,
                textAlign = TextAlign.Start
            )
        )

        // The icon is decorative, so it has no description. SpaceBetween pushes it to the row's
        // end, opposite the label.
        Image(
            painter = painterResource(id = LoyaltyDrawables.ic_loyalty),
            contentDescription = null
        )
    }
}

/**
 * Goes from the darker orange to a lighter one and back, so the fill is lightest in its middle.
 */
private fun gradientBrush(): Brush =
    Brush.horizontalGradient(
        listOf(
            Color(0xFFFFA200),
            Color(0xFFFFBB38),
            Color(0xFFFFA200)
        )
    )

/**
 * A single palette color, wrapped in SolidColor so it can be passed where a Brush is expected.
 */
private fun tintBrush(): Brush =
    SolidColor(Palette.progressTrack)
