/*
 * Implements RouteEvents in two roles. First, handleRouteUpdate picks a converter by ErrorModel
 * subtype and reports the resulting domain, description and extra through ErrorReporter. Each
 * converter prefers the fields of an ErrorDetails found in the error's message; otherwise it falls
 * back to a fixed bracketed domain and to the message itself. Second, the remaining methods send
 * waiting-recommendation, cancellation-dialog and Pix-reorder events to both FASTER and AMPLITUDE.
 * List arguments are serialized by the injected JsonConverter, and enum arguments are sent as
 * lowercase names.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.json.converter.JsonConverter
import app.order.event.ClickOrderCancellationDialog
import app.order.event.ClickWaitingRecommendation
import app.order.event.ViewOrderCancellationDialog
import app.order.event.ViewPixDeclinedReorder
import app.order.event.ViewWaitingRecommendation
import app.order.state.ChangeReason
import app.order.state.NavigationTarget
import app.order.state.NotificationMode
import errorinfo.ErrorInfo as ErrorDetails
import errors.ErrorModel
import java.util.Locale

class OrderErrorTracker(
    private val analytics: AnalyticsTracker,
    private val moshiConverter: JsonConverter,
    private val backendEventsUseCases: ErrorReporter
) : RouteEvents {

    /**
     * Holds exactly what appErrorReport receives. Extra is non-null only for network errors
     * flagged as connection errors.
     */
    private data class BBXErrorResult(
        val domain: String?,
        val description: String?,
        val extra: String?
    )

    /**
     * If message casts to ErrorDetails, its domain and description are used. Each one falls back
     * on its own when null, so a null errorDomain gives "[Invalid Fields Error]" while a present
     * errorDescription is still kept.
     */
    private fun ErrorModel.InvalidFields.toInvalidFieldsError(): BBXErrorResult {
        val errorDetail = message as? ErrorDetails

        return BBXErrorResult(
            domain = errorDetail?.errorDomain ?: "[Invalid Fields Error]",
            description = errorDetail?.errorDescription ?: message,
            extra = null
        )
    }

    /**
     * Uses the same fallbacks as the other converters. Extra becomes "Connection Error" only when
     * isConnectionError is true.
     */
    private fun ErrorModel.NetworkError.toNetworkError(): BBXErrorResult {
        val errorDetail = message as? ErrorDetails

        return BBXErrorResult(
            domain = errorDetail?.errorDomain ?: "[Network Error]",
            description = errorDetail?.errorDescription ?: message,
            extra = if (isConnectionError) "Connection Error" else null
        )
    }

    /**
     * Follows the same pattern with the unauthorized fallback domain; extra is always null.
     */
    private fun ErrorModel.Unauthorized.toUnauthorizedError(): BBXErrorResult {
        val errorDetail = message as? ErrorDetails

        return BBXErrorResult(
            domain = errorDetail?.errorDomain ?: "[Unauthorized Error]",
            description = errorDetail?.errorDescription ?: message,
            extra = null
        )
    }

    /**
     * Follows the same pattern with the unavailable-network fallback domain; extra is always null.
     */
    private fun ErrorModel.UnavailableNetwork.toUnavailableNetworkError(): BBXErrorResult {
        val errorDetail = message as? ErrorDetails

        return BBXErrorResult(
            domain = errorDetail?.errorDomain ?: "[Unavailable Network Connection Error]",
            description = errorDetail?.errorDescription ?: message,
            extra = null
        )
    }

    /**
     * Serves both ErrorModelDefault and any subtype without its own branch. Both report "[Unknown
     * Error]" when no ErrorDetails domain is present.
     */
    private fun ErrorModel.toUnknownError(): BBXErrorResult {
        val errorDetail = message as? ErrorDetails

        return BBXErrorResult(
            domain = errorDetail?.errorDomain ?: "[Unknown Error]",
            description = errorDetail?.errorDescription ?: message,
            extra = null
        )
    }

    /**
     * Converts the error first and then sends exactly one report, forwarding appBbxErrorCode
     * unchanged as the report id.
     */
    override fun handleRouteUpdate(appBbxErrorCode: BackendErrorCode, resultError: ErrorModel) {
        // Subtypes not listed here are reported as unknown errors.
        val errorResult = when (resultError) {
            is ErrorModel.NetworkError -> resultError.toNetworkError()
            is ErrorModel.UnavailableNetwork -> resultError.toUnavailableNetworkError()
            is ErrorModel.Unauthorized -> resultError.toUnauthorizedError()
            is ErrorModel.ErrorModelDefault -> resultError.toUnknownError()
            is ErrorModel.InvalidFields -> resultError.toInvalidFieldsError()
            else -> resultError.toUnknownError()
        }

        backendEventsUseCases.appErrorReport(
            id = appBbxErrorCode,
            errorDomain = errorResult.domain,
            errorDescription = errorResult.description,
            extra = errorResult.extra
        )
    }

    /**
     * Both lists are non-null parameters, so any null comes only from the converter's result.
     */
    override fun trackRoute(
        orderUuid: String,
        merchantsUuid: List<String>,
        totalResults: Number,
        draftsUuid: List<String>
    ) {
        // The draft list is sent as serialized; the merchant list must be a string, so a null
        // serialization becomes "".
        analytics.sendEvent(
            ViewWaitingRecommendation(
                orderUuid,
                merchantsUuid.serializeList() ?: "",
                totalResults,
                draftsUuid.serializeList()
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Sends the Pix-declined reorder view event even though the method is named clearRoutes; it
     * takes no arguments.
     */
    override fun clearRoutes() {
        // The event carries no order data and is sent to both providers.
        analytics.sendEvent(
            ViewPixDeclinedReorder(),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Origin and dialog type are sent as lowercase enum constant names, for example a constant FOO
     * becomes "foo".
     */
    override fun trackDialogChoice(
        orderUuid: String,
        origin: NotificationMode,
        dialogType: ChangeReason
    ) {
        // Enum names are lowercased with the root locale, so the sent strings are the same on
        // every device.
        analytics.sendEvent(
            ViewOrderCancellationDialog(
                orderUuid,
                origin.name.lowercase(Locale.ROOT),
                dialogType.name.lowercase(Locale.ROOT)
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackPayment(
        orderUuid: String,
        merchantUuid: String,
        position: Number,
        isMerchantOnline: Boolean
    ) {
        // Position and the online flag are forwarded as given, with no range check.
        analytics.sendEvent(
            ClickWaitingRecommendation(
                orderUuid,
                merchantUuid,
                position,
                isMerchantOnline
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackDialogDetail(
        orderUuid: String,
        buttonType: NavigationTarget
    ) {
        // Only the button enum's name is sent, lowercased the same way as in the dialog view
        // event.
        analytics.sendEvent(
            ClickOrderCancellationDialog(orderUuid, buttonType.name.lowercase(Locale.ROOT)),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * This is an extension on a nullable list. A null list yields null without calling the
     * converter; otherwise the converter's result is returned, which may itself be null.
     */
    private fun List<String>?.serializeList(): String? =
        this?.let { moshiConverter.toJsonArray(it, String::class.java) }

}
