package app.lanvito.data

import app.result2.Result2
import br.com.miretec.groceries.lanvito.data.remote.api.LanviToApi
import errors.LanviToError
import webservice.toolkit.safeApiCall

internal class LanviToRemoteDataSourceImpl(
    private val api: LanviToApi
) : LanviToRemoteDataSource {

    override suspend fun getDarkStoreNearby(
        latitude: Double?,
        longitude: Double?
    ): Result2<String, LanviToError> {
        return safeApiCall {
            // Null latitude or longitude goes to the API unchanged; no default is applied here.
            api.getMerchantId(
                latitude = latitude,
                longitude = longitude
            )
        }.run {
            // Keeps only merchantId from the response and wraps the raw failure in
            // LanviToError, so callers handle one error type.
            when (this) {
                is Result2.Success -> Result2.Success(value.merchantId.orEmpty())
                is Result2.Failure -> Result2.Failure(LanviToError(error = value))
            }
        }
    }
}
