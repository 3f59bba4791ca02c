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
import app.session.SessionRepository
import support.help.HelpCallback

/**
 * Reports help screen clicks, link taps and help webview page loads, each sent to both the FASTER
 * and AMPLITUDE providers.
 */
class HelpAnalyticsTracker(
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val analytics: AnalyticsTracker,
    private val sessionRepository: SessionRepository,
    private val helpRemoteConfigService: AccountActionsFlags
) : HelpCallback {

    /**
     * Help type and access point are sent as their string values together with the optional order
     * id and status.
     */
    override fun onHelpClick(
        helpType: HelpCallback.HelpType,
        accessPoint: HelpCallback.AccessPoint,
        orderUuid: String?,
        orderStatus: String?
    ) {
        analytics.sendEvent(
            event = ClickHelpEvent(
                orderUuid = orderUuid,
                orderStatus = orderStatus,
                helpType = helpType.type,
                helpAccessPoint = accessPoint.accessPoint
            ),
            analyticsTrackerTypes = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * The deep link is recorded as the redirect URL alongside the navigation action value.
     */
    override fun onHelpLinkClick(action: HelpCallback.HelpLinkAction, deepLink: String) {
        analytics.sendEvent(
            event = HelpNavigationEvent(navigationAction = action.value, redirectUrl = deepLink),
            analyticsTrackerTypes = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * One event carries the load outcome plus every deep link route the help webview may call back
     * through, so adding a route means adding a field here.
     */
    override fun onPageLoadResult(
        url: String,
        success: Boolean,
        errorCode: Int?,
        errorMessage: String?,
        helpCapabilityParams: HelpCapabilityParams
    ) {
        // A missing error code stays null instead of becoming the text "null".
        val errorCodeString = errorCode?.toString()
        // The presence flag and the merchant, delivery time and payment fields all come from this
        // one value, so they are null together when it is absent.
        val fallbackHelpData = helpCapabilityParams.fallbackHelpData

        analytics.sendEvent(
            event = CallbackHelpWebview(
                orderUuid = helpCapabilityParams.orderUuid,
                dismissRoute = DeepLinkRoute.NAV_DISMISS.route,
                userUuid = sessionRepository.currentAccount().uuid,
                chatRoute = DeepLinkRoute.NAV_CHAT.route,
                chatFeature = ChatFeature.FEATURE_CHAT_OPS.activeString,
                chatInboxRoute = DeepLinkRoute.NAV_CHAT_INBOX.route,
                chatOpenRoute = helpCapabilityParams.orderStatusRoute,
                mimeRaRoute = DeepLinkRoute.NAV_CALL_RESTAURANT.route,
                orderDetailsRoute = DeepLinkRoute.NAV_ORDER_DETAIL.route,
                chatProvider = helpCapabilityParams.chatProvider,
                accountRoute = DeepLinkRoute.NAV_ACCOUNT.route,
                walletRoute = DeepLinkRoute.NAV_VOUCHER_WALLET.route,
                myOrderRoute = DeepLinkRoute.NAV_ORDER_LIST.route,
                feedbackRoute = DeepLinkRoute.NAV_ORDER_EVALUATION.route,
                paymentRoute = DeepLinkRoute.NAV_PAYMENT_OPTIONS.route,
                restaurantMenuRoute = DeepLinkRoute.NAV_RESTAURANT_MENU.route,
                showAccountCopy = helpRemoteConfigService.isAccountDataCopyEnabled.toString(),
                showAccountDelete = helpRemoteConfigService.isAccountDeleteEnabled.toString(),
                exportDataRoute = DeepLinkRoute.NAV_ACTION_DOWNLOAD.route,
                logoutRoute = DeepLinkRoute.NAV_ACTION_LOGOUT.route,
                loginRoute = DeepLinkRoute.NAV_ACTION_LOGIN.route,
                evveDex = DeepLinkRoute.NAV_DRABEZA_PAY_HOME.route,
                isSuccess = success,
                errorDescription = errorMessage,
                url = url,
                errorCode = errorCodeString,
                appVersion = fasterAnalyticsProvider.appVersion,
                deviceId = fasterAnalyticsProvider.deviceIdentifier,
                country = fasterAnalyticsProvider.country,
                language = fasterAnalyticsProvider.language,
                channel = fasterAnalyticsProvider.title,
                userHash = fasterAnalyticsProvider.userHash,
                wrongItemRoute = DeepLinkRoute.NAV_ORDER_EDIT.route,
                sessionId = buildSessionKey(),
                hasFallbackHelpData = fallbackHelpData != null,
                merchantName = fallbackHelpData?.merchantName,
                merchantImage = fallbackHelpData?.merchantImage,
                expectedDeliveryTime = fallbackHelpData?.expectedDeliveryTime,
                paymentType = fallbackHelpData?.paymentType,
                isWrongItemFeatureEnabled = helpCapabilityParams.isWrongItemFeatureEnabled,
                permissionDeniedDeepLinkOpenSettings = DeepLinkRoute.NAV_CONTACT_DETAILS.route
            ),
            analyticsTrackerTypes = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    // Provider title followed by the first 8 characters of each session part
    private fun buildSessionKey(): String {
        // Each session part adds at most 8 characters; a shorter part is appended whole.
        return fasterAnalyticsProvider.title + sessionRepository.firstSessionPart().take(8) + sessionRepository.secondSessionPart().take(8)
    }

}
