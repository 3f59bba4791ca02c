/*
 * Implements the remote waiting-screen data source by calling WaitingApi and turning its responses
 * into app models. Banners are requested with a card-stack request built from the coordinates, and
 * the returned sections are flattened into a single list of cards. Inside the success mapping, a
 * fetched static order is written to the local order store before it is mapped to an OrderDetail.
 * Restaurant recommendations send the remote-config model settings and the current order's
 * merchant as JSON, and any failure is logged before it is returned.
 */
package br.com.miretec.waiting.data.datasource

import app.json.converter.JsonConverter
import app.order.detail3.OrderMapper
import app.order.detail3.StaticOrderDetailMapper
import app.base.ItemSummary
import discovery4.CardStackRequestFactory
import discovery4.SectionResponseParser
import errors.ErrorModel
import errors.ErrorModel.NetworkError
import webservice.toolkit.apiCall
import app.result2.Result2 as Result
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource
import br.com.miretec.waiting.data.api.WaitingApi
import br.com.miretec.waiting.data.datasource.mapper.MerchantsResponseToRestaurantEntityMapper
import br.com.miretec.waiting.data.request.ExperimentDetailRequest
import br.com.miretec.waiting.data.request.ExperimentRequest
import br.com.miretec.waiting.data.request.WizardPreferenceRequest
import config.flavor.FlavorConfig
import waiting.scenario.MerchantRecommendationState.MerchantRecommendationError
import error.logging.ErrorLogger
import text.stripAccents
import waiting.remoteconfig.MerchantRecommendationConfig

/**
 * Fixed experiment variant sent with every recommendation request, whatever the remote-config
 * model and engine are.
 */
private const val EXPERIMENT_VARIANT = "experiment1"

class WaitingServiceDataSource(
    private val waitingApi: WaitingApi,
    private val restaurantRemoteConfigService: MerchantRecommendationConfig,
    private val merchantsResponseMapper: MerchantsResponseToRestaurantEntityMapper,
    private val staticOrderMapper: StaticOrderDetailMapper,
    private val sectionResponseParserService: SectionResponseParser,
    private val moshiConverter: JsonConverter,
    private val babel: FlavorConfig,
    private val errorLogger: ErrorLogger,
    private val cardStackRequestFactory: CardStackRequestFactory,
    private val orderLocalDataSource: OrderLocalDataSource,
    private val staticOrderResponseToOrderResponseMapper: OrderMapper
) : WaitingRemoteDataSource {

    /**
     * Built again on each call, so it always carries the current modelId and engine values from
     * the recommendation remote config.
     */
    private fun getExperimentDetailRequest(): ExperimentDetailRequest {
        return ExperimentDetailRequest(
            experiment = ExperimentRequest(
                modelId = restaurantRemoteConfigService.modelId,
                engine = restaurantRemoteConfigService.engine
            )
        )
    }

    override suspend fun fetchBanners(orderId: String, latitude: Double, longitude: Double, channel: String): Result<List<ItemSummary>, NetworkError> =
        apiCall {
            // The card-stack request is built inside apiCall, so it is created only when a banner
            // fetch is actually made.
            val cardStackRequest = buildCardStackRequest(latitude, longitude)
            waitingApi.fetchBanners(
                orderUuid = orderId,
                latitude = latitude,
                longitude = longitude,
                channel = channel,
                cardStackRequest = cardStackRequest
            )
        }.mapSuccess {
            // Each parsed section holds its own cards, and flatMap joins them in section order, so
            // the section grouping is lost.
            sectionResponseParserService.mapSections(it.sections, it.baseImageUrl).flatMap { section -> section.cards }
        }

    override suspend fun fetchStaticOrder(orderId: String): Result<OrderDetail, NetworkError> =
        apiCall { waitingApi.fetchOrderFromStatic(orderId = orderId) }.mapSuccess {
            // The order is converted and saved before the static mapping, so the stored copy
            // exists by the time the caller gets the OrderDetail.
            val orderResponse = staticOrderResponseToOrderResponseMapper.toOrderResponse(it)
            orderLocalDataSource.saveOrder(orderResponse)
            staticOrderMapper.map(it)
        }

    /**
     * A null address sends null latitude, longitude, country, state and city, so the request
     * depends only on channel, size and experiment data.
     */
    override suspend fun getRecommendedRestaurants(orderDetail: OrderDetail, address: AddressEntity?): Result<List<RestaurantEntity>, ErrorModel> {
        val result = apiCall {
            waitingApi.restaurantRecommendation(
                latitude = address?.latitude,
                longitude = address?.longitude,
                channel = babel.brandName,
                size = restaurantRemoteConfigService.cancellationListSize.toInt(),
                country = address?.country?.stripAccents(),
                state = address?.state?.stripAccents(),
                city = address?.city?.stripAccents(),
                experimentVariant = EXPERIMENT_VARIANT,
                experimentDetails = moshiConverter.toJsonObject(getExperimentDetailRequest(), ExperimentDetailRequest::class.java),
                preferences = moshiConverter.toJsonArray(
                    listOf(WizardPreferenceRequest(lastMerchantId = orderDetail.merchant.id)),
                    WizardPreferenceRequest::class.java
                )
            )
        }

        if (result is Result.Success) {
            // A success with a null merchants list becomes an empty list rather than a failure.
            return result.mapSuccess { merchantsResponse ->
                merchantsResponse.merchants?.map { merchantsResponseMapper.mapFrom(it) } ?: emptyList()
            }
        }

        val error = (result as Result.Failure).value

        // Only failures are logged, using the error's description, and the same error is then
        // returned unchanged to the caller.
        errorLogger.log(MerchantRecommendationError(error.errorDescription))

        return Result.Failure(error)
    }

    private suspend fun buildCardStackRequest(latitude: Double, longitude: Double): CardStackRequest {
        return cardStackRequestFactory.create(latitude, longitude)
    }
}
