/*
 * Material button with 4 dp rounded corners that shows the shared label from ButtonPreviews. The
 * caller supplies only the modifier and the click handler.
 */
package app.ui.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ButtonComponent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        content = ButtonPreviews.buttonContent
    )
}
