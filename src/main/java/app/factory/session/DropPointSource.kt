/*
 * Searches for stores near a point by passing the coordinates straight to the drop-point
 * repository and returning its result unchanged.
 */
package app.factory.session

import app.cart.DropPointModel
import app.dependency.DropPointRepository
import errors.ErrorModel
import app.location.lookup.StoreLocator
import app.result2.Result2

class DropPointSource(private val dropPointRepository: DropPointRepository) : StoreLocator {
    override suspend fun searchStores(latitude: Double, longitude: Double): Result2<DropPointModel, ErrorModel> =
        dropPointRepository.getDropPoints(latitude, longitude)
}
