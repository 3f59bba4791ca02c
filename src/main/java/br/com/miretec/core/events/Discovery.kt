/*
 * Fills event parameters with discovery list details through EventParams extensions: the list id
 * and name, and the item count when a full model is given. Origin enums from the details and
 * promotion screens are turned into fixed labels (Home, Home See More, Deep Link) and stored under
 * either the Origin key or the Access Point key.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment

class Discovery {
    companion object {
        private const val HOME = "Home"
        private const val HOME_SEE_MORE = "Home See More"
        private const val DEEP_LINK = "Deep Link"

        private const val ORIGIN = "Origin"
        private const val ACCESS_POINT = "Access Point"

        private const val ID = "List ID"
        private const val NAME = "List Name"
        private const val SIZE = "List Size"

        /**
         * List Size is the number of items in the model, so an empty list records 0.
         */
        fun EventParams.fillDiscoveryCompleteInfo(discoveryModel: DiscoveryModel) {
            put(ID, discoveryModel.entity.id)
            put(NAME, discoveryModel.entity.name)
            put(SIZE, discoveryModel.items.size)
        }

        /**
         * Writes only the id and name; use fillDiscoveryCompleteInfo when the item count is also
         * needed.
         */
        fun EventParams.fillDiscoveryInfo(discoveryEntity: DiscoveryEntity) {
            put(ID, discoveryEntity.id)
            put(NAME, discoveryEntity.name)
        }

        fun EventParams.fillDiscoveryOriginInfo(origin: DiscoveryDetailsFragment.Origin) {
            // The when is an expression with no else branch, so each new Origin value must be
            // mapped here before the code compiles.
            val originValue = when (origin) {
                DiscoveryDetailsFragment.Origin.HOME -> HOME
                DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> HOME_SEE_MORE
                DiscoveryDetailsFragment.Origin.DEEP_LINK -> DEEP_LINK
            }
            put(ORIGIN, originValue)
        }

        /**
         * Uses the same label mapping as fillDiscoveryOriginInfo, but stores the result under
         * Access Point instead of Origin.
         */
        fun EventParams.fillDiscoveryAccessPointInfo(origin: DiscoveryDetailsFragment.Origin) {
            val originValue = when (origin) {
                DiscoveryDetailsFragment.Origin.HOME -> HOME
                DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> HOME_SEE_MORE
                DiscoveryDetailsFragment.Origin.DEEP_LINK -> DEEP_LINK
            }
            put(ACCESS_POINT, originValue)
        }

        fun EventParams.fillDiscoveryPromoAccessPointInfo(origin: DiscoveryPromotionDetailsFragment.Origin) {
            val originValue = when (origin) {
                DiscoveryPromotionDetailsFragment.Origin.HOME -> HOME
                DiscoveryPromotionDetailsFragment.Origin.DEEP_LINK -> DEEP_LINK
            }
            put(ACCESS_POINT, originValue)
        }
    }
}
