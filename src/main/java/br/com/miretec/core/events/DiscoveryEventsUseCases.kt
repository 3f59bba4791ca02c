/*
 * Declares tracking hooks for discovery lists and the home screen, covering list views, ranking
 * display, home loads and list detail views.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment

interface DiscoveryEventsUseCases {
    fun eventViewList(
        addressEntity: AddressEntity?,
        discoveryEntity: DiscoveryEntity,
        origin: DiscoveryDetailsFragment.Origin
    )

    fun eventViewRankingOnHome(addressEntity: AddressEntity?)

    fun viewHome(quantity: Int, homeType: String?, lastRestaurants: Boolean)

    /**
     * Unlike eventViewList, the address here is required, while the request id and list position
     * are optional.
     */
    fun viewListDetails(
        discoveryModel: DiscoveryModel,
        addressEntity: AddressEntity,
        origin: DiscoveryDetailsFragment.Origin,
        requestId: String?,
        position: Int?
    )

    /**
     * The promotion variant takes only a list id, which may be null, instead of a full discovery
     * model.
     */
    fun viewPromoListDetails(
        addressEntity: AddressEntity,
        listId: String?,
        origin: DiscoveryPromotionDetailsFragment.Origin,
        position: Int?
    )
}
