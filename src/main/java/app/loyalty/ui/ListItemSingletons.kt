package app.loyalty.ui

import g0.j_2
import w.g_2

/**
 * Holds one lambda that captures nothing, so every list reuses this same instance.
 */
internal object ListItemSingletons {
    // Lazy list item that shows the empty state above the cards
    val itemContent: (g_2, j_2, Int) -> Unit =
        n0.c_2.c(1890331550, false) { _: g_2, composer: j_2, changed: Int ->
            if ((changed and 0x51) == 16 && composer.i()) {
                composer.G()
            } else {
                ShowEmptyState(composer, 0)
            }
        } as (g_2, j_2, Int) -> Unit
}
