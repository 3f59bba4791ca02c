package dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.button.ButtonColors
import app.button.TextButton
import app.dialog.IconActionButton
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

/**
 * Full-screen dialog: a toolbar with the screen title and a close button, the image, title and
 * description centred in the space left, and a primary and a secondary button at the bottom.
 */
@Composable
fun DialogWithToolbar(
    screenTitle: String,
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    primaryAction: String,
    secondaryAction: String,
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = screenTitle,
                actionContent = {
                    IconActionButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(8.dp),
                        icon = R.drawable.ic_close,
                        contentDescription = stringResource(R.string.content_description_close),
                        onClick = onCloseClick
                    )
                }
            )
        }
    ) {
        Column(
            modifier = Modifier.padding(
                start = AppSpacing.M,
                top = AppSpacing.M,
                end = AppSpacing.M,
                bottom = AppSpacing.XS
            )
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(id = iconRes), null)
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = AppSpacing.XXS, top = AppSpacing.XS),
                        color = AppColors.titleText,
                        style = AppTypography.title,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = description,
                        color = AppColors.subtitleText,
                        style = AppTypography.subtitle,
                        textAlign = TextAlign.Center
                    )
                }
            }
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppSpacing.M),
                colors = ButtonColors.primary,
                text = primaryAction,
                onClick = onPrimaryButtonClick
            )
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppSpacing.L),
                colors = ButtonColors.outlined,
                text = secondaryAction,
                onClick = onSecondaryButtonClick
            )
        }
    }
}
