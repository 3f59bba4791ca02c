/*
 * Renders a referral-code screen from a ReferralState.Success: a top bar, then a scrolling column
 * with a looping animation, a title, description text, an optional terms link, a tappable code box
 * and a share button. The composables keep no state of their own. Every tap is passed out through
 * the callbacks with the string it concerns. The "copied" label only changes when the caller
 * supplies a new state with isCodeCopied set.
 */
package app.memberget.di

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import app.dialog.TopAppBar
import app.mgm.StringResIds
import app.mgm.StyleResIds
import app.referral.ReferralState
import app.theme.AppTextStyles
import app.vector.AppColors

@Composable
private fun HeaderSection() {
    // The delegated composition is null until the raw resource has loaded, and LottieAnimation
    // draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(StyleResIds.QR_CODE_STYLE_RES),
    )
    // Int.MAX_VALUE is the value Lottie treats as repeat forever, so the header loops for as long
    // as it is on screen.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE,
    )

    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier
            .size(width = 148.dp, height = 202.dp)
            .padding(6.dp),
    )
}

@Composable
private fun CodeRow(
    state: ReferralState.Success,
    onClick: () -> Unit,
) {
    // Padding is applied before background and clickable, so the rounded box sits 64 dp in from
    // each side and only the box, not its margins, reacts to taps.
    Column(
        modifier = Modifier
            .padding(horizontal = 64.dp, vertical = 22.dp)
            .fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(8.dp))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(12.dp))

        BasicText(
            text = state.referralVoucherCode,
            style = AppTextStyles.bodyMedium,
        )

        Spacer(Modifier.size(2.dp))

        // With isCodeCopied false the box shows the tap-to-copy hint in the neutral colour; once
        // true it shows the copied message in the positive colour.
        if (state.isCodeCopied) {
            BasicText(
                text = stringResource(StringResIds.CODE_COPIED),
                style = AppTextStyles.titleMedium.copy(
                    color = AppColors.positive,
                ),
            )
        } else {
            BasicText(
                text = stringResource(StringResIds.TAP_TO_COPY),
                style = AppTextStyles.titleMedium.copy(
                    color = AppColors.neutral,
                ),
            )
        }

        Spacer(Modifier.size(12.dp))
    }
}

@Composable
fun CodeScreen(
    state: ReferralState.Success,
    onBackButtonClick: () -> Unit,
    onSeeTermsClick: () -> Unit,
    onCopyCodeClick: (String) -> Unit,
    onShareCodeClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopAppBar(onBackButtonClick = { onBackButtonClick() })

        // The weight gives this box the height left below the top bar. Its maxHeight becomes the
        // scrolling column's minimum height. The weighted Spacer further down then takes whatever
        // is left of that minimum and pushes the share button to the bottom. When the content is
        // taller than the viewport, the spacer gets no height and the column scrolls instead.
        BoxWithConstraints(Modifier.weight(1f)) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(min = maxHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderSection()
            Spacer(Modifier.size(16.dp))

            // The two strings are joined with nothing between them, so any spacing must already be
            // in the campaign texts.
            val title = buildAnnotatedString {
                append(state.campaignDetails.detailTitle)
                // everything appended after this point is highlighted
                pushStyle(SpanStyle(color = AppColors.primary))
                append(state.campaignDetails.referralVoucher)
            }

            BasicText(
                text = title,
                modifier = Modifier.padding(horizontal = 74.dp),
                style = AppTextStyles.bodyLarge.copy(
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(Modifier.size(14.dp))

            // lineHeight overrides whatever line height headlineMedium defines, so every wrapped
            // line is 20 sp apart.
            BasicText(
                text = state.campaignDetails.detailText,
                modifier = Modifier.padding(horizontal = 32.dp),
                style = AppTextStyles.headlineMedium.copy(
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                ),
            )

            Spacer(Modifier.size(24.dp))

            // When terms are disabled the link is left out entirely, and the code box follows
            // directly after the 24 dp spacer.
            if (state.mgmTermsInfo.isEnabled) {
                BasicText(
                    text = stringResource(StringResIds.SEE_TERMS),
                    modifier = Modifier.clickable { onSeeTermsClick() },
                    style = AppTextStyles.headlineMedium.copy(
                        color = AppColors.primary,
                    ),
                )
            }

            // The copy callback receives the same referralVoucherCode string that the box
            // displays.
            CodeRow(
                state = state,
                onClick = { onCopyCodeClick(state.referralVoucherCode) },
            )

            Spacer(Modifier.weight(1f))

            // Sharing passes the campaign's shareText, not the bare voucher code.
            Button(
                onClick = { onShareCodeClick(state.campaignDetails.shareText) },
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.primary,
                ),
            ) {
                BasicText(text = stringResource(StringResIds.SHARE_CODE))
            }
        }
        }
    }
}
