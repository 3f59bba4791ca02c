package chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTextStyles
import br.com.miretec.chat.domain.model.ChatMessage
import chatresources.R
import design.ThemeColors

@Composable
fun renderSystemMessage(message: ChatMessage.SystemMessage) {
    val verticalDimen = R.dimen.system_message_margin_vertical
    val topDimen = R.dimen.system_message_padding_top
    val horizontalDimen = R.dimen.system_message_padding_horizontal
    // The vertical margin dimen is also used below as the inner bottom padding, so changing it
    // moves both. The horizontal padding dimen is read for the start and the end, so the two
    // sides stay equal.
    val modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen.system_message_margin_horizontal),
            vertical = dimensionResource(verticalDimen)
        )
        .clipToBounds()
        .background(ThemeColors.surface(), ChatShapes.bubble())
        .padding(
            start = dimensionResource(horizontalDimen),
            top = dimensionResource(topDimen),
            end = dimensionResource(horizontalDimen),
            bottom = dimensionResource(verticalDimen)
        )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title is drawn as empty text, so the title slot and its bottom padding stay in
        // the layout. The gap below the title reuses the top padding dimen.
        Text(
            text = message.title ?: "",
            modifier = Modifier.padding(bottom = dimensionResource(topDimen)),
            textAlign = TextAlign.Center,
            style = AppTextStyles.title.copy(color = ThemeColors.textPrimary())
        )
        // A null body likewise renders as empty text, not as a missing view.
        Text(
            text = message.body ?: "",
            textAlign = TextAlign.Center,
            style = AppTextStyles.body.copy(color = ThemeColors.textPrimary())
        )
    }
}
