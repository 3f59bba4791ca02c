/*
 * Holds one shared composable lambda that draws the text "Next". It is created once in this object
 * and reused rather than rebuilt on each composition, and it only redraws when the changed flags
 * or the composer call for it.
 */
package ui.content

import e0.v1_2
import androidx.compose.runtime.Composer
import n0.c_2

internal object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    val nextButtonContent: (Composer, Int) -> Unit = c_2.c(38142554, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.G()
        } else {
            v1_2.c(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 6, 0, 65534
            )
        }
    } as (Composer, Int) -> Unit
}
