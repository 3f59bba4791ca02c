package app.maps2

import app.waiting.ui.WaitingUiComponentState
import app.lanladex.model.LanlaDexEntry
import checkout.render.ViewRenderer
import order.lanladex.WaitingItemMapper

class LanlaDexComponentMapper(
    private val uiComponentMap: Map<String, @JvmSuppressWildcards ViewRenderer<*>>
) : WaitingItemMapper {

    /**
     * Picks the renderer registered under the entry id and pairs it with the entry details.
     */
    override fun toWaitingItem(lanlaDexComponent: LanlaDexEntry): WaitingUiComponentState? {
        val mapper = uiComponentMap[lanlaDexComponent.id]

        // An entry with no renderer for its id yields null rather than an error.
        return if (mapper != null) {
            WaitingUiComponentState(
                viewRenderer = mapper,
                data = lanlaDexComponent.details
            )
        } else null
    }
}
