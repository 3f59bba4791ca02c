/*
 * Draws a white card with rounded top corners holding, centered from top to bottom, an icon, a
 * title, a one-line search field and a filled create button. favoriteScreen keeps no state of its
 * own: the text in the field is read from the queryText state flow of the given SearchState.
 * Typing and button taps leave only through the two callbacks. So the caller must write each typed
 * value back into queryText, or the field keeps showing the old text. Each private helper draws
 * one piece, and they are called in on-screen order.
 */
package favorite

import tracking.accesspoint.ListAccessPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonColors
import designsystem.AppColors
import designsystem.Spacing
import designsystem.AppTypography
import app.resourceids.DrawableResIds
import app.resourceids.FavoriteButtonStrings
import app.textfield.TextField
import app.cards2.SearchState

@Composable
internal fun favoriteScreen(
    viewState: SearchState,
    title: String,
    onCreateButtonClick: () -> Unit,
    onInputTextTyped: (String) -> Unit
) {
    // Clipping comes before the background, so the white fill is cut to the rounded top corners;
    // swapping the two would paint square corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = Spacing.cornerRadius(), topEnd = Spacing.cornerRadius()))
            .background(Color.White)
    ) {
        // Only bottom padding is set here; the top gap comes from the icon's own top padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(bottom = Spacing.contentPadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawIcon()
            titleText(title)
            searchField(viewState, onInputTextTyped)
            createButton(onCreateButtonClick)
        }
    }
}

@Composable
private fun drawIcon() {
    // A null contentDescription makes accessibility services treat the icon as decorative.
    Image(
        painter = painterResource(id = DrawableResIds.iconDefault),
        contentDescription = null,
        modifier = Modifier.padding(
            top = Spacing.contentPadding()
        )
    )
}

@Composable
private fun titleText(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(
            top = Spacing.contentPadding(),
            bottom = Spacing.contentPadding()
        ),
        textAlign = TextAlign.Center,
        style = AppTypography.titleStyle().copy(
            color = AppColors.textColor()
        )
    )
}

@Composable
private fun searchField(viewState: SearchState, searchInputTextTyped: (String) -> Unit) {
    // collectAsState recomposes this field whenever queryText emits, and onValueChange passes raw
    // input straight out without changing the local value.
    val searchInputText: String by viewState.queryText.collectAsState()
    // The two padding calls add together, giving content padding on both sides plus content
    // padding on top; the limit of 25 characters and the single line are handed to the app's
    // TextField.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.contentPadding())
            .padding(top = Spacing.contentPadding()),
        textFieldModifier = Modifier.height(height = 50.dp),
        value = searchInputText,
        onValueChange = searchInputTextTyped,
        maxLength = 25,
        label = stringResource(id = FavoriteButtonStrings.inputLabel),
        maxLines = 1
    )
}

@Composable
private fun createButton(createButtonClick: () -> Unit) {
    // The top uses buttonSpacing to set the button apart from the search field; there is no bottom
    // padding here because the Column adds it.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.contentPadding(),
                top = Spacing.buttonSpacing(),
                end = Spacing.contentPadding()
            ),
        onClick = createButtonClick,
        colors = ButtonColors.filled
    ) {
        Text(text = stringResource(id = FavoriteButtonStrings.createButtonText))
    }
}
