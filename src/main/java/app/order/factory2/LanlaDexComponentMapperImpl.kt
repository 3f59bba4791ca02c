/*
 * Maps entries to waiting UI components one by one through the injected provider, keeping the
 * input order.
 */
package app.order.factory2

import order.lanladex.WaitingItemMapper
import app.waiting.ui.WaitingUIComponent
import app.lanladex.model.LanlaDexEntry

internal class LanlaDexComponentMapperImpl(
    private val lanlaDexUiComponentProvider: WaitingItemMapper
) : LanlaDexComponentMapper {
    override fun mapComponents(components: List<LanlaDexEntry>): List<WaitingUIComponent> {
        return buildList {
            for (component in components) {
                // Entries the provider maps to null are skipped, so the output can be shorter than
                // the input, and it is empty for an empty input.
                val uiComponent = lanlaDexUiComponentProvider.toWaitingItem(component) ?: continue
                add(uiComponent)
            }
        }
    }
}
