/*
 * Picks a card resolver from a fixed map keyed by the card's badge; a badge with no entry in the
 * map yields null.
 */
package cardstack

import app.card.core.CardResolver
import app.card.core.ExtendedCard
import app.logging.LogLevel
import app.logging.LoggerConfig

class CardStrategyResolver(private val strategies: Map<String, CardResolver>) {

    fun resolveStrategy(card: ExtendedCard): CardResolver? =
        strategies[card.badge].also {
            if (LoggerConfig.level == LogLevel.Debug) {
                "getDataProviderFor for card $card returned $it"
            }
        }
}
