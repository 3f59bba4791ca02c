/*
 * Exposes a Compose state that stays true while any MenuItemDiffCallback from the source has no
 * UnfocusInteraction referring to it.
 */
package app.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsFocusedAsState(): State<Boolean> {
    val isFocused = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val focuses = mutableListOf<MenuItemDiffCallback>()
        interactions.collect { interaction ->
            when (interaction) {
                is MenuItemDiffCallback -> focuses.add(interaction)
                is UnfocusInteraction -> focuses.remove(interaction.focus)
            }
            // Removal drops one equal entry, so two focus events followed by one unfocus leave the
            // state true.
            isFocused.value = focuses.isNotEmpty()
        }
    }
    return isFocused
}
