package discovery.cards.banner

import app.action.CardWidth
import app.action.CardWidthProvider

/**
 * Width strategy that makes a card take half of the horizontal space.
 */
class HalfSpanStrategy : CardWidthProvider {

    /**
     * Every card using this strategy gets half width, whatever its content.
     */
    override val width: CardWidth = CardWidth.Half
}
