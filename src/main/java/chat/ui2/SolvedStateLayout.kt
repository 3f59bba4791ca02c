/*
 * Shows the solved state as up to two centered texts stacked in a column. The info text appears
 * when isInfoVisible is set, and a fixed label from string resources appears below it when
 * isDescriptionVisible is set. Each flag is checked on its own, so either text, both or neither
 * may appear.
 */
package chat.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res.ResourceDimens
import app.res.ResourceIdsMain
import app.vector.AppColors
import app.theme.AppTextStyles
import chat.ui.model.StateModel.SolvedStateModel

@Composable
fun SolvedStateLayout(solvedStateModel: SolvedStateModel) {
    Column {
        showSolvedStateDescription(
            visible = solvedStateModel.isInfoVisible,
            description = solvedStateModel.infoText
        )
        // The label is gated by isDescriptionVisible, not by isInfoVisible, and it is always
        // placed below the info text.
        showSolvedStateLabel(visible = solvedStateModel.isDescriptionVisible)
    }
}

@Composable
private fun showSolvedStateLabel(visible: Boolean) {
    if (visible) {
        Text(
            text = stringResource(ResourceIdsMain.solvedStateLabel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(ResourceDimens.labelSpacing)),
            textAlign = TextAlign.Center,
            style = AppTextStyles.headlineMedium.copy(color = AppColors.textPrimaryColor)
        )
    }
}

@Composable
private fun showSolvedStateDescription(visible: Boolean, description: String?) {
    if (visible) {
        Text(
            text = description.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(ResourceDimens.contentSpacing)),
            textAlign = TextAlign.Center,
            style = AppTextStyles.bodyLarge
        )
    }
}
