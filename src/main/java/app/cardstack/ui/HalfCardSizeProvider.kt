/*
 * Reports CardWidth.Half as the card width on every read.
 */
package app.cardstack.ui

import app.action.CardWidth
import app.action.CardWidthProvider

class HalfCardSizeProvider : CardWidthProvider {
    override val width: CardWidth
        get() {
            return CardWidth.Half
        }
}
