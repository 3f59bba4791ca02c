/*
 * Draws a clickable loyalty card in Compose. LoyaltyCard builds a bordered Card whose top row
 * holds an optional logo badge with an overlay image, a spacer and the details column, followed by
 * the footer. RestaurantDetails reads the goal's title and voucher amount through null-safe chains
 * and leaves out each text whose value is null, while the goal icon is always drawn.
 * LoyaltyCardFooter passes the card and a formatted progress string to the LoyaltyCard composable
 * in app.loyalty3.
 */
package app.loyalty.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.vector.AppColors
import app.vector.AppSpacing
import app.vector.AppTypography
import loyalty.LoyaltyCard
import app.loyalty3.LabeledBadge
import loyaltyresources.LoyaltyDrawables as LoyaltyIcons
import loyaltyresources.LoyaltyStrings
import ui.spacer.HorizontalSpacer

@Composable
public fun LoyaltyCard(
  loyaltyCard: LoyaltyCard,
  onCardClick: () -> Unit,
) {
  // The border width is fixed and the elevation is zero, so the card is set apart from its
  // background by the border and casts no shadow.
  val borderWidth: Dp = 2.dp
  val elevation: Dp = 0.dp
  // Padding comes before clickable in the modifier chain, so taps in the outer margin do not
  // trigger onCardClick. Top padding is zero, so only the side and bottom margins surround the
  // card.
  Card(
    modifier = Modifier.padding(
      start = AppSpacing.contentPadding,
      top = 0.dp,
      end = AppSpacing.contentPadding,
      bottom = AppSpacing.contentPadding
    ).fillMaxWidth().clickable { onCardClick.invoke() },
    shape = RoundedCornerShape(6.dp),
    backgroundColor = AppColors.surface,
    border = BorderStroke(borderWidth, AppColors.border),
    elevation = elevation,
    content = {
      Column(modifier = Modifier.padding(AppSpacing.contentPadding),
      ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
          // When the logo URL is null no logo is drawn, but the spacer below is still added, so
          // the details start one item-spacing in from the edge.
          loyaltyCard.getGoalLabel()?.let {
            RestaurantLogo(modifier = Modifier.align(Alignment.CenterVertically), imageLoyaltyRestaurant = it)
          }
          // The spacer is given the Float value of the Dp item spacing, not the Dp itself.
          HorizontalSpacer(AppSpacing.itemSpacing.value)
          RestaurantDetails(loyaltyCard)
        }
        LoyaltyCardFooter(loyaltyCard)
      }
    },
  )
}

@Composable
public fun RestaurantDetails(loyaltyCard: LoyaltyCard) {
  Column(modifier = Modifier.fillMaxWidth(),
  ) {
    Row(horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // If any link in this chain is null, no title Text is emitted and the goal icon becomes the
      // row's only child.
      val title: String? = loyaltyCard.goal?.screenAttributes?.home?.title
      if (title != null) {
        // With weight(1f), the title takes the width left after the 24dp icon, so a long title is
        // cut with an ellipsis on one line instead of pushing the icon out of the row.
        Text(
          text = title,
          modifier = Modifier.weight(1f),
          color = Color.Black,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = AppTypography.title,
        )
      }
      Image(
        painter = painterResource(LoyaltyIcons.goalIcon),
        contentDescription = stringResource(LoyaltyStrings.iconContentDescription),
        modifier = Modifier.size(24.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Inside,
      )
    }
    // Holds the voucher amount of the goal's reward. A null at any step of the chain hides this
    // whole line.
    val restaurantDetails: String? = loyaltyCard.goal?.reward?.data?.voucherAmount
    if (restaurantDetails != null) {
      // String.format runs with the default locale and fills the format resource's placeholder
      // with the voucher amount.
      Text(
        text = String.format(stringResource(LoyaltyStrings.restaurantDetailsFormat), restaurantDetails),
        color = AppColors.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.body,
      )
    }
  }
}

@Composable
public fun RestaurantLogo(modifier: Modifier, imageLoyaltyRestaurant: String) {
  Box(modifier = modifier,
  ) {
    // The badge is clipped to a 42dp circle. The caller's modifier is applied only to the Box that
    // positions it, not to the badge or the overlay.
    LabeledBadge(imageLoyaltyRestaurant, 42.dp, CircleShape, null)
    // Drawn on top of the loaded logo, same size
    Image(
      painter = painterResource(LoyaltyIcons.logoOverlay),
      contentDescription = null,
      modifier = Modifier.size(42.dp),
    )
  }
}

/**
 * Bottom of a loyalty card: the order progress label and bar, counting done orders out of the
 * goal.
 */
@Composable
public fun LoyaltyCardFooter(loyaltyCard: LoyaltyCard) {
  // The call is fully qualified so it reaches the app.loyalty3 composable and not this file's
  // LoyaltyCard. The label passes current progress first, then target, so a card with 3 of 10
  // orders done formats as those two numbers in that order.
  app.loyalty3.LoyaltyCard(
    modifier = Modifier.padding(top = AppSpacing.itemSpacing),
    loyaltyCard = loyaltyCard,
    loyaltyOrderProgressLabel = stringResource(
      LoyaltyStrings.progress,
      loyaltyCard.currentProgress,
      loyaltyCard.targetProgress,
    ),
  )
}
