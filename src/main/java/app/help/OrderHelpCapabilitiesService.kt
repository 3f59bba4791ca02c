package app.help

import address3.SessionRepository2
import app.help.account.AccountActionsFlags
import app.help2.ChatFeature
import app.help2.DeepLinkRoute
import app.help2.HelpCapabilityParams
import app.help2.OrderHelpParams
import app.providers.payment.HelpCapabilitiesService
import localization.text.DetailedTextProvider
import mapper.ApiClient
import session.CookieData

/**
 * The help capabilities as cookies of the help domain, one per OrderHelpParams entry ("key=value"):
 * the order, the app's deep-link routes and actions, the chat and account features, the analytics
 * session and user ids, the account, and a waiting order's fallback data (absent ones are null).
 */
class OrderHelpCapabilitiesService(
    private val cookieMapper: ApiClient,
    private val amplitudeInfoProvider: DetailedTextProvider,
    private val sessionRepository: SessionRepository2,
    private val accountActionsFlags: AccountActionsFlags
) : HelpCapabilitiesService {

    override suspend fun getCapabilities(helpCapabilityParams: HelpCapabilityParams): List<CookieData> {
        val fallbackHelpData = helpCapabilityParams.fallbackHelpData
        val accountId = sessionRepository.getSession().uuid.takeIf { it.isNotEmpty() }
        val params = OrderHelpParams(
            aOrderUuid = helpCapabilityParams.orderUuid,
            navChat = DeepLinkRoute.NAV_CHAT.route,
            fChatOps = ChatFeature.FEATURE_CHAT_OPS.activeString,
            navChatInbox = DeepLinkRoute.NAV_CHAT_INBOX.route,
            fChatDriver = ChatFeature.FEATURE_CHAT_DRIVER.activeString,
            navMimeRa = DeepLinkRoute.NAV_CALL_RESTAURANT.route,
            fChatRestaurant = ChatFeature.FEATURE_CHAT_RESTAURANT.activeString,
            navOrderStatus = helpCapabilityParams.orderStatusRoute,
            navOrderDetail = DeepLinkRoute.NAV_ORDER_DETAIL.route,
            fChatOpsProvider = helpCapabilityParams.chatProvider,
            navAccount = DeepLinkRoute.NAV_ACCOUNT.route,
            navWellaRia = DeepLinkRoute.NAV_VOUCHER_WALLET.route,
            navOrderList = DeepLinkRoute.NAV_ORDER_LIST.route,
            navOrderEvaluation = DeepLinkRoute.NAV_ORDER_EVALUATION.route,
            navPaymentOptions = DeepLinkRoute.NAV_PAYMENT_OPTIONS.route,
            navNotificationSettings = DeepLinkRoute.NAV_SETTINGS_NOTIFICATIONS.route,
            navMerchant = DeepLinkRoute.NAV_RESTAURANT_MENU.route,
            fCancellationFeedback = ChatFeature.FEATURE_CANCELLATION_FEEDBACK.activeString,
            fAccountDataCopy = accountActionsFlags.isAccountDataCopyEnabled().toString(),
            fAccountDelete = accountActionsFlags.isAccountDeleteEnabled().toString(),
            actionDownload = DeepLinkRoute.NAV_ACTION_DOWNLOAD.route,
            actionLogout = DeepLinkRoute.NAV_ACTION_LOGOUT.route,
            aAmplitudeSessionId = amplitudeInfoProvider.title,
            aAmplitudeUserId = amplitudeInfoProvider.description,
            accountId,
            actionLogin = DeepLinkRoute.NAV_ACTION_LOGIN.route,
            navEvveDexHome = DeepLinkRoute.NAV_DRABEZA_PAY_HOME.route,
            navMellaRa = DeepLinkRoute.NAV_ORDER_EDIT.route,
            fWaitingFallbackMode = fallbackHelpData != null,
            aMerchantName = fallbackHelpData?.merchantName,
            aMerchantLogo = fallbackHelpData?.merchantImage,
            aExpectedDeliveryTime = fallbackHelpData?.expectedDeliveryTime,
            aPaymentType = fallbackHelpData?.paymentType,
            fWrongItem = helpCapabilityParams.isWrongItemFeatureEnabled,
            navContactDetails = DeepLinkRoute.NAV_CONTACT_DETAILS.route
        )
        return params.toMap().entries.map { cookieMapper.mapToCookie(helpCapabilityParams.domain, it) }
    }
}
