/*
 * Talks to the club endpoints through two APIs and returns every outcome as a Result2. The
 * checkout and club-details calls use the Latin American API when the flavor is COLOMBIA and the
 * default API otherwise. The profile, subscription and usage-statement calls share
 * toClubProfileResult, which rejects empty profiles, and all three turn a network failure into
 * ConnectionLostFailure. joinClub first builds payment sources and a checkout request, then runs
 * the checkout on the IO dispatcher. It turns HTTP errors into payment-action errors through
 * toPaymentError.
 */
package garrorex.datasource

import app.address.Address2
import app.checkout.errors.CheckoutError
import errors.ErrorModel
import app.payment.mapper.PaymentRequestFactory
import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.result2.Result2
import address3.SessionRepository2
import club.galtara.SubscriptionError
import app.subscription2.CheckoutParamsMapper
import br.com.miretec.garrorex.data.api.GarroRexApi
import br.com.miretec.garrorex.data.api.GarroRexLatamApi
import br.com.miretec.garrorex.data.model.response.GarroRexProfileResponse
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.ProfileModel
import club.sylemex.mapper.CheckoutRequestFactory
import club.sylemex.mapper.GarroRexMapper
import club.sylemex.mapper.ClubProfileMapper
import club.sylemex.mapper.PurchaseMapper
import com.squareup.moshi.Moshi
import config.flavor.Flavor
import config.flavor.FlavorConfig
import dispatchers.DispatcherProvider
import quavonor.account.UserAccount
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import webservice.toolkit.safeApiCall

/**
 * babel is read only for currentFlavor, so the flavor is checked again on every checkout and
 * club-details call rather than fixed when the object is built.
 */
class GarroRexServiceDataSource(
    private val garroRexApi: GarroRexApi,
    private val garroRexLatamApi: GarroRexLatamApi,
    private val garroRexResponseToModelMapper: GarroRexMapper,
    private val garroRexPurchaseModelToRequestMapper: CheckoutRequestFactory,
    private val garroRexPurchaseResponseToModelMapper: PurchaseMapper,
    private val garroRexProfileMapper: ClubProfileMapper,
    private val processPaymentRequestMapper: PaymentRequestFactory,
    private val sessionRepository: SessionRepository2,
    private val dispatchers: DispatcherProvider,
    private val processPaymentResponseToPaymentActionModel: ProcessPaymentResponseToPaymentActionModelMapper,
    private val babel: FlavorConfig,
    private val putMultiOfferFeatureRCValueToParams: CheckoutParamsMapper,
) : GarroRexRemoteDataSource {

    /**
     * Reads the HTTP error body as a PaymentExpectedActionResponse and passes it to the action
     * mapper. A mapped action becomes PaymentActionError. A null mapping becomes UnknownError
     * carrying the body's localizedMessage, which is null if the body parsed to nothing.
     */
    private fun toPaymentError(exception: HttpException): CheckoutError {
        return try {
            val paymentExpectedActionAdapter =
                Moshi.Builder().build().adapter(PaymentExpectedActionResponse::class.java)
            // A missing response or error body becomes an empty string instead of null, so the
            // parser always gets text. A body that can't be read or parsed falls to the catch
            // below.
            val errorBody = exception.response()?.errorBody()?.string().orEmpty()
            val paymentResponse = paymentExpectedActionAdapter.fromJson(errorBody)
            processPaymentResponseToPaymentActionModel.map(paymentResponse).let {
                if (it == null) {
                    CheckoutError.UnknownError(message = paymentResponse?.localizedMessage)
                } else {
                    CheckoutError.PaymentActionError(it)
                }
            }
        } catch (ignored: Exception) {
            // Whatever fails while reading, parsing or mapping, the original HttpException is kept
            // in the error so its status is not lost.
            CheckoutError.UnknownError(exception = exception)
        }
    }

    /**
     * A profile with no components or no analytics counts as ContentFailure, even though the call
     * itself succeeded.
     */
    private fun toClubProfileResult(
        response: GarroRexProfileResponse
    ): Result2<ProfileModel, SubscriptionError> {
        // The check below runs on the mapped model, not on the raw response, so what counts as
        // empty depends on what the mapper fills in.
        val model = garroRexProfileMapper.mapFrom(response)
        return when {
            model.components.isEmpty() || model.analytics == null -> Result2.Failure(SubscriptionError.ContentFailure)
            else -> Result2.Success(model)
        }
    }

    /**
     * Calls fetchClubProfile with the tags, the language and optional location. Its success and
     * failure paths are the same as in fetchSubscription and cancelSubscription.
     */
    override suspend fun replaceExpiringSubscriptions(
        tags: List<String>,
        language: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError> {
        return safeApiCall(dispatchers.ioDispatcher) {
            // With a null address, latitude, longitude and zip code are all sent as null. A
            // present zip code is sent as its string form.
            garroRexApi.fetchClubProfile(tags, language, address?.latitude, address?.longitude, address?.zipCode?.toString())
        }.let {
            when (it) {
                is Result2.Success -> toClubProfileResult(it.value)
                is Result2.Failure -> Result2.Failure(SubscriptionError.ConnectionLostFailure(it.value.errorDomain, it.value.errorDescription))
            }
        }
    }

    override suspend fun joinClub(
        clubDetails: MarketplaceOffer,
        account: UserAccount,
        address: Address2,
        deviceId: String,
        paymentMethod: PaymentMethodGroup?,
        token: String,
        securityParameters: Map<String, String>?,
        additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError> {
        // With no payment method, sources stays null and the checkout request is built without
        // payment sources. It is also null when the request mapper returns null.
        val sources = paymentMethod?.run {
            // Always one entry for the full offer price: a price of 19.90 gives a single method
            // with amount 19.90.
            val paymentList = buildPaymentList(paymentMethod, clubDetails.price)
            processPaymentRequestMapper.mapFrom(
                paymentList,
                ProcessPaymentOptions(
                    subject = SubjectType.IFOOD_CLUB,
                    receiverType = ReceiverType.IFOOD_CLUB,
                    receiverId = clubDetails.id,
                    subjectId = clubDetails.id,
                    accountId = account.id.orEmpty()
                ),
                sessionRepository.isLoggedIn(),
                additionalData
            )?.sources
        }

        val checkoutRequest = garroRexPurchaseModelToRequestMapper.buildCheckoutRequest(
            clubDetails,
            address,
            deviceId,
            sources,
            securityParameters
        )

        // The try covers the API call and the response mapping, so an exception thrown while
        // mapping a successful response also becomes a Failure.
        return withContext(dispatchers.ioDispatcher) {
            try {
                // The leading optional parameters keep their default values
                val clubPurchaseResponseNew = when (babel.currentFlavor) {
                    // Only COLOMBIA uses the Latin American API, and every other flavor uses the
                    // default one. Both get the token as ifoodPaymentSecret.
                    Flavor.COLOMBIA -> {
                        garroRexLatamApi.executeClubCheckout(
                            ifoodPaymentSecret = token,
                            clubRequest = checkoutRequest
                        )
                    }
                    else -> {
                        garroRexApi.executeClubCheckout(
                            ifoodPaymentSecret = token,
                            clubRequest = checkoutRequest
                        )
                    }
                }
                Result2.Success(garroRexPurchaseResponseToModelMapper.mapFrom(clubPurchaseResponseNew))
            } catch (exception: Exception) {
                // Only HTTP errors have a body worth reading. Network or mapping exceptions become
                // UnknownError directly.
                if (exception is HttpException) {
                    Result2.Failure(toPaymentError(exception))
                } else {
                    Result2.Failure(CheckoutError.UnknownError(exception = exception))
                }
            }
        }
    }

    override suspend fun fetchClubGroup(
        clubId: String,
        groupId: String,
        params: Map<String, String>
    ): Result2<MarketplaceOffer, ErrorModel.NetworkError> {
        // The address is refreshed before the request. If the refresh fails, the address is null
        // and the coordinates are sent as null instead of the call being aborted.
        val address = sessionRepository.updateAccountAddress().let {
            if (it is Result2.Success) it.value else null
        }
        // The params pass through the feature mapper first, and a null result is treated as no
        // extra params.
        val requestParams = putMultiOfferFeatureRCValueToParams(params).orEmpty()
        val clubDetailsResponse = safeApiCall(dispatchers.ioDispatcher) {
            // The extra offer parameters are only sent while a session is active
            val offerDetailsParams = if (sessionRepository.isLoggedIn()) requestParams else emptyMap()
            when (babel.currentFlavor) {
                // The Latin American variant takes no groupId, so groupId only reaches the server
                // for other flavors.
                Flavor.COLOMBIA -> garroRexLatamApi.fetchClubDetails(
                    sessionRepository.isLoggedIn(),
                    clubId,
                    address?.latitude,
                    address?.longitude,
                    offerDetailsParams,
                )
                else -> garroRexApi.fetchClubDetails(
                    sessionRepository.isLoggedIn(),
                    clubId,
                    groupId,
                    address?.latitude,
                    address?.longitude,
                    offerDetailsParams,
                )
            }
        }
        // The network error is passed on unchanged. Only a successful response goes through the
        // offer mapper.
        return when (clubDetailsResponse) {
            is Result2.Failure -> Result2.Failure(clubDetailsResponse.value)
            is Result2.Success -> Result2.Success(garroRexResponseToModelMapper.mapFrom(clubDetailsResponse.value))
        }
    }

    /**
     * Same result rules as replaceExpiringSubscriptions: an empty profile becomes ContentFailure, and a network
     * failure becomes ConnectionLostFailure with its domain and description.
     */
    override suspend fun fetchSubscription(
        subscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError> {
        return safeApiCall(dispatchers.ioDispatcher) {
            // Sends the subscription id with the optional coordinates and the zip code as a
            // string, all null when there is no address.
            garroRexApi.fetchClubProfileSubscription(
                subscriptionId,
                address?.latitude,
                address?.longitude,
                address?.zipCode?.toString()
            )
        }.let {
            when (it) {
                is Result2.Success -> toClubProfileResult(it.value)
                is Result2.Failure -> Result2.Failure(SubscriptionError.ConnectionLostFailure(it.value.errorDomain, it.value.errorDescription))
            }
        }
    }

    /**
     * Returns a ProfileModel, so the usage statement goes through the same ContentFailure check as the
     * profile calls.
     */
    override suspend fun cancelSubscription(
        subscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError> {
        return safeApiCall(dispatchers.ioDispatcher) {
            // Only reads the usage statement for subscriptionId. No request in this method changes
            // the subscription.
            garroRexApi.fetchClubUsageStatement(
                subscriptionId,
                address?.latitude,
                address?.longitude,
                address?.zipCode?.toString()
            )
        }.let {
            when (it) {
                is Result2.Success -> toClubProfileResult(it.value)
                is Result2.Failure -> Result2.Failure(SubscriptionError.ConnectionLostFailure(it.value.errorDomain, it.value.errorDescription))
            }
        }
    }

    /**
     * Builds a list that always has exactly one element, so the whole amount is charged to a
     * single payment method.
     */
    private fun buildPaymentList(
        paymentMethod: PaymentMethodGroup,
        amount: BigDecimal
    ) = listOf(
        ProcessPaymentPaymentMethod(
            paymentMethodModel = paymentMethod,
            amount = amount
        )
    )
}
