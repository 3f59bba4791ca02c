package order.lanladex

import app.waiting.ui.WaitingUIComponent
import app.lanladex.model.LanlaDexEntry

internal interface WaitingItemMapper {
    /**
     * Returns null when no renderer fits the entry.
     */
    fun toWaitingItem(lanlaDexComponent: LanlaDexEntry): WaitingUIComponent?
}
