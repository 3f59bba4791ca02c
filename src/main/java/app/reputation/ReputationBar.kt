/*
 * Renders a reputation bar: a header row with a fixed label and an optional tag, above a segmented
 * divider driven by the model's position counts. Every value comes from the single
 * ReputationBarUiModel passed in, so the composable holds no state of its own. The tag group
 * appears only when the model's title is non-null, and the super-restaurant icon only inside that
 * group.
 */
package app.reputation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import reputation.ui.ReputationBarUiModel

import resources.R

import theme.AppColors
import theme.AppSpacing
import theme.AppTypography

@Composable
fun ReputationBar(
    reputationBarUiModel: ReputationBarUiModel,
    modifier: Modifier = Modifier,
) {
    // wrapContentHeight keeps the column at its content's height even if the caller's modifier
    // sets a larger minimum height.
    Column(modifier.wrapContentHeight()) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = AppSpacing.xsmall)
                .align(Alignment.Start),
            horizontalArrangement = Arrangement.Center,
        ) {
            // weight(1f) gives the label all the width left after the tag group, which pushes the
            // tag to the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .semantics(mergeDescendants = true) {},
                text = stringResource(id = R.string.reputation_bar_label),
                style = AppTypography.LMedium,
            )
            // A null title drops the whole tag group, including the super-restaurant icon, so only
            // the label remains.
            reputationBarUiModel.title?.let { title ->
                Row(
                    modifier = Modifier
                        .height(intrinsicSize = IntrinsicSize.Min)
                        .padding(start = AppSpacing.medium),
                ) {
                    // IntrinsicSize.Min on the enclosing row sets its height to the smallest
                    // height that fits its children, so fillMaxHeight here matches the tag's
                    // height instead of stretching to the available space.
                    Spacer(
                        modifier = Modifier
                            .width(AppSpacing.large)
                            .fillMaxHeight(),
                    )

                    SectionTitle(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {},
                        label = reputationBarUiModel.title,
                        color = reputationBarUiModel.textColor,
                        backgroundColor = reputationBarUiModel.backgroundColor,
                        label2ContentDescription = reputationBarUiModel.tagContentDescription,
                    )
                    // This check sits inside the title branch, so the icon never shows without a
                    // title.
                    if (reputationBarUiModel.isSuperRestaurant) {
                        Spacer(
                            modifier = Modifier
                                .width(AppSpacing.large)
                                .fillMaxHeight(),
                        )
                        PainterIcon(
                            modifier = Modifier
                                .fillMaxHeight()
                                .semantics(mergeDescendants = true) {},
                            painter = painterResource(id = R.drawable.ic_super_restaurant),
                        )
                    }
                }
            }
        }

        // The model's total position count becomes segmentCount and its current position becomes
        // filledSegmentCount, with selectedLineColor as the fill color and backgroundPrimary as
        // the default color.
        SegmentedDivider(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .wrapContentHeight(),
            thickness = AppSpacing.small,
            spacing = AppSpacing.small,
            segmentCount = reputationBarUiModel.reputationTotalPositionCount,
            filledSegmentCount = reputationBarUiModel.reputationPosition,
            color = reputationBarUiModel.selectedLineColor,
            defaultColor = AppColors.backgroundPrimary,
        )
    }
}
