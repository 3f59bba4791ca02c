/*
 * Builds a CardStackConfig from two maps keyed by card type id, adding each view-holder factory
 * and each width provider to the builder.
 */
package app.cardstack2

import app.action.CardViewHolderFactory
import app.action.CardWidthProvider
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStackConfig

object CardStackConfigs {
    @JvmStatic
    fun createCardStackConfig(
        viewProviders: Map<String, CardViewHolderFactory>,
        spanSizeProviders: Map<String, CardWidthProvider>
    ): CardStackConfig = buildCardStackConfig {
        // Each lambda hands back a (provider, typeId) pair, and an empty map adds nothing.
        viewProviders.forEach { (typeId, provider) ->
            addCardViewProvider { provider to typeId }
        }

        spanSizeProviders.forEach { (typeId, spanProvider) ->
            addCardSpanSizeProvider { spanProvider to typeId }
        }
    }
}
