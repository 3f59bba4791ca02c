/*
 * Reports a fixed CardWidth.Third width for cards using this provider.
 */
package app.cards.belmevo

import app.action.CardWidth
import app.action.CardWidthProvider

class CardPositionProvider : CardWidthProvider {
    override val width = CardWidth.Third
}
