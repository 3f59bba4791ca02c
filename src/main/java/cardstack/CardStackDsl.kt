package cardstack

import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.buildCardStack
import app.catalog.context.buildCardStackConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The parts of a card stack that the cardStack block sets; each is read once when the stack is
 * built.
 */
class CardStackSpec {
    var delegate: (() -> CardStackDelegate)? = null
    var cardConfiguration: (() -> CardStackConfig)? = null
    var scope: (() -> CoroutineScope)? = null
}

/**
 * Builds a card stack from the block's settings; like CardStack.Builder.build it throws when no
 * card configuration is set.
 */
fun cardStack(block: CardStackSpec.() -> Unit): CardStack {
    val spec = CardStackSpec().apply(block)
    return buildCardStack {
        spec.delegate?.let { setDelegate(it) }
        spec.cardConfiguration?.let { setCardStackConfig(it) }
        spec.scope?.let { setScope(it) }
    }
}

/**
 * Builds a card stack configuration from the providers the block adds.
 */
fun cardStackConfig(block: CardStackConfig.Builder.() -> Unit): CardStackConfig = buildCardStackConfig(block)
