/*
 * Draws a loyalty card detail screen in Jetpack Compose from one LoyaltyCard value. LoyaltyScreen
 * wraps a Scaffold whose top bar holds a back button. Below it, a centered summary (badge art,
 * goal title, description, progress bar, claim button) sits above a bulleted rule list. The card
 * is only read here: each private helper takes the same LoyaltyCard and draws one piece of it.
 * User input leaves the screen through two callbacks: onBackPress for the top bar, and
 * dispatchAction, which the claim button calls with a request to open the restaurant menu.
 */
package app.error3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ButtonColors
import app.button.TextButton
import app.loyalty3.BackButton
import app.loyalty3.LabeledBadge
import app.loyalty3.ProgressLabel
import app.resources.R
import app.vector.AppColors
import app.vector.AppSpacing
import app.vector.AppTypography
import loyalty.LoyaltyCard
import loyalty.state.MenuNavigation

/**
 * Each tap builds a fresh MenuNavigation.OpenMenuRestaurant and passes it to dispatchAction, so
 * the caller that supplies the callback decides what navigation actually happens.
 */
@Composable
private fun ClaimButton(
    dispatchAction: (MenuNavigation) -> Unit,
) {
    TextButton(
        Modifier.fillMaxWidth().padding(top = AppSpacing.extraExtraLarge),
        ButtonColors.primary,
        text = stringResource(R.string.loyalty_claim),
        onClick = { dispatchAction(MenuNavigation.OpenMenuRestaurant()) },
    )
}

@Composable
private fun GoalDescription(
    loyaltyCard: LoyaltyCard,
) {
    // If any link in the goal chain is null, the text becomes an empty string, so the Text is
    // still laid out and keeps its top padding.
    val description = loyaltyCard.goal?.screenAttributes?.details?.description ?: ""
    Text(
        text = description,
        modifier = Modifier.padding(top = AppSpacing.medium),
        textAlign = TextAlign.Center,
        style = AppTypography.body.copy(
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * LoyaltyScreen passes no height, so the circular badge always uses the 100.dp default there.
 */
@Composable
private fun CardArt(
    loyaltyCard: LoyaltyCard,
    cardHeight: Dp = 100.dp,
) {
    LabeledBadge(loyaltyCard.getGoalLabel(), cardHeight, CircleShape, null)
}

@Composable
private fun PointsBar(
    loyaltyCard: LoyaltyCard,
) {
    // The second format argument adds maxProgress to currentProgress; for example, currentProgress
    // 3 and maxProgress 7 give 3 and 10. The first padding spaces the bar from the description,
    // the border is drawn inside that gap, and the second padding insets the content from the
    // border.
    ProgressLabel(
        Modifier
            .padding(top = AppSpacing.extraLarge)
            .border(1.dp, AppColors.border, RoundedCornerShape(5.dp))
            .padding(
                start = AppSpacing.large,
                top = AppSpacing.medium,
                end = AppSpacing.large,
                bottom = AppSpacing.large,
            ),
        loyaltyCard,
        // Formatted as current progress and the total needed to reach the goal
        stringResource(
            R.string.loyalty_progress,
            loyaltyCard.currentProgress,
            loyaltyCard.currentProgress + loyaltyCard.maxProgress,
        ),
    )
}

@Composable
private fun GoalTitle(
    loyaltyCard: LoyaltyCard,
) {
    // Uses the same null-to-empty fallback as the description; the extra-extra-large top padding
    // separates the title from the badge.
    val title = loyaltyCard.goal?.screenAttributes?.details?.title ?: ""
    Text(
        text = title,
        modifier = Modifier.padding(top = AppSpacing.extraExtraLarge),
        textAlign = TextAlign.Center,
        style = AppTypography.title.copy(
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
        ),
    )
}

@Composable
private fun RuleList(
    loyaltyCard: LoyaltyCard,
) {
    BasicText(
        text = stringResource(R.string.loyalty_rules_title),
        modifier = Modifier.padding(
            top = AppSpacing.extraExtraLarge,
            bottom = AppSpacing.extraSmall,
        ),
        style = AppTypography.subtitle.copy(color = AppColors.textPrimary),
    )
    // Draws one RuleItem per string from getGoalItems; an empty list leaves only the heading
    // above.
    LazyColumn {
        items(loyaltyCard.getGoalItems()) { rule ->
            RuleItem(rule)
        }
    }
}

@Composable
fun LoyaltyScreen(
    loyaltyCard: LoyaltyCard,
    dispatchAction: (MenuNavigation) -> Unit,
    onBackPress: () -> Unit,
) {
    // The outer Column has start, top and end padding but none at the bottom; the summary fills
    // the width and centers its children, while RuleList follows it left-aligned.
    Scaffold(
        topBar = { BackButton(onBackPress) },
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = AppSpacing.extraExtraLarge,
                    top = AppSpacing.extraExtraLarge,
                    end = AppSpacing.extraExtraLarge,
                )
                .fillMaxWidth()
        ) {
            // Card summary, centered above the rules list
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The call order here sets the vertical order on screen: badge, title,
                // description, progress, then the claim button.
                CardArt(loyaltyCard)
                GoalTitle(loyaltyCard)
                GoalDescription(loyaltyCard)
                PointsBar(loyaltyCard)
                ClaimButton(dispatchAction)
            }
            RuleList(loyaltyCard)
        }
    }
}

@Composable
fun RuleItem(
    rule: String,
) {
    // mergeDescendants makes the bullet and the rule text a single accessibility node, so they are
    // read together.
    Row(
        modifier = Modifier
            .padding(
                start = AppSpacing.small,
                top = AppSpacing.small,
                bottom = AppSpacing.small,
            )
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet is a separate child of the Row, so when a long rule wraps, its lines stay
        // aligned with the text start rather than under the bullet.
        BasicText(
            text = "\u2022",
            modifier = Modifier
                .padding(end = AppSpacing.medium)
                .semantics {},
            style = AppTypography.body.copy(color = AppColors.textSecondary),
        )
        // The 20.sp line height applies only to the rule text; the bullet keeps the body style's
        // own line height.
        BasicText(
            text = rule,
            style = AppTypography.body.copy(
                color = AppColors.textSecondary,
                lineHeight = 20.sp,
            ),
        )
    }
}
