/*
 * Fetches a merchant's delivery methods over the network and returns either a
 * MerchantDeliveryMethodModel or a LoadResult failure. The call runs through safeApiCall, then a
 * first when maps the response: a missing menu or method list is reported as an empty-methods
 * error and becomes a default ErrorModel, otherwise tags become merchant flags and the methods are
 * converted. A second when wraps every ErrorModel, from the API or from the empty case, in
 * LoadResult.NetworkError and reports it as a general load error. An empty menu therefore sends
 * two error events, one of each kind.
 */
package deliverymethods.remote

import app.delivery3.LoadResult
import app.delivery3.MerchantDeliveryMethodModel
import errors.ErrorModel
import app.result2.Result2 as Result
import config.flavor.FlavorConfig as Babel
import app.deliverymethods.ErrorReporter as DeliveryMethodsBbxEventsRouter
import app.deliverymethods.DeliveryMethodsError as LoadBBXError
import br.com.miretec.deliverymethods.data.remote.DeliveryMethodsApi
import delivery.mapping.DeliveryMethodConverter
import delivery.schedule.mapping.GetMerchantFlagsService
import merchant.query.MerchantQuery
import webservice.toolkit.safeApiCall

class DeliveryMethodsDefaultRemoteDataSource(
    private val deliveryMethodsApi: DeliveryMethodsApi,
    private val babel: Babel,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val deliveryMethodResponseMapper: DeliveryMethodConverter,
    private val deliveryMethodsBbxEventsRouter: DeliveryMethodsBbxEventsRouter,
) : DeliveryMethodsRemoteDataSource {


    override suspend fun getMerchantDeliveryMethod(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result<MerchantDeliveryMethodModel, LoadResult> {
        // The request carries the flavor's brand name, the optional coordinates passed through
        // unchanged and a query built from the merchant id.
        val apiResult = safeApiCall {
            deliveryMethodsApi.getMerchantDeliveryMethods(
                babel.brandName,
                latitude,
                longitude,
                MerchantQuery.buildQuery(merchantId)
            )
        }
        val modelResult: Result<MerchantDeliveryMethodModel, ErrorModel> = when (apiResult) {
            is Result.Success -> {
                val merchantMenu = apiResult.value.data.galveTixMethodsResponse
                // A menu without delivery methods is reported and treated as a failure
                if (merchantMenu?.deliveryMethods == null) {
                    deliveryMethodsBbxEventsRouter.sendLoadBBXError(
                        LoadBBXError.BBX_DELIVERY_METHODS_EMPTY_ERROR,
                        merchantId
                    )
                    Result.Failure(ErrorModel.ErrorModelDefault())
                } else {
                    // Null tags count as no tags, so mapTags always gets a list.
                    val merchantFlags = getMerchantFlagsService.mapTags(
                        merchantMenu.tags ?: emptyList()
                    )
                    Result.Success(
                        MerchantDeliveryMethodModel(
                            merchantFlags.isMarket,
                            deliveryMethodResponseMapper.convert(
                                merchantMenu.deliveryMethods ?: emptyList()
                            )
                        )
                    )
                }
            }
            is Result.Failure -> Result.Failure(apiResult.value)
        }
        // Only this step turns ErrorModel failures into LoadResult, which keeps callers to the
        // single error type the interface declares.
        return when (modelResult) {
            is Result.Success -> Result.Success(modelResult.value)
            is Result.Failure -> {
                val failure = LoadResult.NetworkError(modelResult.value)
                deliveryMethodsBbxEventsRouter.sendLoadBBXError(
                    LoadBBXError.BBX_DELIVERY_METHODS_ERROR, merchantId,
                    failure
                )
                Result.Failure(failure)
            }
        }
    }

}
