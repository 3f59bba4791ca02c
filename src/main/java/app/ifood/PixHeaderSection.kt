/*
 * Renders the top block of the screen as a centred column: a decorative illustration, then a bold
 * title and a description. The title and description are read from string resource ids in
 * PixCardUiData and share one colour resource. The block takes no callbacks and holds no state.
 */
package app.ifood

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import designsystem.AppSpacing
import designsystem.AppTypography
import resources.R
import app.factory.settings.PixCardUiData

@Composable
fun renderHeader(uiModel: PixCardUiData) {
    // Filling the width makes CenterHorizontally centre each child against the full available
    // width rather than against the widest child.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The null contentDescription leaves the image out of accessibility. Its width is 42
        // percent of the column, so a 360dp column gives about 151dp, and the bottom padding
        // spaces it from the title.
        Image(
            painter = painterResource(R.drawable.header_illustration),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = AppSpacing.imageBottom)
                .fillMaxWidth(0.42f)
        )
        // Title text comes from uiModel.title, so the resource id must point to a real string
        // resource or the lookup fails.
        Text(
            text = stringResource(uiModel.title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppSpacing.titleTop),
            color = colorResource(R.color.header_text),
            fontSize = AppTypography.headline.fontSize,
            fontStyle = AppTypography.headline.fontStyle,
            fontWeight = FontWeight.Bold
        )
        // Centred as a block like the title, and TextAlign.Center centres its lines when it wraps.
        Text(
            text = stringResource(uiModel.description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppSpacing.subtitleTop),
            color = colorResource(R.color.header_text),
            fontSize = AppTypography.body.fontSize,
            fontStyle = AppTypography.body.fontStyle,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
