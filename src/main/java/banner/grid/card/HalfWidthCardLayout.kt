/*
 * Reports CardWidth.Half as the width for cards using this provider.
 */
package banner.grid.card

import app.action.CardWidth
import app.action.CardWidthProvider

class HalfWidthCardLayout : CardWidthProvider {
    override val width: CardWidth
        get() = CardWidth.Half
}
