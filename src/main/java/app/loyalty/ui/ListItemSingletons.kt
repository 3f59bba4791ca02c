/*
 * Holds one lazy-list item lambda that shows ShowEmptyState, created once with the object so every
 * use shares it.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

internal object ListItemSingletons {
    // Lazy list item that shows the empty state above the cards
    val itemContent: (LazyItemScope, Composer, Int) -> Unit =
        n0.c_2.c(1890331550, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                // Skips only when bit 0 is clear and the 0x50 bits read 16.
                composer.skipToGroupEnd()
            } else {
                ShowEmptyState(composer, 0)
            }
        } as (LazyItemScope, Composer, Int) -> Unit
}
