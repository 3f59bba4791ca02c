package ui.content

import e0.v1_2
import g0.j_2
import n0.c_2

internal object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    val nextButtonContent: (j_2, Int) -> Unit = c_2.c(38142554, false) { composer: j_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.G()
        } else {
            // The final mask tells the call which trailing arguments take their defaults.
            v1_2.c(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 6, 0, 65534
            )
        }
    } as (j_2, Int) -> Unit
}
