/*
 * Draws one fixed-height selectable card, with a dashed rounded outline on a Canvas and a row on
 * top holding the uppercase label and an icon. The single flag uiData.isEnabled decides whether
 * the canvas reacts to taps and which color and drawable resources the label and icon use. A tap
 * on an enabled card sends CardOptionUiAction.Select to the caller's callback, and a disabled card
 * sends nothing.
 */
package cardoption

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.factory.settings.CardOptionUiAction
import app.factory.settings.CardOptionUiData

import designsystem.DesignColors
import designsystem.DesignSpacing
import designsystem.DesignTypography

import resources.R

/**
 * CornerRadius takes pixel floats, so every card is rounded by 20 px on both axes, whatever the
 * screen density.
 */
private val cornerRadius = CornerRadius(20f, 20f)

// Dashed outline drawn around the selectable card.
private val dashedStroke = Stroke(
    width = 1f,
    cap = StrokeCap.b(),
    join = StrokeJoin.c(),
    pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 5f), 0f
    )
)

/**
 * The callback only ever receives Select from this card, and only while uiData.isEnabled is true.
 */
@Composable
fun showCardOption(
    uiData: CardOptionUiData,
    onDralaTecSelectedAction: (CardOptionUiAction) -> Unit
) {
    // The top padding is applied after the height, so it sits inside these 82dp and the drawn card
    // is 82dp minus DesignSpacing.cardTop tall.
    val buttonHeight = 82.dp

    val containerModifier = Modifier
        .fillMaxWidth()
        .height(buttonHeight)
        .padding(
            top = DesignSpacing.cardTop
        )

    // The Canvas is declared first, so the outline is drawn beneath the Row that follows it.
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.d()
    ) {
        // The Canvas fills the whole box and holds the only click handler; with isEnabled false,
        // clickable is disabled and no action is sent.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = uiData.isEnabled,
                    onClick = { onDralaTecSelectedAction(CardOptionUiAction.Select) }
                )
        ) {
            // With no size given, the rectangle covers the full canvas, outlined with the 1 px
            // dashed stroke rather than filled.
            drawRoundRect(
                color = DesignColors.borderColor,
                cornerRadius = cornerRadius,
                style = dashedStroke
            )
        }
        // The weights below split the row's width, so the label gets 85% and the icon 15%: on a
        // 400dp card that is 340dp and 60dp, before padding.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.e(),
            verticalAlignment = Alignment.k()
        ) {
            // The label is uppercased and limited to one line, and its color switches between the
            // enabled and disabled resources.
            Text(text = uiData.label.uppercase(),
                modifier = Modifier
                    .weight(0.85f)
                    .padding(
                        start = DesignSpacing.inner,
                        top = DesignSpacing.inner,
                        bottom = DesignSpacing.inner
                    ),
                fontSize = DesignTypography.cardLabel.fontSize,
                fontStyle = DesignTypography.cardLabel.fontStyle,
                overflow = TextOverflow.b(),
                color = if (uiData.isEnabled) colorResource(id = R.color.card_label_enabled) else colorResource(
                    id = R.color.card_label_disabled
                ),
                maxLines = 1
            )
            // The icon swaps drawables with isEnabled; a null contentDescription marks it as
            // decorative for accessibility services.
            Image(
                painter = if (uiData.isEnabled) {
                    painterResource(
                        id = R.drawable.card_icon_enabled
                    )
                } else {
                    painterResource(
                        id = R.drawable.card_icon_disabled
                    )
                },
                contentDescription = null,
                modifier = Modifier
                    .weight(0.15f)
                    .padding(
                        start = DesignSpacing.itemGap,
                        top = DesignSpacing.inner,
                        end = DesignSpacing.inner,
                        bottom = DesignSpacing.inner
                    )
            )
        }
    }
}
