/*
 * Always reports CardWidth.Third as the card width.
 */
package home.cards

import app.action.CardWidth
import app.action.CardWidthProvider

class ThirdLayoutProvider : CardWidthProvider {

    override val width: CardWidth get() {
        return CardWidth.Third
    }
}
