/*
 * Supplies a fixed half-width size for the cards it is used with.
 */
package app.common.factory

import app.action.CardWidth
import app.action.CardWidthProvider

internal class HalfRatioProvider : CardWidthProvider {

    override val width: CardWidth = CardWidth.Half
}
