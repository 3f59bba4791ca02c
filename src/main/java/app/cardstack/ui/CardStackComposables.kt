/*
 * Supplies the placeholder's inner content: a rounded, tinted panel with a centered illustration
 * above a message string. The lambda is stored once in the companion object, and every
 * CardStackComposables instance exposes that same lambda through content. PlaceholderView reads it
 * from the companion's shared instance and hands it to BoxWithConstraints.
 */
package app.cardstack.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.AppSpacing
import app.theme.AppTypography
import app.theme.AppFontSizes
import app.resources.AppResources

class CardStackComposables {
    companion object {
        /**
         * This instance is created before boxContent is initialized. That works because content is
         * a getter that reads boxContent only when accessed, not when the instance is constructed.
         */
        val instance = app.cardstack.ui.CardStackComposables()

        /**
         * Padding is applied before fill, clip and background, so the rounded 12 dp panel is inset
         * by itemPadding. The surrounding margin shows whatever the enclosing box draws.
         */
        val boxContent: @Composable BoxWithConstraintsScope.() -> Unit = {
            val modifier = Modifier
                .Companion
                .padding(AppSpacing.itemPadding())
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.placeholderContentBackground())

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(AppResources.CardResources.createFolderIllustration),
                    contentDescription = null,
                    modifier = Modifier
                        .Companion
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    alignment = Alignment.Companion.Center,
                    contentScale = ContentScale.Companion.Crop
                )

                // Top padding separates the message from the illustration above it, and the Column
                // centers both horizontally.
                Text(
                    text = stringResource(AppResources.AppStringResources.createFolderMessage),
                    modifier = Modifier.Companion.padding(top = AppSpacing.captionTopPadding()),
                    color = AppColors.secondaryText(),
                    fontSize = AppFontSizes.body(),
                    textAlign = TextAlign.Companion.Center,
                    style = AppTypography.titleStyle()
                )
            }
        }
    }

    val content: @Composable BoxWithConstraintsScope.() -> Unit
        get() = boxContent
}
