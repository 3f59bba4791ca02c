/*
 * Holds composable lambdas: the button label, a localized string drawn in light grey that
 * ButtonComponent uses as its content, and a preview that draws that button.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources.ids9.GroceriesStringKeys

object ButtonPreviews {

    /**
     * Text colour is Color.LightGray.
     */
    val buttonContent: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(GroceriesStringKeys.buttonLabel),
            color = Color.LightGray
        )
    }

    /**
     * Draws ButtonComponent with the default modifier and a click handler that does nothing.
     */
    val previewContent: @Composable() () -> Unit = {
        ButtonComponent(onClick = {})
    }
}
