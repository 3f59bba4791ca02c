/*
 * Renders one trending carousel card as a clickable column, 128dp wide, with a 96dp background
 * image, a gradient overlay, a round thumbnail, an optional rank number and up to three text
 * lines. trendingItem drives everything. It passes position to renderItemDetails as the rank,
 * which stacks the image layers and, for RANKING, calls renderRankNumber. For TAG, trendingItem
 * adds renderIndexLabel with the same position. Image URLs are sized in pixels from the same dp
 * values used in the layout. The number is drawn twice with framework Paint, stroke then fill, so
 * the digits show an outline.
 */
package app.trending

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import designsystem.AppColors
import designsystem.AppDimens
import designsystem.AppTypography
import icons.AppIcon
import seekbar.IconSize
import seekbar.IconStyle
import imagesize.ImageSize
import image.loading.ImageUrlBuilder
import home.trendingcarousel.TrendingEvdaDorItem
import resources.R
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * Compose-based rendering of a trending merchant carousel item.
 */
@Composable
fun trendingItem(
    item: TrendingEvdaDorItem,
    trendingType: TrendingType,
    position: Int = 0,
    onContentClick: (TrendingEvdaDorItem) -> Unit
) {
    // The 128dp width matches the background box, the overlay and the rank box, so every layer
    // lines up. Semantics are added only for a non-blank accessibilityLabel. Any other label
    // leaves the default semantics untouched. A click hands the whole item back to the caller.
    Column(
        modifier = Modifier
            .width(128.dp)
            .then(
                if (!item.accessibilityLabel.isNullOrBlank()) Modifier.semantics {
                    // orEmpty gives a non-null String here because the property read is not
                    // smart-cast. The check above already ensures the label is non-blank.
                    contentDescription = item.accessibilityLabel.orEmpty()
                    heading()
                } else Modifier,
            )
            .clickable(
                onClick = { onContentClick(item) },
            ),
        verticalArrangement = Arrangement.h(),
        horizontalAlignment = Alignment.Companion.j(),
    ) {
        // The default position of 0 reaches this call as well, so a RANKING card built without a
        // position shows the rank "0".
        renderItemDetails(
            item = item,
            trendingType = trendingType,
            rankNumber = position,
        )
        // Each text line is emitted only when its field is non-blank, so a missing field leaves
        // neither text nor padding. With softWrap false, lines break only at explicit newlines.
        // maxLines caps the title and subtitle at 2 lines and the caption at 1.
        if (!item.title.isNullOrBlank()) {
            Text(
                text = item.title.orEmpty(),
                style = AppTypography.itemTitle,
                color = AppColors.textPrimary,
                overflow = TextOverflow.Companion.b(),
                softWrap = false,
                maxLines = 2,
                modifier = Modifier
                    .padding(
                        bottom = AppDimens.textPadding
                    ),
            )
        }
        if (!item.subtitle.isNullOrBlank()) {
            Text(
                text = item.subtitle ?: "",
                style = AppTypography.itemBody,
                color = AppColors.textSecondary,
                overflow = TextOverflow.Companion.b(),
                softWrap = false,
                maxLines = 2,
                modifier = Modifier
                    .padding(
                        top = AppDimens.textPadding
                    ),
            )
        }
        if (!item.caption.isNullOrBlank()) {
            Text(
                text = item.caption ?: "",
                style = AppTypography.itemBody,
                color = AppColors.textTertiary,
                overflow = TextOverflow.Companion.b(),
                softWrap = false,
                maxLines = 1,
                modifier = Modifier
                    .padding(
                        top = AppDimens.textPadding
                    ),
            )
        }
        // Only TAG cards get the label row below the text. RANKING cards show their number inside
        // the image box instead. NONE shows neither.
        if (trendingType == TrendingType.TAG) {
            renderIndexLabel(position)
        }
    }
}

/**
 * Box children draw in order, so the background comes first, then the overlay, then the thumbnail,
 * and the rank number lands on top.
 */
@Composable
private fun renderItemDetails(
    item: TrendingEvdaDorItem,
    trendingType: TrendingType,
    rankNumber: Int,
) {
    // The dp sizes become pixels at the current density. At density 2.0, for example, 48dp is
    // 96px, so the thumbnail is requested at 96x96.
    val heightPixels = with(LocalDensity.current) {
        48.dp.roundToPx()
    }
    val backgroundHeightPixels = with(LocalDensity.current) {
        96.dp.roundToPx()
    }
    val backgroundWidthPixels = with(LocalDensity.current) {
        128.dp.roundToPx()
    }
    val imageUrl = ImageUrlBuilder.build(
        imageSize = ImageSize(
            width = heightPixels,
            height = heightPixels,
            context = LocalContext.current,
        ),
        fid = item.thumbnailImage.fid,
        contentName = item.thumbnailImage.contentName,
        layoutName = item.thumbnailImage.layoutName,
    )
    // The background is requested at the card's full 128x96dp size. At density 2.0 that is
    // 256x192px, built from backgroundImage's own fid and names.
    val rankPlaceholderImageUrl = ImageUrlBuilder.build(
        imageSize = ImageSize(
            width = backgroundWidthPixels,
            height = backgroundHeightPixels,
            context = LocalContext.current,
        ),
        fid = item.backgroundImage.fid,
        contentName = item.backgroundImage.contentName,
        layoutName = item.backgroundImage.layoutName,
    )
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = AppDimens.sectionPadding),
        contentAlignment = Alignment.Companion.m(),
    ) {
        val backgroundRequest = ImageRequest.Builder(LocalContext.current)
            .data(rankPlaceholderImageUrl)
            .apply { h(R.drawable.trending_background_placeholder) }
            .build()
        // The image fills the width at 96dp and is clipped to cornerRadius. The placeholder
        // background colour sits behind it within the same rounded shape.
        Image(
            painter = rememberAsyncImagePainter(backgroundRequest),
            contentDescription = null,
            contentScale = ContentScale.Companion.b(),
            modifier = Modifier
                .height(96.dp)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        AppDimens.cornerRadius
                    ),
                )
                .background(AppColors.imagePlaceholderBackground),
        )
        // The overlay sits between the background and the thumbnail, so the gradient tints the
        // background image but not the thumbnail or the rank number.
        renderDivider()
        val thumbnailRequest = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .apply { h(R.drawable.trending_thumbnail_placeholder) }
            .build()
        // The padding is taken from inside the 48dp size, so the clipped circle is offset from the
        // box's start and top edges.
        Image(
            painter = rememberAsyncImagePainter(thumbnailRequest),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .padding(
                    start = AppDimens.sectionPadding,
                    top = AppDimens.sectionPadding,
                )
                .clip(CircleShape)
                .background(AppColors.imagePlaceholderBackground),
        )
        // The rank is emitted last so it draws over both images.
        if (trendingType == TrendingType.RANKING) {
            renderRankNumber(rank = rankNumber)
        }
    }
}

@Composable
private fun renderRankNumber(rank: Int) {
    // The text size is set in pixels, so 36dp at density 3.0 gives 108px glyphs.
    val fontSize = with(LocalDensity.current) {
        36.dp.toPx()
    }
    // The number is drawn to the left of the canvas anchor; two-digit ranks need a larger offset.
    val xOffsetInPixel = -with(LocalDensity.current) {
        (if (rank > 9) 38 else 18).dp.toPx()
    }
    val strokeWidth = with(LocalDensity.current) {
        2.dp.toPx()
    }
    // The stroke paint outlines each glyph in rankNumberStroke at 2dp. The round join keeps the
    // corners of the outline smooth.
    val strokePaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        textSize = fontSize
        color = AppColors.rankNumberStroke.toArgb()
        this.strokeWidth = strokeWidth
        strokeMiter = 10f
        strokeJoin = Paint.Join.ROUND
    }
    // The white fill is drawn after the stroke, so it covers the inner half of the outline and
    // only the outer edge stays coloured.
    val fillPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = fontSize
        color = android.graphics.Color.WHITE
    }
    // The box has the same 128x96dp size as the background. The end and bottom padding therefore
    // place the canvas relative to the image's corner.
    Box(
        modifier = Modifier
            .width(
                128.dp,
            ).height(
                96.dp,
            ).padding(
                end = AppDimens.rankNumberPaddingEnd,
                bottom = AppDimens.rankNumberPaddingBottom,
            ),
        contentAlignment = Alignment.Companion.c(),
    ) {
        // The canvas gets no size, so drawing is relative to where it is placed. drawText treats
        // y=0 as the baseline, so the glyphs rise above the anchor and the negative x pushes them
        // left.
        Canvas(modifier = Modifier) {
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(
                    rank.toString(),
                    xOffsetInPixel,
                    0f,
                    strokePaint,
                )
                // The same text and position are used with the fill paint, so the fill exactly
                // overlays the stroke.
                canvas.nativeCanvas.drawText(
                    rank.toString(),
                    xOffsetInPixel,
                    0f,
                    fillPaint,
                )
            }
        }
    }
}

@Composable
private fun renderIndexLabel(index: Int) {
    // The label is a rounded pill in tagBackground holding an icon and a count, clipped before the
    // background so the colour follows the rounded corners.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                top = AppDimens.sectionPadding,
            )
            .clip(RoundedCornerShape(AppDimens.tagPadding))
            .background(AppColors.tagBackground),
        horizontalArrangement = Arrangement.g(),
        verticalAlignment = Alignment.Companion.k(),
    ) {
        // The icon is chosen by name from a string resource rather than by a drawable id.
        val iconName = stringResource(R.string.trending_tag_icon)
        AppIcon(
            Modifier.padding(
                vertical = AppDimens.textPadding,
                horizontal = AppDimens.tagPadding,
            ),
            iconName,
            IconStyle.FILLED,
            IconSize.SMALLEST,
            AppColors.tagContent,
            null,
        )
        // The index is passed as the format argument of trending_tag_count, so the displayed count
        // is the card's position.
        Text(
            text = stringResource(
                R.string.trending_tag_count,
                index,
            ),
            color = AppColors.tagContent,
            style = AppTypography.tagLabel,
            modifier = Modifier
                .padding(
                    top = AppDimens.textPadding,
                    bottom = AppDimens.textPadding,
                    end = AppDimens.tagPadding,
                ),
        )
    }
}

@Composable
private fun renderDivider() {
    // The box is a fixed 128x96dp block clipped to the same cornerRadius as the background, so the
    // gradient stays inside the rounded image. Its brush runs from its first colour to textPrimary
    // at 40% alpha between the 0 and 300 bounds.
    Box(
        modifier = Modifier
            .width(
                128.dp,
            )
            .height(
                96.dp,
            )
            .clip(
                RoundedCornerShape(
                    AppDimens.cornerRadius,
                )
            )
            .background(
                brush = Brush.e(
                    listOf(
                        Color.Companion.e(),
                        AppColors.textPrimary.copy(
                            alpha = 0.4f,
                        ),
                    ),
                    0f,
                    300f,
                )
            ),
    )
}
