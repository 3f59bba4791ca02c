/*
 * Builds the loyalty discovery screen in Compose as a column centered both ways, holding an image,
 * a title, a description and a button that passes LoyaltyEvent values to the caller's dispatch
 * function. DiscoveryScreenWithBack puts the same content inside a Scaffold with a back button in
 * the top bar, so both entry points share one layout and one event path.
 */
package search.ui.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loyalty.ui.ShowDiscoveryButton as DiscoveryButton
import app.loyalty3.BackButton
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import loyalty.state.LoyaltyEvent
import loyaltyresources.LoyaltyDrawables as LoyaltyIcons
import loyaltyresources.LoyaltyStrings
import ui.spacer.VerticalSpacer

@Composable
fun DiscoveryContent(dispatchDiscoveryAction: (LoyaltyEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppSpacing.horizontalPadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(AppSpacing.topSpacing())
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = LoyaltyIcons.discoveryImage),
            contentDescription = null
        )
        // This gap is a fixed 64.dp, unlike the other gaps, which come from AppSpacing.
        VerticalSpacer(64.dp)
        BasicText(
            text = stringResource(id = LoyaltyStrings.discoveryTitle),
            style = AppTypography.title().copy(
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
        VerticalSpacer(AppSpacing.textSpacing())
        BasicText(
            text = stringResource(id = LoyaltyStrings.discoveryDescription),
            style = AppTypography.body().copy(
                color = AppColors.descriptionText(),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
        // DiscoveryButton is the only interactive element, and it receives the dispatch function
        // unchanged.
        DiscoveryButton(dispatchDiscoveryAction, currentComposer, 0)
    }
}

@Composable
internal fun DiscoveryScreenWithBack(
    onBackPress: () -> Unit,
    dispatchDiscoveryAction: (LoyaltyEvent) -> Unit
) {
    // The Scaffold only places BackButton in its top bar slot; onBackPress reaches the button
    // untouched.
    Scaffold(
        topBar = {
            BackButton(onBackPress)
        }
    ) {
        DiscoveryContent(dispatchDiscoveryAction)
    }
}
