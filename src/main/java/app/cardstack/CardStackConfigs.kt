/*
 * Builds a CardStackConfig by registering each discovery view factory and then each payment view
 * factory, each paired with its map key. It also offers a random UUID string generator.
 */
package app.cardstack

import app.action.CardViewHolderFactory
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStackConfig
import java.util.UUID

object CardStackConfigs {
    @JvmStatic
    fun createCardStackConfig(
        discoveryViewProviders: Map<String, CardViewHolderFactory>,
        paymentViewProviders: Map<String, CardViewHolderFactory>
    ): CardStackConfig {
        return buildCardStackConfig {
            // Discovery entries are added before payment entries, and within each map the order is
            // that map's iteration order.
            discoveryViewProviders.forEach {
                addCardViewProvider {
                    it.value to it.key
                }
            }

            paymentViewProviders.forEach {
                addCardViewProvider {
                    it.value to it.key
                }
            }
        }
    }

    fun generateUuid(): String = UUID.randomUUID().toString()
}
