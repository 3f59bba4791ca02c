/*
 * Compose UI for one image-folder card. CardScreen lays out a clickable column that shows a
 * placeholder, a single large item or a two-column grid, followed by the folder name and
 * description. CardImage draws one picture, either loaded from a URL sized to the requested dp
 * dimensions or taken from a bundled drawable. CardScreen reads all its content from the
 * ImageFolder it is given and reports clicks only through the dispatchAction callback passed in.
 */
package app.cardstack.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.action.CardAction
import app.action2.CreateFavoritesFolderAction
import app.display.ScreenMetrics
import app.payment2.ImageUrl
import app.theme.AppColors
import app.theme.AppSpacing
import app.theme.AppTypography
import app.theme.AppFontSizes
import app.ui.model.ImageFolderCardType
import image.loading.ImageUrlBuilder
import imageloading.rememberUrlPainter
import imagefolder.ImageFolder

object CardListComposables {

    @Composable
    fun CardScreen(imageFolder: ImageFolder, dispatchAction: (CardAction) -> Unit) {
        // Padding comes before clickable, so the padded margin lies outside the touch target and
        // only the area inside it reacts to clicks.
        val modifier = Modifier
            .padding(
                horizontal = AppSpacing.cardPadding(),
                vertical = AppSpacing.cardPadding(),
            )
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable(
                onClick = {
                    val action = imageFolder.action
                    if (action != null) {
                        // A folder whose action is null ignores the click and dispatches nothing.
                        dispatchAction(action)
                    }
                },
            )
        
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (imageFolder.folderType) {
                is ImageFolderCardType.Standard -> {
                    // A Standard folder whose action is CreateFavoritesFolderAction shows the
                    // placeholder instead of its contents. Any other Standard folder shows only
                    // its first item, drawn large.
                    when (imageFolder.action) {
                        is CreateFavoritesFolderAction -> {
                            PlaceholderView.Render()
                        }
                        else -> {
                            // contents must be non-empty here, because first() throws
                            // NoSuchElementException on an empty list.
                            val largeItem = imageFolder
                                .contents
                                .first()
                            renderLargeItem(largeItem)
                        }
                    }
                }
                else -> {
                    val nLeadingGridItems = imageFolder.contents
                    // Every item goes into a fixed two-column grid that fills row by row, so five
                    // items give three rows with a single cell in the last one.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                    ) {
                        items(nLeadingGridItems.size) { folderIndex ->
                            val folder = nLeadingGridItems[folderIndex]
                            Column(
                                modifier = Modifier.padding(AppSpacing.itemPadding()).fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                renderSmallItem(folder)
                            }
                        }
                    }
                }
            }

            // TextAlign.Center works within the text's own width. The Column aligns children to
            // Start and the Text wraps its content, so the centering only shows between the lines
            // of multi-line text.
            Text(
                text = imageFolder.folderName,
                color = AppColors.primaryText(),
                fontSize = AppFontSizes.body(),
                textAlign = TextAlign.Center,
                style = AppTypography.titleStyle(),
            )

            Text(
                text = imageFolder.folderDescription,
                color = AppColors.secondaryText(),
                fontSize = AppFontSizes.body(),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyStyle(),
            )
        }
    }

    /**
     * drawableRes is required even when a URL is given, because it is the only image source used
     * when imageUrl is null.
     */
    @Composable
    fun CardImage(
        imageUrl: ImageUrl?,
        width: Float,
        height: Float,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Crop,
        contentDescription: String? = null,
        @DrawableRes
        drawableRes: Int,
    ) {
        if (imageUrl != null) {
            // width and height are dp values converted to whole pixels with the current density;
            // for example, 120f at density 2.5 gives 300 px. These pixel sizes, plus the context,
            // go into ScreenMetrics for ImageUrlBuilder.
            val localDensity = LocalDensity.current
            val screenMetrics =
                ScreenMetrics(
                    width = with(localDensity) { width.dp.roundToPx() },
                    height = with(localDensity) { height.dp.roundToPx() },
                    applicationContext = LocalContext.current,
                )
            val imageUrlString = ImageUrlBuilder.buildUrl(screenMetrics, imageUrl)

            Image(
                painter = rememberUrlPainter(imageUrlString),
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
            )
        } else {
            // The fallback uses a wrap-content modifier in place of the caller's modifier, so the
            // drawable is drawn at its intrinsic size.
            Image(
                painter = painterResource(drawableRes),
                contentDescription = contentDescription,
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                alignment = alignment,
                contentScale = contentScale,
            )
        }
    }

}
