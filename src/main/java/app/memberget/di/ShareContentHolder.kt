/*
 * Holds a reusable Compose row slot that draws the localized share-button label in the button text
 * style, recolored with the app's button text color.
 */
package app.memberget.di

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import colors.AppColors
import mgm.R
import app.theme.AppTextStyles

object ShareContentHolder {
    val content: @Composable RowScope.() -> Unit = {
        BasicText(
            text = stringResource(R.string.share_button_label),
            style = AppTextStyles.button.copy(color = AppColors.buttonText)
        )
    }
}
