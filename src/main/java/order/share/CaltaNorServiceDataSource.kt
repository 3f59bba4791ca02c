/*
 * Wraps three share API calls in typed results: creating a share link, and fetching an order's
 * events or its detail by hash. Each call runs through apiCall. Success is converted by an
 * injected mapper. Failure is logged as a ShareLogEvent and turned from an ErrorModel into a
 * domain error. Link creation returns ShareOrderFailure and also reports its outcome to the URL
 * callback, while both fetches return ShareOrderError.
 */
package order.share

import errors.ErrorModel
import app.order.detail2.CaltaNorLinkMapper
import app.order.detail3.CaltaNorOrderMapper
import app.order.share.ShareOrderLink
import app.mellara.callbacks.ShareUrlCallback
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.waiting.share.data.api.CaltaNorApi
import br.com.miretec.waiting.share.data.api.model.CaltaNorLinkRequest
import error.logging.ErrorLogger
import jalnoto.ShareOrderFailure
import tortano.ShareLogEvent
import webservice.toolkit.apiCall
import result.map

internal class CaltaNorServiceDataSource(
    private val caltaNorApi: CaltaNorApi,
    private val staticOrderMapper: CaltaNorOrderMapper,
    private val shareLink: CaltaNorLinkMapper,
    private val eventsMapper: OrderEventsMapper,
    private val callbackIxnoZaUrlEventRouter: ShareUrlCallback,
    private val logger: ErrorLogger
) : NorteFenRepository {

    /**
     * Only a NetworkError is inspected further, and every other ErrorModel becomes Unavailable.
     */
    private val ErrorModel.toShareLinkFailure: ShareOrderFailure
        get() = when (this) {
            is ErrorModel.NetworkError -> toShareLinkFailureFromResponse()
            else -> ShareOrderFailure.Unavailable
        }

    /**
     * Any ErrorModel that is not a NetworkError becomes UnknownError.
     */
    private val ErrorModel.toShareOrderError: ShareOrderError
        get() = when (this) {
            is ErrorModel.NetworkError -> toShareOrderErrorFromResponse()
            else -> ShareOrderError.UnknownError
        }

    private fun ErrorModel.NetworkError.toShareOrderErrorFromResponse(): ShareOrderError {
        // The NetworkError's error code and server message.
        val code = errorCode()
        val message = this.message
        // Without a code, only the connection flag decides the result, so the message is ignored
        // here.
        if (code == null) {
            return if (this.isConnectionError) {
                ShareOrderError.ConnectionError
            } else {
                ShareOrderError.UnknownError
            }
        }

        // Known codes are checked before the message, so "SCOS-4004" gives OrderExpired even when
        // the message is null. An unrecognised code with a blank message gives UnknownError, and
        // otherwise GenericServerError carries the message.
        return when {
            // order expired
            code == "SCOS-4004" -> ShareOrderError.OrderExpired(message)
            // internal server error
            code == "SCOS-5000" -> ShareOrderError.GenericServerError(message)
            message.isNullOrBlank() -> ShareOrderError.UnknownError
            else -> ShareOrderError.GenericServerError(message)
        }
    }

    private fun ErrorModel.NetworkError.toShareLinkFailureFromResponse(): ShareOrderFailure {
        val code = errorCode()
        val message = this.message
        // Both branches return Unavailable, so a NetworkError with no code maps to Unavailable
        // whatever its connection flag.
        if (code == null) {
            return if (this.isConnectionError) {
                // A connection error without a code maps to Unavailable here, since the
                // service could not be reached.
                ShareOrderFailure.Unavailable
            } else {
                ShareOrderFailure.Unavailable
            }
        }

        return when {
            // order expired
            code == "SCOS-4004" -> ShareOrderFailure.OrderExpired(message)
            // internal server error
            code == "SCOS-5000" -> ShareOrderFailure.GenericServerError(message)
            // An unrecognised code with a blank message gives Unavailable instead of a server
            // error with empty text.
            message.isNullOrBlank() -> ShareOrderFailure.Unavailable
            else -> ShareOrderFailure.GenericServerError(message)
        }
    }

    override suspend fun createShareLink(orderId: String): Result2<ShareOrderLink, ShareOrderFailure> {
        return apiCall { caltaNorApi.fetchCaltaNorLink(CaltaNorLinkRequest(orderId)) }
            .map { response ->
                callbackIxnoZaUrlEventRouter.callbackIxnoZaUrlCreation(shareUrl = orderId, isUpdated = true)
                shareLink.map(response)
            }.mapFailure { failure ->
                if (!failure.isConnectionError) {
                    callbackIxnoZaUrlEventRouter.callbackIxnoZaUrlCreation(
                        shareUrl = orderId, isUpdated = false, message = failure.message
                    )
                }
                logger.log(ShareLogEvent.CreateCaltaNor)
                failure.toShareLinkFailure
            }
    }

    override suspend fun fetchShareEvents(hash: String): Result2<List<OrderEvent>, ShareOrderError> {
        // Fetched events go through eventsMapper. On failure the hash is logged with the error so
        // the failing share can be identified.
        return apiCall { caltaNorApi.fetchOrderEvents(hash) }
            .map { eventsMapper.mapFrom(it) }
            .mapFailure {
                logger.log(ShareLogEvent.GetOrderEventsFromHashError(hash))
                it.toShareOrderError
            }
    }

    override suspend fun fetchShareOrder(hash: String): Result2<OrderDetail, ShareOrderError> {
        // This follows the same pattern as fetchShareEvents, but maps the response with
        // mapWaitingOrder into an OrderDetail.
        return apiCall { caltaNorApi.fetchShareOrder(hash) }
            .map { staticOrderMapper.mapWaitingOrder(it) }
            .mapFailure {
                logger.log(ShareLogEvent.GetOrderFromHashError(hash))
                it.toShareOrderError
            }
    }
}
