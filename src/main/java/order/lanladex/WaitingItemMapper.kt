package order.lanladex

import app.waiting.ui.WaitingUiComponentState
import app.lanladex.model.LanlaDexEntry

internal interface WaitingItemMapper {
    /**
     * Accepts a null entry and must still return a UI state for it.
     */
    fun toWaitingItem(lanlaDexComponent: LanlaDexEntry?): WaitingUiComponentState
}
