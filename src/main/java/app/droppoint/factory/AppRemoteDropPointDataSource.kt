/*
 * Fetches drop points for a latitude and longitude through safeApiCall. A success is mapped into a
 * DropPointModel by DropPointsMapper, and a failure's error is passed through unchanged.
 */
package app.droppoint.factory

import app.cart.DropPointModel
import errors.ErrorModel
import app.factories.singleton.DropPointsMapper
import app.result2.Result2
import br.com.miretec.droppoint.data.webservice.DropPointApi
import webservice.toolkit.safeApiCall

class AppRemoteDropPointDataSource(
    private val dropPointApi: DropPointApi,
    private val dropPointMapper: DropPointsMapper
) : DropPointDataSource {
    override suspend fun getDropPoints(
        lat: Double,
        lon: Double
    ): Result2<DropPointModel, ErrorModel.NetworkError> {
        val dropPoints = safeApiCall { dropPointApi.getDropPoints(lat, lon) }
        // Builds a new result instead of returning the call's result, because the success value
        // changes type from the API response to the mapped model.
        return dropPoints.run {
            when (this) {
                is Result2.Success -> Result2.Success(value = dropPointMapper.mapFrom(value))
                is Result2.Failure -> Result2.Failure(value = value)
            }
        }
    }
}
