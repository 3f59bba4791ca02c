/*
 * Receives help screen callbacks and turns each one into an analytics event sent to both the
 * FASTER and AMPLITUDE providers. Click and link callbacks forward their arguments almost
 * directly. A page load result builds one large webview event that combines fixed deep link
 * routes, feature flags, session identifiers, values from the analytics provider and optional
 * fallback help data. Nothing is cached: session, flag and provider values are read again on every
 * callback.
 */
package app.help.tracking

import analytics.tracking3.BaseAnalyticsProvider
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.help2.ChatFeature
import app.help2.DeepLinkRoute
import app.help2.HelpCapabilityParams
import app.help.account.AccountActionsFlags
import app.help4.CallbackHelpWebview
import app.help4.ClickHelpEvent
import app.help4.HelpNavigationEvent
import address3.SessionRepository2
import support.help.HelpCallback

class HelpAnalyticsTracker(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val analytics: AnalyticsTracker,
    private val sessionRepository: SessionRepository2,
    private val helpRemoteConfigService: AccountActionsFlags
) : HelpCallback {

    override fun onHelpClick(
        helpType: HelpCallback.HelpType,
        accessPoint: HelpCallback.AccessPoint2,
        orderUuid: String?,
        orderStatus: String?
    ) {
        // The type and access point are sent as the raw string values held by the enums, with the
        // order values passed unchanged even when they are null.
        analytics.sendEvent(
            event = ClickHelpEvent(
                orderUuid = orderUuid,
                orderSts = orderStatus,
                helpType = helpType.type,
                accessPoint = accessPoint.accessPoint
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onHelpLinkClick(action: HelpCallback.HelpLinkAction, deepLink: String) {
        // The link action is reported by its value, together with the deep link exactly as the
        // caller received it.
        analytics.sendEvent(
            event = HelpNavigationEvent(action = action.value, deeplink = deepLink),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onPageLoadResult(
        url: String,
        success: Boolean,
        errorCode: Int?,
        errorMessage: String?,
        helpCapabilityParams: HelpCapabilityParams
    ) {
        // A missing error code stays null instead of turning into text, so successful loads report
        // no code.
        val errorCodeString = errorCode?.toString()
        // Whether fallback data is present drives the waiting-fallback flag. Without it, the
        // merchant name, logo, expected time and payment type are all sent as null.
        val fallbackHelpData = helpCapabilityParams.fallbackHelpData

        analytics.sendEvent(
            event = CallbackHelpWebview(
                orderUuid = helpCapabilityParams.orderUuid,
                navDismiss = DeepLinkRoute.NAV_DISMISS.route,
                userUuid = sessionRepository.getSession().uuid,
                navChat = DeepLinkRoute.NAV_CHAT.route,
                fChatOps = ChatFeature.FEATURE_CHAT_OPS.activeString,
                navChatInbox = DeepLinkRoute.NAV_CHAT_INBOX.route,
                navOrderStatus = helpCapabilityParams.orderStatusRoute,
                navMimeRa = DeepLinkRoute.NAV_CALL_RESTAURANT.route,
                navOrderDetail = DeepLinkRoute.NAV_ORDER_DETAIL.route,
                fChatOpsProvider = helpCapabilityParams.chatProvider,
                navAccount = DeepLinkRoute.NAV_ACCOUNT.route,
                navWellaRia = DeepLinkRoute.NAV_VOUCHER_WALLET.route,
                navOrderList = DeepLinkRoute.NAV_ORDER_LIST.route,
                navOrderEvaluation = DeepLinkRoute.NAV_ORDER_EVALUATION.route,
                navPaymentOptions = DeepLinkRoute.NAV_PAYMENT_OPTIONS.route,
                navMerchant = DeepLinkRoute.NAV_RESTAURANT_MENU.route,
                fAccountDataCopy = helpRemoteConfigService.isAccountDataCopyEnabled().toString(),
                fAccountDelete = helpRemoteConfigService.isAccountDeleteEnabled().toString(),
                actionDownload = DeepLinkRoute.NAV_ACTION_DOWNLOAD.route,
                actionLogout = DeepLinkRoute.NAV_ACTION_LOGOUT.route,
                actionLogin = DeepLinkRoute.NAV_ACTION_LOGIN.route,
                navEvveDexHome = DeepLinkRoute.NAV_DRABEZA_PAY_HOME.route,
                success = success,
                errorMessage = errorMessage,
                url = url,
                errorCode = errorCodeString,
                aAppVersion = fasterAnalyticsProvider.hint,
                aDeviceId = fasterAnalyticsProvider.getDeviceIdentifier(),
                aDeviceModel = fasterAnalyticsProvider.emptyMessage,
                aLanguage = fasterAnalyticsProvider.language,
                aSessionId = fasterAnalyticsProvider.title,
                aSystemVersion = fasterAnalyticsProvider.subtitle,
                navMellaRa = DeepLinkRoute.NAV_ORDER_EDIT.route,
                fingerprint = buildSessionKey(),
                fWaitingFallbackMode = fallbackHelpData != null,
                aMerchantName = fallbackHelpData?.merchantName,
                aMerchantLogo = fallbackHelpData?.merchantImage,
                aExpectedDeliveryTime = fallbackHelpData?.expectedDeliveryTime,
                aPaymentType = fallbackHelpData?.paymentType,
                fWrongItem = helpCapabilityParams.isWrongItemFeatureEnabled,
                navContactDetails = DeepLinkRoute.NAV_CONTACT_DETAILS.route
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    // Provider title followed by the first 8 characters of each session part
    private fun buildSessionKey(): String {
        // A null token adds nothing, and a token shorter than 8 characters is added whole, so the
        // key's length varies. For example, a 5-character session token and a missing JWT give the
        // title followed by those 5 characters.
        return fasterAnalyticsProvider.title + sessionRepository.getSessionToken().orEmpty().take(8) + sessionRepository.getJWTToken().orEmpty().take(8)
    }

}
