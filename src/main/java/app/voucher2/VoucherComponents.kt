/*
 * Builds the voucher detail screen in Compose. VoucherScreen puts a close button and an optional
 * title badge in the top bar, an optional action button in the bottom bar, and a scrolling body of
 * private render helpers. A helper returns early and draws nothing when its nullable model field
 * is null. The title and the top bar share one ScrollState and the file-level thresholdOffset.
 * renderTitle records where the title sits, and renderTopBar shows the badge once the scroll
 * passes that point.
 */
package app.voucher2

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.ButtonColors
import app.button.TextButton
import app.countdown.CountdownTimer
import app.display.ScreenMetrics
import imageloading.rememberUrlPainter
import app.theme.AppColors as DesignColors
import app.theme.AppSpacing as DesignSpacing
import app.theme.AppTextStyles as DesignTypography
import app.voucher.resources.R
import app.voucher.wallet.VoucherDetailUiModel
import image.loading.ImageUrlBuilder
import ui.spacer.VerticalSpacer

/**
 * Draws one rule as a full-width row of body text, indented by DesignSpacing.xs.
 */
@Composable
fun renderRule(rule: String) {
    Row(
        modifier = Modifier.padding(start = DesignSpacing.xs, top = DesignSpacing.xxs, bottom = DesignSpacing.xxs).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = rule,
            style = DesignTypography.body.copy(color = DesignColors.onSurfaceVariant, lineHeight = 16.sp)
        )
    }
}

@Composable
private fun renderCloseButton(onBackPress: () -> Unit) {
    // Clipping to CircleShape before clickable makes the ripple and the touch area round.
    Surface(
        modifier = Modifier.padding(start = DesignSpacing.sm, top = DesignSpacing.md).clip(CircleShape).clickable { onBackPress() }
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun renderActionButton(voucherUiModel: VoucherDetailUiModel, dispatchAction: (VoucherDetailViewAction) -> Unit) {
    // With no action button, the Scaffold bottom bar stays empty and takes no height.
    val button = voucherUiModel.actionButton ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(color = DesignColors.divider, thickness = 1.dp)
        // A tap sends OpenPage with the button's pageUuid through dispatchAction, so the caller
        // handles the navigation.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(DesignSpacing.sm),
            colors = ButtonColors.primary,
            text = button.text,
            onClick = { dispatchAction(VoucherDetailViewAction.OpenPage(button.pageUuid)) }
        )
    }
}

@Composable
private fun renderDescription(voucherUiModel: VoucherDetailUiModel) {
    // A null description still draws an empty Text, so its top padding remains.
    val text = voucherUiModel.description.orEmpty()
    Text(
        text = text,
        modifier = Modifier.padding(top = DesignSpacing.lg),
        textAlign = TextAlign.Center,
        style = DesignTypography.body.copy(color = DesignColors.onSurfaceVariant, textAlign = TextAlign.Center, lineHeight = 16.sp)
    )
}

@Composable
private fun renderLabel(voucherUiModel: VoucherDetailUiModel) {
    // Without an effect, neither the label nor its top padding is drawn.
    val effect = voucherUiModel.effect ?: return
    Column(
        modifier = Modifier.padding(top = DesignSpacing.xl).width(180.dp).background(effect.backgroundColor, RoundedCornerShape(4.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // effect.value fills the format argument of effect.stringResource, so the wording comes
        // from resources and the number from the model.
        Text(
            text = stringResource(effect.stringResource, effect.value),
            modifier = Modifier.padding(vertical = DesignSpacing.xxxs),
            color = effect.textColor,
            textAlign = TextAlign.Center,
            style = DesignTypography.label.copy(textAlign = TextAlign.Center, lineHeight = 16.sp)
        )
    }
}

@Composable
private fun renderIcon(voucherUiModel: VoucherDetailUiModel, imageSize: Dp = 100.dp) {
    // Requests the image at the pixel size it is drawn with
    val sizePx = LocalDensity.current.run { imageSize.roundToPx() }
    // At density 2, the default 100.dp gives sizePx 200, and both dimensions of ScreenMetrics get
    // 200.
    val url = ImageUrlBuilder.buildUrl(ScreenMetrics(sizePx, sizePx, LocalContext.current), voucherUiModel.iconUrl)
    Image(
        painter = rememberUrlPainter(url),
        contentDescription = null,
        modifier = Modifier.wrapContentSize().size(imageSize)
    )
}

@Composable
private fun renderRemainingUses(voucherUiModel: VoucherDetailUiModel) {
    // With no remaining-uses data, both the progress bar and its caption are left out.
    val remainingUses = voucherUiModel.remainingUses ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = DesignSpacing.md),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null progress draws an empty bar instead of hiding the indicator.
        LinearProgressIndicator(
            progress = remainingUses.progress ?: 0f,
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)),
            color = remainingUses.progressColor,
            backgroundColor = DesignColors.progressTrack
        )
        // remainingUses.value picks the plural form and also fills its format argument. For
        // example, a value of 3 selects the "other" form in English and shows 3.
        val quantityString = LocalContext.current.resources.getQuantityString(remainingUses.stringResource, remainingUses.value, remainingUses.value)
        Text(
            text = quantityString,
            modifier = Modifier.padding(top = DesignSpacing.xxs),
            textAlign = TextAlign.Center,
            style = DesignTypography.caption.copy(color = DesignColors.onSurfaceVariant, textAlign = TextAlign.Center, lineHeight = 16.sp)
        )
    }
}

@Composable
private fun renderItemList(voucherUiModel: VoucherDetailUiModel) {
    // A null rules list hides the heading too. An empty list still shows the heading with no rows
    // under it.
    val rules = voucherUiModel.rules ?: return
    // The heading and rows go into the caller's outer Column, not the centered one, so they stay
    // start-aligned.
    BasicText(
        text = stringResource(R.string.voucher_rules_title),
        modifier = Modifier.padding(top = DesignSpacing.md, bottom = DesignSpacing.lg),
        style = DesignTypography.label.copy(color = DesignColors.onSurface, lineHeight = 16.sp)
    )
    Column {
        rules.forEach { renderRule(it.text) }
    }
}

@Composable
private fun renderTitle(voucherUiModel: VoucherDetailUiModel) {
    // Each layout pass stores the title's y position within the centered column in
    // thresholdOffset. renderTopBar reads it to decide when to show the badge.
    Text(
        text = voucherUiModel.title,
        modifier = Modifier.padding(top = DesignSpacing.xl).onGloballyPositioned { coordinates -> thresholdOffset = coordinates.positionInParent().y },
        textAlign = TextAlign.Center,
        style = DesignTypography.title.copy(color = DesignColors.onSurface, textAlign = TextAlign.Center, lineHeight = 16.sp)
    )
}

@Composable
private fun renderBadge(voucherUiModel: VoucherDetailUiModel) {
    // Shows the same title in one ellipsized line. The equal 50.dp padding on each side keeps it
    // centered in the bar.
    Text(
        text = voucherUiModel.title,
        modifier = Modifier.padding(start = 50.dp, top = DesignSpacing.md, end = 50.dp).fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DesignTypography.subtitle.copy(color = DesignColors.onSurface, textAlign = TextAlign.Center)
    )
}

@Composable
private fun renderTopBar(voucherUiModel: VoucherDetailUiModel, scrollState: ScrollState, onBackPress: () -> Unit) {
    // The Box stacks the badge over the close button. CenterStart keeps the button at the leading
    // edge.
    Box(contentAlignment = Alignment.CenterStart) {
        renderCloseButton(onBackPress)
        // The title moves into the top bar once it has been scrolled past
        val threshold = thresholdOffset + LocalDensity.current.run { 16.dp.toPx() }
        // For example, if the title sits at y = 300 px at density 2, the threshold is 300 + 32 =
        // 332, and the badge appears once scrollState.value reaches 332.
        if (scrollState.value >= threshold) {
            renderBadge(voucherUiModel)
        }
    }
}

@Composable
fun renderExpiryDate(voucherUiModel: VoucherDetailUiModel) {
    // With no expiry time, both the spacer and the card are skipped.
    val expireDate = voucherUiModel.expireDateTime ?: return
    // VerticalSpacer takes a plain number, so the Dp's raw value is passed.
    VerticalSpacer(DesignSpacing.md.value)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = DesignColors.cardBackground,
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize().padding(DesignSpacing.lg),
            contentAlignment = Alignment.Center
        ) {
            // The countdown counts toward the expiry instant in epoch milliseconds.
            CountdownTimer(
                showIcon = true,
                style = DesignTypography.body.copy(color = DesignColors.onSurfaceVariant),
                endTimeInMillis = expireDate.timeInMillis
            )
        }
    }
}

@Composable
fun VoucherScreen(voucherUiModel: VoucherDetailUiModel, dispatchAction: (VoucherDetailViewAction) -> Unit, onBackPress: () -> Unit) {
    // This one ScrollState drives the body scroll and the badge check in the top bar, so both
    // always see the same offset.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = { renderTopBar(voucherUiModel, scrollState, onBackPress) },
        bottomBar = { renderActionButton(voucherUiModel, dispatchAction) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(start = DesignSpacing.sm, top = DesignSpacing.xxs, end = DesignSpacing.sm, bottom = paddingValues.calculateBottomPadding())
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // The inner Column centers the icon, label, title, description, progress and countdown
            // horizontally. The rules list follows outside it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                renderIcon(voucherUiModel)
                renderLabel(voucherUiModel)
                // renderTitle has to be laid out before thresholdOffset holds a real position.
                // Until then the top bar uses the starting value.
                renderTitle(voucherUiModel)
                renderDescription(voucherUiModel)
                renderRemainingUses(voucherUiModel)
                renderExpiryDate(voucherUiModel)
            }
            renderItemList(voucherUiModel)
        }
    }
}

/**
 * One value shared by the whole file. renderTitle writes it, renderTopBar reads it, and the 1.0f
 * applies until the title has been positioned.
 */
private var thresholdOffset: Float = 1.0f
