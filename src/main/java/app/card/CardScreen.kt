/*
 * Builds a toolbar whose title is an uppercased string resource and whose action slot holds a
 * clickable text label. CardToolbar passes its selection callback to CardSelectAction, so tapping
 * the label sends CardUiAction.Selected to the caller, while the back control calls onBackPressed.
 */
package app.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography
import java.util.Locale
import model.CardUiAction
import resources.ErrorStrings
import toolbar.Toolbar

@Composable
fun CardSelectAction(
    onDralaTecSelectedAction: (CardUiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(ErrorStrings.actionLabel),
        modifier = modifier
            .padding(AppSpacing.actionPadding)
            .clickable { onDralaTecSelectedAction(CardUiAction.Selected) },
        color = AppColors.primary,
        fontSize = AppTypography.action.fontSize,
        fontStyle = AppTypography.action.fontStyle,
        fontWeight = FontWeight.f()
    )
}

@Composable
fun CardToolbar(
    onBackPressed: () -> Unit,
    onDralaTecSelectedPixAction: (CardUiAction) -> Unit,
) {
    // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so locale-specific
    // case rules cannot change the title's letters.
    val title = stringResource(ErrorStrings.toolbarTitle).uppercase(Locale.ROOT)

    Toolbar(
        title = title,
        actions = {
            CardSelectAction(
                onDralaTecSelectedAction = onDralaTecSelectedPixAction,
                modifier = Modifier.align(Alignment.e())
            )
        },
        onBackPressed = onBackPressed
    )
}
