/*
 * Shows the same rating content, bar and info block as ReputationRatingScreen, but fills the whole
 * available space and uses the default bar model, a description text and a close button. Two
 * actions leave through dispatchAction: Completed when the rating content is clicked and Dismissed
 * when the close button is pressed. The info block is removed from accessibility, so screen
 * readers reach only the rating content, the bar, the description and the button.
 */
package app.reputation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import reputation.ui.defaultReputationBarUiModel
import reputation.ui.ReputationInitState
import reputation.ui.ReputationRatingUiModel
import resources.R

object ReputationRatingScreenWithAction {
    @Composable
    fun show(
        dispatchAction: (ReputationInitState) -> Unit,
        reputationRatingUiModel: ReputationRatingUiModel
    ) {
        // fillMaxSize spreads the background over all available space. The column inside only
        // wraps its content height, so any space below it stays plain background.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
        ) {
            // The column stacks its children from the top and is only as tall as they are.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                ReputationRatingContent.content(
                    reputationRatingUiModel = reputationRatingUiModel,
                    dispatchAction = dispatchAction
                )
                // The default bar model is used as is, with no label text copied in from string
                // resources, unlike the other screen.
                val barModel = defaultReputationBarUiModel
                ReputationBar(
                    barModel,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.Start)
                        .padding(start = AppSpacing.medium, end = AppSpacing.medium)
                )
                // An empty clearAndSetSemantics block replaces the semantics of this node and all
                // of its descendants with nothing, rather than merging them like the text below.
                // The info block still draws normally and keeps the same insets as in the other
                // screen.
                ReputationInfo(
                    Modifier
                        .padding(
                            start = AppSpacing.medium,
                            top = AppSpacing.large,
                            end = AppSpacing.medium
                        )
                        .clearAndSetSemantics {
                            // Oculta o conteúdo da acessibilidade
                        }
                )
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(AppSpacing.medium)
                )
                // The description text is centered and merged into one accessibility node, so it
                // is read as a single item.
                Text(
                    text = stringResource(id = R.string.reputation_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .semantics(mergeDescendants = true) {}
                        .padding(horizontal = AppSpacing.medium),
                    color = AppColors.text,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
                // Pressing the button sends Dismissed, the only place in these files that
                // dispatches it. The fixed 46.dp height is applied before the padding, so the
                // small top padding and side insets fit within those 46dp rather than adding to
                // them.
                TextButton(
                    onClick = {
                        dispatchAction(ReputationInitState.Dismissed)
                    },
                    modifier = Modifier
                        .height(46.dp)
                        .fillMaxWidth()
                        .padding(
                            start = AppSpacing.medium,
                            top = AppSpacing.small,
                            end = AppSpacing.medium
                        )
                ) {
                    // The button's only child is its label, read from the close string resource.
                    Text(text = stringResource(id = R.string.reputation_close))
                }
            }
        }
    }
}
