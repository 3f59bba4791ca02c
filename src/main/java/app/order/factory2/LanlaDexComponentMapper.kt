/*
 * Contract for turning a list of entries into waiting-screen UI components.
 */
package app.order.factory2

import app.waiting.ui.WaitingUIComponent
import app.lanladex.model.LanlaDexEntry

interface LanlaDexComponentMapper {
    fun mapComponents(components: List<LanlaDexEntry>): List<WaitingUIComponent>
}
