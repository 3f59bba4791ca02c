/*
 * Fetches subscription details from the remote API using the session's address and login state,
 * then maps the response into a dialog model. Failed calls arrive as ErrorModel and pass through
 * mapError, which turns them into ScreenState values. The profile screen is built separately, by
 * mapping the access point read from the access point source.
 */
package app.subscription.di

import app.campaign.model.CardDtoMapper
import app.campaign.model.EmptyMarker
import errors.ErrorModel
import app.factories.service.SubscriptionProfileAccessPointSource
import app.payment.mapper.PaymentRequestFactory
import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper
import app.result2.Result2
import address3.SessionRepository2
import app.state5.ScreenState
import app.subscription.profile2.SubscriptionProfileAccessPointMapper
import br.com.miretec.subscription.data.api.SubscriptionApi
import dispatchers.DispatcherProvider
import subscription.SubscriptionDialogApiModel
import webservice.toolkit.safeApiCall

@Suppress("TooManyFunctions")
class SubscriptionServiceDataSourceImpl(
    private val subscriptionRemoteConfigService: SubscriptionProfileAccessPointSource,
    private val sessionRepository: SessionRepository2,
    private val subscriptionApi: SubscriptionApi,
    private val subscriptionResponseToDialogApiModelMapper: CardDtoMapper,
    private val subscriptionPurchaseModelToRequestMapper: EmptyMarker,
    private val processPaymentRequestMapper: PaymentRequestFactory,
    private val dispatchers: DispatcherProvider,
    private val profileScreenMapper: SubscriptionProfileAccessPointMapper,
    private val processPaymentResponseToPaymentActionModel: ProcessPaymentResponseToPaymentActionModelMapper
) : SubscriptionServiceDataSource {

    /**
     * Only network errors are inspected further; any other ErrorModel is shown as Offline.
     */
    private fun mapError(error: ErrorModel): ScreenState {
        return if (error is ErrorModel.NetworkError) mapDefaultPaymentHttpError(error) else ScreenState.Offline
    }

    /**
     * A network error with a body shows its message as a generic server error, falling back to
     * Offline when that message is null or blank. Without a body, an isEmpty error becomes Empty,
     * and anything else becomes Offline.
     */
    private fun mapDefaultPaymentHttpError(error: ErrorModel.NetworkError) =
        if (error.body != null) {
            val message = error.message

            if (message.isNullOrBlank()) ScreenState.Offline else ScreenState.GenericServerError(message)
        } else if (error.isEmpty) {
            ScreenState.Empty
        } else {
            ScreenState.Offline
        }

    override suspend fun fetchSubscriptionDetails(
        params: Map<String, String?>
    ): Result2<SubscriptionDialogApiModel, ScreenState> {
        // The address is read once, before the call; when it is null, both latitude and longitude
        // are sent as null.
        val address = sessionRepository.getAddress()

        // The request runs on the io dispatcher, and its outcome is wrapped in Result2, whose
        // failure value is an ErrorModel.
        val result = safeApiCall(dispatchers.io) {
            subscriptionApi.fetchSubscriptionDetails(
                isTestModeEnabled = sessionRepository.isLoggedIn(),
                latitude = address?.latitude,
                longitude = address?.longitude,
                // Extra params are only sent for logged-in users
                params = params.takeIf { sessionRepository.isLoggedIn() } ?: emptyMap()
            )
        }

        return when (result) {
            is Result2.Success -> {
                val maybeDialog = subscriptionResponseToDialogApiModelMapper.mapFrom(result.value)

                // When the mapper cannot build a dialog from the response, the result is
                // Failure(ScreenState.Loading) rather than a success.
                if (maybeDialog != null) Result2.Success(maybeDialog) else Result2.Failure(ScreenState.Loading)
            }
            is Result2.Failure -> {
                Result2.Failure(mapError(result.value))
            }
        }
    }

    /**
     * The access point is read and mapped on every call; nothing is kept here between calls.
     */
    override fun getProfileScreen() = profileScreenMapper.mapFrom(subscriptionRemoteConfigService.getAccessPoint())
}
