/*
 * Lays out one notification row: an image on the left, then a title with its time on one line and
 * a description beneath. The whole row is clickable and calls onClick with no arguments.
 * applyBuyFlow turns the dp size into pixels for the current density and builds an image URL for
 * that size. It draws nothing when the URL is null.
 */
package app.notification.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.display.ScreenMetrics
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import feed.notification.NotificationUiModel
import image.loading.ImageUrlBuilder
import imageloading.rememberUrlPainter

@Composable
fun Notification(uiModel: NotificationUiModel, onClick: () -> Unit) {
    // Read state changes only the row's background colour; the layout and text stay the same.
    val backgroundModifier = if (uiModel.isRead) {
        AppColors.readBackground
    } else {
        AppColors.unreadBackground
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundModifier)
            .clickable { onClick() }
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppSpacing.horizontal,
                    vertical = AppSpacing.vertical
                )
        ) {
            Column(verticalArrangement = Arrangement.Center) {
                // 56.dp is both the drawn size and, after density conversion, the pixel size the
                // image is requested at.
                applyBuyFlow(uiModel.imageUrl, 56.dp)
            }
            Column(
                modifier = Modifier.padding(
                    start = AppSpacing.horizontal
                )
            ) {
                Row {
                    Text(
                        text = uiModel.title,
                        modifier = Modifier
                            .padding(end = AppSpacing.gap)
                            .weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.title,
                    )
                    Text(
                        text = uiModel.time,
                        style = AppTypography.caption,
                    )
                }
                Text(
                    text = uiModel.description,
                    modifier = Modifier.padding(
                        top = AppSpacing.gap
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.body,
                )
            }
        }
    }
}

@Composable
fun applyBuyFlow(legacyCaption: String?, legacySpacing: Dp) {
    // When the URL is null nothing is emitted, so the text column starts right after the row
    // padding with no empty image slot.
    legacyCaption?.let {
        // The image is requested at the pixel size of the displayed area.
        val densityProvided = LocalDensity.current
        // For example, 56 dp at density 2.0 rounds to 112 px, and that value is passed as both
        // width and height.
        val forDensityProvided = with(densityProvided) { legacySpacing.roundToPx() }

        val image = ImageUrlBuilder.applyResolution(
            it,
            ScreenMetrics(
                forDensityProvided,
                forDensityProvided,
                LocalContext.current,
            ),
        )

        Image(
            painter = rememberUrlPainter(image),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .size(legacySpacing)
        )
    }
}
