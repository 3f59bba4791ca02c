/*
 * Builds a stateless Compose card that stacks a header image, a title, a subtitle and two
 * full-width text buttons in one centered column. ParticipateCard is the only public entry. It
 * hands the title and subtitle strings to private helpers and passes each click callback unchanged
 * to its own button. Those two callbacks are the only way the card reports a choice back to its
 * caller. The order of calls inside the column is the order on screen, top to bottom.
 */
package app.di.optin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import app.di.optin.res.R
import app.button.ButtonColors as ButtonStyle
import app.button.TextButton
import designsystem.tokens.AppColors
import designsystem.tokens.AppRadius
import designsystem.tokens.AppTypography

/**
 * 参与卡片：图标、标题、副标题与两个按钮。
 *
 * @param title 卡片标题。
 * @param subtitle 卡片副标题。
 * @param onParticipateButtonClick 参与按钮点击事件。
 * @param onDismissButtonClick 暂不参与按钮点击事件。
 */
@Composable
fun ParticipateCard(
    title: String,
    subtitle: String,
    onParticipateButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
) {
    // Only the top two corners are rounded, so the bottom edge stays square. The white background
    // comes after the clip, so it is painted inside the rounded shape.
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(topStart = AppRadius.large, topEnd = AppRadius.large))
                .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // With wrapContentWidth after fillMaxWidth, the column takes the full width but measures
        // its content at its own size and centers it. Children that call fillMaxWidth themselves,
        // the image and both buttons, still span the card. The bottom padding is the only space
        // below the last button.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(bottom = dimensionResource(R.dimen.participate_card_padding)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 居中Icon
            headerIcon()

            // 居中标题
            titleText(title)

            // 居中副标题
            subtitleText(subtitle)

            // 参与按钮
            participateButton(onParticipateButtonClick)

            // 暂不参与按钮
            dismissButton(onDismissButtonClick)
        }
    }
}

/** 头部图标。 */
@Composable
private fun headerIcon() {
    // A null contentDescription marks the image as decorative for accessibility. Crop scales it to
    // fill the full width and cuts off whatever overflows, so no empty bands appear.
    Image(
        painter = painterResource(R.drawable.participate_card_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * 标题文本。
 *
 * @param title 标题。
 */
@Composable
private fun titleText(title: String) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda below.
    val titleStr = stringResource(R.string.participate_card_title_description)
    Text(
        title,
        modifier =
            Modifier.padding(
                top = dimensionResource(R.dimen.participate_card_padding),
                bottom = dimensionResource(R.dimen.participate_card_padding),
            ).semantics(mergeDescendants = false) {
                // The accessibility description is a fixed resource string, not the title
                // argument, so it stays the same whatever title the caller passes.
                contentDescription = titleStr
            },
        textAlign = TextAlign.Center,
        style = AppTypography.title().copy(color = AppColors.TextPrimary),
    )
}

/**
 * 副标题文本。
 *
 * @param subtitle 副标题。
 */
@Composable
private fun subtitleText(subtitle: String) {
    // Resolved outside the semantics lambda for the same reason as in titleText.
    val subTitleStr = stringResource(R.string.participate_card_subtitle_description)
    // The top padding uses its own dimension, while the bottom reuses the shared card padding. A
    // different top value changes the gap under the title without affecting the other spacing.
    Text(
        subtitle,
        modifier =
            Modifier.padding(
                top = dimensionResource(R.dimen.participate_card_subtitle_padding_top),
                bottom = dimensionResource(R.dimen.participate_card_padding),
            ).semantics(mergeDescendants = false) {
                contentDescription = subTitleStr
            },
        textAlign = TextAlign.Center,
        style = AppTypography.body().copy(color = AppColors.TextPrimary),
    )
}

/**
 * 暂不参与按钮。
 *
 * @param onDismissButtonClick 暂不参与按钮点击事件。
 */
@Composable
private fun dismissButton(onDismissButtonClick: () -> Unit) {
    // This button uses the primary colors, while the participate button uses filled. Color and
    // label are the only visual differences between the two. The shared start and end padding
    // keeps their edges aligned.
    TextButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.participate_card_padding),
                    end = dimensionResource(R.dimen.participate_card_padding),
                ),
        colors = ButtonStyle.primary,
        text = stringResource(R.string.participate_card_dismiss),
        onClick = onDismissButtonClick,
    )
}

/**
 * 参与按钮。
 *
 * @param onParticipateButtonClick 参与按钮点击事件。
 */
@Composable
private fun participateButton(onParticipateButtonClick: () -> Unit) {
    // It is called before dismissButton in the column, so this filled button sits above the
    // dismiss button.
    TextButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.participate_card_padding),
                    end = dimensionResource(R.dimen.participate_card_padding),
                ),
        colors = ButtonStyle.filled,
        text = stringResource(R.string.participate_card_participate),
        onClick = onParticipateButtonClick,
    )
}
