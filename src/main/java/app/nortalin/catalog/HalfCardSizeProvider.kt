package app.nortalin.catalog

import app.action.CardWidth
import app.action.CardWidthProvider

/**
 * Reports a fixed half width for every card it sizes.
 */
class HalfCardSizeProvider : CardWidthProvider {
    override val width: CardWidth get() {
        return CardWidth.Half
    }
}
