/*
 * Exposes a Compose state that is true while some IdentityProvider event has no
 * HoverExitInteraction naming it; tracking starts fresh when the source instance changes.
 */
package app.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionSource.collectIsHoveredAsState(): State<Boolean> {
    val isHovered = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val hovers = mutableListOf<IdentityProvider>()
        interactions.collect { interaction ->
            when (interaction) {
                is IdentityProvider -> hovers.add(interaction)
                is HoverExitInteraction -> hovers.remove(interaction.enter)
            }
            // Recomputed after every event, including unrelated ones.
            isHovered.value = hovers.isNotEmpty()
        }
    }
    return isHovered
}
