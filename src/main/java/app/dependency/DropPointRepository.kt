/*
 * Contract for loading drop points near a coordinate as a Result2.
 */
package app.dependency

import app.cart.DropPointModel
import errors.ErrorModel
import app.result2.Result2

interface DropPointRepository {

    suspend fun getDropPoints(latitude: Double, longitude: Double): Result2<DropPointModel, ErrorModel>
}
