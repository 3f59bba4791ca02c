/*
 * Lays out a full-width column on the background color with the shared rating content, a
 * reputation bar, an info block, a spacer and a centered title text. Clicks on the rating content
 * reach dispatchAction as Completed through ReputationRatingContent. Nothing else on this screen
 * dispatches an action. Unlike ReputationRatingScreenWithAction, it fills only the width, shows
 * the title string instead of the description, keeps the info block's accessibility semantics, and
 * has no close button.
 */
package app.reputation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import reputation.ui.defaultReputationBarUiModel
import reputation.ui.ReputationInitState
import reputation.ui.ReputationRatingUiModel
import resources.R

object ReputationRatingScreen {
    @Composable
    fun show(
        dispatchAction: (ReputationInitState) -> Unit,
        reputationRatingUiModel: ReputationRatingUiModel
    ) {
        // Only the width is filled, so the box's height follows the column's content and the
        // background covers just that area.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                ReputationRatingContent.content(
                    reputationRatingUiModel = reputationRatingUiModel,
                    dispatchAction = dispatchAction
                )
                // copy receives the same label string positionally for its first two parameters,
                // so both take that text while the remaining fields keep their default values.
                // stringResource can only be called during composition, which is why the model is
                // built inside this block and not kept as a constant.
                val barModel = defaultReputationBarUiModel.copy(
                    stringResource(id = R.string.reputation_bar_label),
                    stringResource(id = R.string.reputation_bar_label)
                )
                // The bar is aligned to the column's start and inset by medium spacing on both
                // sides, matching the horizontal padding of the rating content above.
                ReputationBar(
                    barModel,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.Start)
                        .padding(start = AppSpacing.medium, end = AppSpacing.medium)
                )
                // The info block gets the same side insets plus a large top gap separating it from
                // the bar.
                ReputationInfo(
                    Modifier.padding(
                        start = AppSpacing.medium,
                        top = AppSpacing.large,
                        end = AppSpacing.medium
                    )
                )
                // The fixed medium-height gap separates the info block from the title text.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(AppSpacing.medium)
                )
                // The title is centered across the full width. Padding comes after the merging
                // semantics, so the merged accessibility node covers the padded bounds.
                Text(
                    text = stringResource(id = R.string.reputation_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics(mergeDescendants = true) {
                            // Forçar conteúdo merge
                        }
                        .padding(horizontal = AppSpacing.medium),
                    color = AppColors.text,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
            }
        }
    }
}
