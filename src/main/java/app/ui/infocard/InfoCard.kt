/*
 * Draws a rounded, raised card that holds a title, a description and a full-width primary button,
 * stacked from top to bottom. InfoCard sets the Card's shape, color and elevation and adds a
 * padded Column. It then hands the three pieces to drawInfoCardBody, which emits them in order so
 * that the Column lays them out vertically. The caller's modifier reaches only the Card.
 */
package app.ui.infocard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonVariant
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

/**
 * Emits its children without a layout of its own, so their vertical stacking comes from the Column
 * in InfoCard.
 */
@Composable
private fun drawInfoCardBody(
    title: String,
    description: String,
    buttonAction: () -> Unit,
    buttonText: String,
) {
    val typography = AppTypography.titleStyle()
    val colors = AppColors.titleColor()

    // Bottom padding of textSpacing on both texts sets the gap between the title, the description
    // and the button.
    Text(
        text = title,
        modifier = Modifier.padding(bottom = AppSpacing.textSpacing()),
        textAlign = TextAlign.f(),
        style = typography.copy(color = colors),
    )
    Text(
        text = description,
        modifier = Modifier.padding(bottom = AppSpacing.textSpacing()),
        textAlign = TextAlign.f(),
        style = AppTypography.bodyStyle().copy(color = AppColors.bodyColor()),
    )
    // The button is clipped to the card's cornerRadius on all four corners and then stretched to
    // the width of the column.
    Button(
        onClick = buttonAction,
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = AppSpacing.cornerRadius(),
                    topEnd = AppSpacing.cornerRadius(),
                    bottomEnd = AppSpacing.cornerRadius(),
                    bottomStart = AppSpacing.cornerRadius(),
                ),
            )
            .fillMaxWidth(),
        variant = ButtonVariant.Primary,
        text = buttonText,
    )
}

@Composable
fun InfoCard(
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(
        topStart = AppSpacing.cornerRadius(),
        topEnd = AppSpacing.cornerRadius(),
        bottomEnd = AppSpacing.cornerRadius(),
        bottomStart = AppSpacing.cornerRadius(),
    )
    val containerColor = AppColors.cardBackground()
    // Elevation is fixed at 2.dp, and the caller cannot set it.
    val elevation = 2.dp

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = containerColor,
        elevation = elevation,
    ) {
        // The same cardPadding insets all four sides. fillMaxWidth comes after the padding, so the
        // content fills the card's width minus that padding.
        Column(
            modifier = Modifier
                .padding(
                    start = AppSpacing.cardPadding(),
                    top = AppSpacing.cardPadding(),
                    end = AppSpacing.cardPadding(),
                    bottom = AppSpacing.cardPadding(),
                )
                .fillMaxWidth(),
        ) {
            drawInfoCardBody(
                title = title,
                description = description,
                buttonAction = onButtonClick,
                buttonText = buttonText,
            )
        }
    }
}
