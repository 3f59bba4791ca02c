/*
 * Suspending store lookup by latitude and longitude, yielding a Result2 of DropPointModel and
 * ErrorModel.
 */
package app.location.lookup

import app.cart.DropPointModel
import app.result2.Result2
import errors.ErrorModel

interface StoreLocator {
    suspend fun searchStores(latitude: Double, longitude: Double): Result2<DropPointModel, ErrorModel>
}
