/*
 * Lays out a full-size column with a title, a 1dp divider, a main button and a text link, all at
 * full width. The button and the link are both gated by uiData.isEnabled. They share one callback:
 * the button sends Select and the link sends Detail, so the caller tells them apart only by the
 * action.
 */
package cardoption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.button.AppButton
import app.button.ButtonState

import app.factory.settings.CardOptionUiAction
import app.factory.settings.CardOptionUiData

import designsystem.DesignColors
import designsystem.DesignSpacing
import designsystem.DesignTypography

@Composable
fun showCardOptionRow(
    uiData: CardOptionUiData,
    onDralaTecSelectedAction: (CardOptionUiAction) -> Unit
) {
    val columnModifier = Modifier
        .fillMaxSize()

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.a(),
        horizontalAlignment = Alignment.j()
    ) {
        // Modifiers are immutable, so each child chains its own padding onto this shared base
        // without the padding carrying over to the other children.
        val fullWidthModifier = Modifier.fillMaxWidth(1f)

        // The title text comes from a string resource id held in uiData, and it is drawn in the
        // border color.
        Text(
            text = stringResource(uiData.titleRes),
            modifier = fullWidthModifier
                .padding(top = DesignSpacing.titleTop, bottom = DesignSpacing.titleBottom),
            fontStyle = DesignTypography.title.fontStyle,
            fontSize = DesignTypography.title.fontSize,
            fontWeight = FontWeight.f(),
            color = DesignColors.borderColor,
            textAlign = TextAlign.a()
        )

        // The background is applied after the fixed 1dp height, which paints a thin full-width
        // line in the divider color.
        Spacer(
            modifier = fullWidthModifier
                .height(1.dp)
                .background(
                    color = DesignColors.dividerColor
                )
                .padding(bottom = DesignSpacing.itemGap)
        )

        // The button state mirrors isEnabled, and the trailing lambda sends Select, the same
        // action as tapping the card.
        AppButton(
            text = stringResource(uiData.buttonTextRes),
            state = if (uiData.isEnabled) {
                ButtonState.Enabled
            } else ButtonState.Disabled,
            modifier = fullWidthModifier
                .padding(top = DesignSpacing.itemGap)
        ) {
            onDralaTecSelectedAction(CardOptionUiAction.Select)
        }

        // The link is disabled together with the button, and when enabled it sends Detail instead
        // of Select.
        TextButton(
            enabled = uiData.isEnabled,
            modifier = fullWidthModifier
                .padding(top = DesignSpacing.itemGap),
            onClick = { onDralaTecSelectedAction(CardOptionUiAction.Detail) }
        ) {
            // When the link is disabled, its text takes the border color, the same color as the
            // title, in place of the normal text color.
            Text(
                text = stringResource(uiData.linkTextRes),
                modifier = fullWidthModifier,
                fontStyle = DesignTypography.link.fontStyle,
                fontSize = DesignTypography.link.fontSize,
                fontWeight = FontWeight.f(),
                color = if (uiData.isEnabled) {
                    DesignColors.textColor
                } else DesignColors.borderColor,
                textAlign = TextAlign.a()
            )
        }
    }
}
