/*
 * Holds a navigation icon composable as a stored lambda, so every reference gets the same
 * instance; the icon is tinted from AppColors and has no content description.
 */
package app.ui.topbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.designsystem.R
import app.vector.AppColors

object CardTypeComposableSingletons {
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.navigation_icon),
            contentDescription = null,
            tint = AppColors.iconTint(),
        )
    }
}
