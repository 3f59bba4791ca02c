/*
 * Builds merchant profile data from two remote calls: the main profile and its extra details.
 * fetchMerchantProfile starts each call through a private helper that runs apiCall inside an async
 * block on the IO dispatcher, then awaits both results. The profile request also sends the brand
 * name from the flavor config. Only the main profile result decides success or failure; a failed
 * extra call is dropped.
 */
package merchant.profile.service

import app.result2.Result2 as Result
import br.com.miretec.merchant.profile.common.data.MerchantProfileApi
import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileExtraResponse
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import activation.MerchantProfileRemoteDataSource
import merchant.profile.model.MerchantProfileData
import merchant.profile.model.MerchantProfileError
import merchantprofile.MerchantProfileMapper
import webservice.toolkit.apiCall

internal class MerchantProfileServiceDataSource(
    private val merchantProfileApi: MerchantProfileApi,
    private val babel: FlavorConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val merchantProfileResponseToDataMapper: MerchantProfileMapper
) : MerchantProfileRemoteDataSource {

    override suspend fun fetchMerchantProfile(
        uuid: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
    ): Result<MerchantProfileData, MerchantProfileError> {

        // Both requests are started before either is awaited; the extra info is optional.
        val merchantProfileDeferred = callMerchantInfoAsync(uuid.orEmpty(), latitude, longitude, zipCode)
        val merchantProfileExtraDeferred = callMerchantInfoExtraAsync(uuid.orEmpty())
        val merchantProfileResult = merchantProfileDeferred.await()
        val merchantProfileExtraResult = merchantProfileExtraDeferred.await()

        // For example, a profile Success with an extra Failure still yields Success, and
        // mapProfile gets null for the extra part.
        return merchantProfileResult.mapSuccess {
            // The safe cast gives null for any non-Success extra result, so an error in the extra
            // details is never reported to the caller.
            val merchantProfileExtra =
                merchantProfileExtraResult as? Result.Success<MerchantProfileExtraResponse>
            merchantProfileResponseToDataMapper.mapProfile(it, merchantProfileExtra?.value)
        }.mapFailure { MerchantProfileError(it) }
    }

    /**
     * Returns a Deferred holding the apiCall result; a null uuid has already become an empty
     * string.
     */
    private suspend fun callMerchantInfoAsync(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ) =
        withContext(dispatcherProvider.ioDispatcher) {
            async {
                apiCall {
                    merchantProfileApi.merchantProfile(
                        uuid, latitude, longitude, babel.brandName, zipCode
                    )
                }
            }
        }

    /**
     * Only the uuid is sent here, without location, zip code or brand name.
     */
    private suspend fun callMerchantInfoExtraAsync(uuid: String) =
        withContext(dispatcherProvider.ioDispatcher) {
            async { apiCall { merchantProfileApi.merchantProfileExtra(uuid) } }
        }
}
