/*
 * Wraps an entry in a UI component by pairing its details with the renderer registered under the
 * entry's id, or returns null when none is.
 */
package app.maps2

import app.waiting.ui.WaitingUIComponent
import app.lanladex.model.LanlaDexEntry
import app.lanladex.model.LanlaDexMarker
import checkout.render.ViewRenderer
import order.lanladex.WaitingItemMapper

class LanlaDexComponentMapper(
    private val uiComponentMap: Map<String, @JvmSuppressWildcards ViewRenderer<*>>
) : WaitingItemMapper {

    override fun toWaitingItem(lanlaDexComponent: LanlaDexEntry): WaitingUIComponent? {
        val mapper = uiComponentMap[lanlaDexComponent.id]

        return if (mapper != null) {
            // Generic types are erased, so this cast never fails here; the renderer receives the
            // details as LanlaDexMarker.
            @Suppress("UNCHECKED_CAST")
            WaitingUIComponent(
                uiComponent = mapper as ViewRenderer<LanlaDexMarker>,
                uiModel = lanlaDexComponent.details
            )
        } else null
    }
}
