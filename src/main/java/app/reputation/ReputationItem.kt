/*
 * Renders one reputation entry as a Compose card. ReputationItem switches on the ui model variant:
 * the new-entry variant goes to NewTag, the Rating variant goes to ReputationRating, and any other
 * variant draws nothing. ReputationRating shows the evaluation rounded to one decimal beside a
 * column holding the pluralised review count and a row of stars, all inside a flat bordered card.
 * Screen readers get a single merged description built from the evaluation, because the inner
 * texts' own semantics are cleared.
 */
package app.reputation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.util.Locale
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import app.common.orTrue
import resources.R
import reputation.ui.ReputationRatingUiModel

@Composable
internal fun ReputationItem(
    uiModel: ReputationRatingUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's onClick only reaches the Rating variant; NewTag receives the modifier and its
    // text fields but no click handler.
    when (uiModel) {
        is ReputationRatingUiModel.NewOnIfood -> {
            NewTag(
                modifier = modifier,
                fullText = uiModel.fullText,
                showNewTag = uiModel.showNewTag.orTrue()
            )
        }
        is ReputationRatingUiModel.Rating -> {
            ReputationRating(uiModel, modifier, onClick)
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * ReputationItem passes its onClick in as onRetryButtonClick. It is attached to a Box that fills
 * the whole card, so a tap anywhere inside the border invokes it.
 */
@Composable
internal fun ReputationRating(
    uiModel: ReputationRatingUiModel.Rating,
    modifier: Modifier = Modifier,
    onRetryButtonClick: () -> Unit = {},
) {
    // The raw evaluation value is the format argument here, not the one-decimal text shown on
    // screen.
    val contentDescription = stringResource(
        R.string.reputation_rating_content_description, uiModel.evaluation
    )

    Surface(
        modifier = modifier
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        shape = RoundedCornerShape(AppSpacing.CardCorner),
        border = BorderStroke(1.dp, AppColors.Border),
        elevation = 0.dp
    ) {
        // clearAndSetSemantics with an empty block drops the semantics of the texts below it. The
        // Surface's merged node then exposes only the description set above, instead of reading
        // each text separately.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clearAndSetSemantics { }
                .clickable { onRetryButtonClick() }
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child. This gives the
            // Column's fillMaxHeight a bounded height, so Arrangement.Center can centre the count
            // and stars against the rating text.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = AppSpacing.CardHorizontal, vertical = AppSpacing.Large)
                    .fillMaxWidth()
            ) {
                // Rounds to one decimal in the device locale: for example, 4.56 becomes 4.6, or
                // 4,6 where the locale uses a decimal comma.
                val ratingSummary = String.format(Locale.getDefault(), "%.1f", uiModel.evaluation)
                Text(
                    text = ratingSummary,
                    color = AppColors.TextPrimary,
                    style = AppTypography.RatingValue
                )
                Spacer(modifier = Modifier.width(AppSpacing.Large))
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    val context = LocalContext.current
                    // evaluationCount is passed twice. It picks the plural form for the locale and
                    // also fills the format argument, so counts such as 1 and 12 can select
                    // different strings that both show the number.
                    val quantityText = context.resources.getQuantityString(
                        R.plurals.reputation_review_count, uiModel.evaluationCount, uiModel.evaluationCount
                    )
                    Text(
                        text = quantityText,
                        color = AppColors.TextSecondary,
                        style = AppTypography.ReviewCount
                    )
                    RatingStars(
                        rating = uiModel.evaluation
                    )
                }
            }
        }
    }
}
