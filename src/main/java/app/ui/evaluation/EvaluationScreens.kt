/*
 * Builds the screen shown after an evaluation: a toolbar with a back arrow, a centred icon with
 * title and subtitle, and one or two full-width buttons at the bottom. Every text and image comes
 * as a resource id from EvaluationContent. The same onBackPressed callback serves both the toolbar
 * arrow and the optional second button, so both leave the screen the same way.
 */
package app.ui.evaluation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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

import app.button.ButtonColors
import app.button.TextButton
import app.dialog.IconActionButton
import dialog.Toolbar
import evaluation.rating.EvaluationContent
import helpdesk.R
import designsystem.AppColors
import designsystem.AppSpacing
import designsystem.AppTypography

@Composable
fun EvaluationRealizedScreen(
    evaluationRealized: EvaluationContent,
    positiveOnClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = {
            BackToolbar(onBackPressed = onBackPressed)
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
            // weight(1f) gives the panel all the height left after the buttons are measured, so
            // the buttons sit at the bottom and the content is centred in the space above them.
            InfoPanel(modifier = Modifier.weight(1f)
                .fillMaxWidth(),
                icon = evaluationRealized.image,
                title = evaluationRealized.title,
                subtitle = evaluationRealized.description)

            // negativeText becomes the optional second button, and its click is wired to
            // onBackPressed rather than a separate action.
            TwoTextDialog(evaluationRealized.positiveText,
                evaluationRealized.negativeText,
                positiveOnClick = positiveOnClick,
                backOnClick = onBackPressed)
        }
    }
}

@Composable
fun InfoPanel(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int
) {
    Box(modifier = modifier) {
        Column(modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With a null content description, accessibility services skip the image, and only the
            // two texts are read.
            Image(painterResource(id = icon), null)

            Text(text = stringResource(title),
                modifier = Modifier.padding(bottom = AppSpacing.XXS, top = AppSpacing.XS),
                color = AppColors.titleText,
                style = AppTypography.title,
                textAlign = TextAlign.Center)

            Text(text = stringResource(subtitle),
                color = AppColors.subtitleText,
                style = AppTypography.subtitle,
                textAlign = TextAlign.Center)
        }
    }
}

/**
 * Emits its buttons straight into the caller's layout with no container of its own, so inside the
 * screen's Column they stack below the panel.
 */
@Composable
fun TwoTextDialog(
    @StringRes positiveMessage: Int,
    @StringRes secondMessage: Int?,
    positiveOnClick: () -> Unit,
    backOnClick: () -> Unit
) {
    TextButton(
        modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.M),
        colors = ButtonColors.primary,
        text = stringResource(positiveMessage),
        onClick = positiveOnClick
    )

    // The outlined button is drawn only when secondMessage is non-null. For example, a null
    // negativeText leaves the single primary button.
    secondMessage?.run {

        // Its larger top spacing (L against M) sets it further apart from the primary button above
        // it.
        TextButton(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.L),
            colors = ButtonColors.outlined,
            text = stringResource(secondMessage),
            onClick = backOnClick
        )
    }
}

@Composable
fun BackToolbar(onBackPressed: () -> Unit) {
    // The back button is aligned to the start edge, centred vertically, through the scope that
    // Toolbar gives to actionContent, and the title always comes from the fixed help desk string.
    Toolbar(
        title = stringResource(R.string.help_desk_title),
        actionContent = {
            IconActionButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(8.dp),
                icon = R.drawable.ic_back,
                contentDescription = stringResource(R.string.accessibility_go_back_button),
                onClick = onBackPressed
            )
        }
    )
}
