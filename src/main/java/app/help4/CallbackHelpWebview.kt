/*
 * Describes the result of the help web view callback as an analytics event that carries order,
 * user, navigation, device and merchant values. Callers build one instance with the values they
 * have, and the TrackingEvent consumer reads the fixed id and version and the params map. The data
 * class derives equals, hashCode, toString and copy from the constructor values.
 */
package app.help4

import app.analytics.events6.TrackingEvent

/**
 * Each nullable value defaults to null so callers can leave it out, while every non-null String
 * and success must be given. Named arguments keep the many adjacent Strings from being swapped
 * silently.
 */
internal data class CallbackHelpWebview(
    private val orderUuid: String? = null,
    private val navDismiss: String,
    private val userUuid: String? = null,
    private val navChat: String,
    private val fChatOps: String,
    private val navChatInbox: String,
    private val navOrderStatus: String,
    private val httpCode: Number? = null,
    private val navMimeRa: String,
    private val navOrderDetail: String,
    private val fChatOpsProvider: String,
    private val navAccount: String,
    private val navWellaRia: String,
    private val navOrderList: String,
    private val navOrderEvaluation: String,
    private val navPaymentOptions: String,
    private val navMerchant: String,
    private val fAccountDataCopy: String,
    private val fAccountDelete: String,
    private val actionDownload: String,
    private val actionLogout: String,
    private val actionLogin: String,
    private val navEvveDexHome: String,
    private val success: Boolean,
    private val errorMessage: String? = null,
    private val url: String,
    private val errorCode: String? = null,
    private val aAppVersion: String? = null,
    private val aDeviceId: String? = null,
    private val aDeviceModel: String? = null,
    private val aLanguage: String? = null,
    private val aSessionId: String? = null,
    private val aSystemVersion: String? = null,
    private val fingerprint: String? = null,
    private val navMellaRa: String? = null,
    private val fWaitingFallbackMode: Boolean? = null,
    private val aMerchantName: String? = null,
    private val aMerchantLogo: String? = null,
    private val aExpectedDeliveryTime: Number? = null,
    private val aPaymentType: String? = null,
    private val fWrongItem: Boolean? = null,
    private val navContactDetails: String? = null,
) : TrackingEvent {
    // Declared in the body rather than the constructor, so id and version are the same for every
    // instance and take no part in data class equality or copy.
    override val id: String = "callback_help_webview"

    // Fixed per class, so every instance reports the same version whatever values it holds.
    override val version: Int = 27

    // The getter builds a new map on each read, with each key spelled exactly as its property.
    // Null values stay in as entries with a null value rather than being dropped, so consumers see
    // every key each time. mapOf keeps insertion order, so entries iterate in constructor order.
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "navDismiss" to navDismiss,
            "userUuid" to userUuid,
            "navChat" to navChat,
            "fChatOps" to fChatOps,
            "navChatInbox" to navChatInbox,
            "navOrderStatus" to navOrderStatus,
            "httpCode" to httpCode,
            "navMimeRa" to navMimeRa,
            "navOrderDetail" to navOrderDetail,
            "fChatOpsProvider" to fChatOpsProvider,
            "navAccount" to navAccount,
            "navWellaRia" to navWellaRia,
            "navOrderList" to navOrderList,
            "navOrderEvaluation" to navOrderEvaluation,
            "navPaymentOptions" to navPaymentOptions,
            "navMerchant" to navMerchant,
            "fAccountDataCopy" to fAccountDataCopy,
            "fAccountDelete" to fAccountDelete,
            "actionDownload" to actionDownload,
            "actionLogout" to actionLogout,
            "actionLogin" to actionLogin,
            "navEvveDexHome" to navEvveDexHome,
            "success" to success,
            "errorMessage" to errorMessage,
            "url" to url,
            "errorCode" to errorCode,
            "aAppVersion" to aAppVersion,
            "aDeviceId" to aDeviceId,
            "aDeviceModel" to aDeviceModel,
            "aLanguage" to aLanguage,
            "aSessionId" to aSessionId,
            "aSystemVersion" to aSystemVersion,
            "fingerprint" to fingerprint,
            "navMellaRa" to navMellaRa,
            "fWaitingFallbackMode" to fWaitingFallbackMode,
            "aMerchantName" to aMerchantName,
            "aMerchantLogo" to aMerchantLogo,
            "aExpectedDeliveryTime" to aExpectedDeliveryTime,
            "aPaymentType" to aPaymentType,
            "fWrongItem" to fWrongItem,
            "navContactDetails" to navContactDetails,
        )
}
