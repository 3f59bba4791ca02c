/*
 * Reports CardWidth.Third as the card width on every read.
 */
package app.renmetro

import app.action.CardWidth
import app.action.CardWidthProvider

class ThirdPositionProvider : CardWidthProvider {
    override val width: CardWidth get() = CardWidth.Third
}
