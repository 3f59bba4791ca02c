/*
 * Contract for loading drop points near a coordinate pair, returning a model or an error.
 */
package app.droppoint.factory

import app.cart.DropPointModel
import errors.ErrorModel
import app.result2.Result2

interface DropPointDataSource {
    suspend fun getDropPoints(lat: Double, lon: Double): Result2<DropPointModel, ErrorModel>
}
