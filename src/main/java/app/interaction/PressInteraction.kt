/*
 * Exposes a Compose state that is true while any Press from the source is not yet matched by a
 * PressReleaseInteraction or PressCancelInteraction carrying it.
 */
package app.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val presses = mutableListOf<Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is Press -> presses.add(interaction)
                is PressReleaseInteraction -> presses.remove(interaction.press)
                is PressCancelInteraction -> presses.remove(interaction.press)
            }
            // Press defines no equals, so an ending event clears only the identical instance it
            // wraps.
            isPressed.value = presses.isNotEmpty()
        }
    }
    return isPressed
}
