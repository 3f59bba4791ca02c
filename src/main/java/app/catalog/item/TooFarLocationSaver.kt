/*
 * Records the too-far flag passed to each favorite-update callback in the too-far location store,
 * keyed by merchant UUID.
 */
package app.catalog.item

import app.injection.feature.TooFarLocationStore
import app.restaurant.menu2.FavoriteListener

internal class TooFarLocationSaver(private val tooFarLocationRepository: TooFarLocationStore) :
    FavoriteListener {

    override fun onFavoriteUpdated(merchantUuid: String, isTooFar: Boolean) {
        tooFarLocationRepository.setTooFar(merchantUuid, isTooFar)
    }

}
