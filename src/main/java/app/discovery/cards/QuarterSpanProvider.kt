/*
 * Always reports CardWidth.Quarter as the card width.
 */
package app.discovery.cards

import app.action.CardWidth
import app.action.CardWidthProvider

class QuarterSpanProvider : CardWidthProvider {
    override val width: CardWidth
        get() = CardWidth.Quarter
}
