/*
 * Renders the referral share screen for a loaded ReferralState.Success. A fixed top bar sits above
 * a scrolling column with the campaign title and text, a looping animation, the voucher code card,
 * a row of share buttons and an optional terms link. The screen holds no state of its own: every
 * user action goes out through the callbacks of buildShareContent, and each share callback
 * receives the campaign's shareText. Visual changes such as the copied label appear only when the
 * caller recomposes with a new state.
 */
package app.memberget.di

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.AppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import mgm.R
import app.referral.ReferralState
import referral.ShareApp
import app.theme.AppTextStyles
import app.dialog.TopAppBar

/**
 * Loops the raw share animation with no end; the animated progress is read each frame and passed
 * to LottieAnimation.
 */
@Composable
private fun buildShareHeader() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.share_animation)
    )
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // Padding comes after size, so the box keeps its 148 by 202 dp outer size and the animation
    // draws in 136 by 190 dp.
    LottieAnimation(
        composition,
        progress,
        modifier =
            Modifier
                .size(148.dp, 202.dp)
                .padding(6.dp)
    )
}

/**
 * Card that shows the voucher code with a status label; the whole card is one click target that
 * calls onClick.
 */
@Composable
private fun buildCodeCard(
    state: ReferralState.Success,
    onClick: () -> Unit
) {
    // Modifier order matters: the outer padding applies first, so fillMaxWidth, the rounded
    // background and the click area all cover the width left after 64 dp on each side, for example
    // 232 dp on a 360 dp wide screen.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 64.dp, vertical = 22.dp)
                .fillMaxWidth()
                .background(
                    AppColors.cardBackground,
                    RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(12.dp))
        BasicText(
            text = state.referralVoucherCode,
            style = AppTextStyles.headline
        )
        Spacer(Modifier.size(2.dp))
        // Only the label text and its color change with the copied flag; the card stays clickable
        // either way.
        if (state.isCodeCopied) {
            BasicText(
                text = stringResource(R.string.code_active_label),
                style = AppTextStyles.caption.copy(color = AppColors.activeLabel)
            )
        } else {
            BasicText(
                text = stringResource(R.string.code_inactive_label),
                style = AppTextStyles.caption.copy(color = AppColors.inactiveLabel)
            )
        }
        Spacer(Modifier.size(12.dp))
    }
}

/**
 * Accepts only ReferralState.Success, so it reads the voucher code and campaign details without
 * state checks.
 */
@Composable
fun buildShareContent(
    state: ReferralState.Success,
    onBackButtonClick: () -> Unit,
    onSeeTermsClick: () -> Unit,
    onCopyCodeClick: (code: String) -> Unit,
    onShareMoreClick: (text: String) -> Unit,
    onSocialClick: (app: ShareApp, text: String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits outside the scrolling column, so it stays in place while the content
        // below scrolls.
        TopAppBar(
            onBackButtonClick = onBackButtonClick
        )

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.size(16.dp))
            // The second part of the title is drawn in the highlight color
            val title =
                buildAnnotatedString {
                    append(state.campaignDetails.detailTitle)
                    pushStyle(SpanStyle(color = AppColors.primary))
                    append(state.campaignDetails.referralVoucher)
                }
            BasicText(
                text = title,
                modifier = Modifier.padding(horizontal = 74.dp),
                style = AppTextStyles.title.copy(textAlign = TextAlign.Center)
            )
            Spacer(Modifier.size(16.dp))
            BasicText(
                text = state.campaignDetails.detailText,
                modifier = Modifier.padding(horizontal = 32.dp),
                style =
                    AppTextStyles.body.copy(
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
            )
            Spacer(Modifier.size(16.dp))

            // The order is fixed: title, text, animation, code card, share row, then terms.
            buildShareHeader()
            buildCodeCard(
                state = state
            ) {
                // The card passes back the same code it displays.
                onCopyCodeClick(
                    state.referralVoucherCode
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Adds one 56 dp button per entry in list order, each with the same share text; an
                // empty list leaves only the share-more button.
                state.socialNetworks.forEach { app ->
                    buildIconButton(
                        iconRes = app.icon,
                        onClick = {
                            onSocialClick(app, state.campaignDetails.shareText)
                        }
                    )
                }
                // This is always the last button in the row and forwards the share text without an
                // app.
                buildIconButton(
                    iconRes = R.drawable.ic_share_more
                ) {
                    onShareMoreClick(state.campaignDetails.shareText)
                }
            }

            // Both 16 dp spacers belong to the link, so when it is disabled the content ends right
            // after the share row.
            if (state.mgmTermsInfo.isEnabled) {
                Spacer(Modifier.size(16.dp))
                BasicText(
                    text = stringResource(R.string.see_terms),
                    modifier = Modifier.clickable(onClick = onSeeTermsClick),
                    style = AppTextStyles.body.copy(color = AppColors.primary)
                )
                Spacer(Modifier.size(16.dp))
            }
        }
    }
}

/**
 * Size sets both the touch target and the image, and a null colorFilter draws the icon in its own
 * colors.
 */
@Composable
private fun buildIconButton(
    @DrawableRes iconRes: Int,
    size: Dp = 56.dp,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(size)
    ) {
        // contentDescription is null, so accessibility services get no label from the image.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(size),
            colorFilter = colorFilter
        )
    }
}
