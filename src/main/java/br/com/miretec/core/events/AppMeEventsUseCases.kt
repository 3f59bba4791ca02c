/*
 * Records user-area analytics events by building EventParams from call arguments and sending them
 * to one or both of two channels: the injected FasterAnalyticsProvider called directly, and the
 * Analytics facade called with an explicit provider list. Each method picks its own channels and
 * providers, so one event name can reach different destinations depending on which method reports
 * it. Event names, attribute keys and fixed values all come from the companion's constants, so
 * editing one of those strings changes what is reported. No state is kept between calls, and each
 * method that sends attributes builds a fresh EventParams per call.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.me.business.ChangePasswordOrigin
import br.com.miretec.webservice.authentication.ReauthenticateOrigin
import javax.inject.Inject

/**
 * The direct provider field and the Analytics facade are used independently: some methods call
 * only one of them, others call both.
 */
class AppMeEventsUseCases @Inject constructor(
    private val localyticsUseCases: FasterAnalyticsProvider,
    private val analytics: Analytics
) : MeEventsUseCases {

    /**
     * Sends the bare event name twice, once straight to the direct provider and once through
     * Analytics restricted to FASTER.
     */
    override fun viewAbout() {
        localyticsUseCases.sendEvent(EVENT_VIEW_ABOUT)
        analytics.sendEvent(EVENT_VIEW_ABOUT, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun viewUseTerms() {
        localyticsUseCases.sendEvent(EVENT_VIEW_USE_TERMS)
        analytics.sendEvent(EVENT_VIEW_USE_TERMS, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun viewPrivacyPolicy() {
        localyticsUseCases.sendEvent(EVENT_VIEW_PRIVACY_POLICY)
        analytics.sendEvent(EVENT_VIEW_PRIVACY_POLICY, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun viewHelp(isLogged: Boolean) {
        // The one params object goes to both channels; Authentication carries the login state as a
        // Boolean, and the Analytics call adds APPTIMIZE alongside FASTER.
        val params = EventParams().put(ATTRIBUTE_AUTHENTICATION, isLogged)
        localyticsUseCases.sendEvent(EVENT_VIEW_HELP, params)
        analytics.sendEvent(
            EVENT_VIEW_HELP,
            params,
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    override fun viewFavorites(size: Int) {
        val params = EventParams().put(ATTRIBUTE_FAVORITE_SIZE, size)
        analytics.sendEvent(EVENT_VIEW_FAVORITES, params, listOf(AppAnalytics.Providers.FASTER))
        // Favorite Type is put only after the Analytics call has been issued, and only the direct
        // provider call is made with it; Favorite Size is in the params for both.
        localyticsUseCases.sendEvent(EVENT_VIEW_FAVORITES, params.put(ATTRIBUTE_FAVORITE_TYPE, VALUE_RESTAURANT))
    }

    override fun viewNotification(
        isRestaurantsEnabled: Boolean,
        isOrderStatusEnabled: Boolean,
        isOrderCancelEnabled: Boolean,
        isGeneralEnabled: Boolean,
        isNewsEnabled: Boolean
    ) {
        // Only the direct provider receives this event; each switch is reported as the text Enable
        // or Disable rather than a Boolean, e.g. isNewsEnabled = false sends News = Disable.
        localyticsUseCases.sendEvent(
            EVENT_VIEW_NOTIFICATION,
            EventParams().apply {
                put(ATTRIBUTE_NEW_RESTAURANT, findEnableValueByCondition(isRestaurantsEnabled))
                put(ATTRIBUTE_ORDER_STATUS, findEnableValueByCondition(isOrderStatusEnabled))
                put(ATTRIBUTE_ORDER_CANCELATION, findEnableValueByCondition(isOrderCancelEnabled))
                put(ATTRIBUTE_GENERAL, findEnableValueByCondition(isGeneralEnabled))
                put(ATTRIBUTE_NEWS, findEnableValueByCondition(isNewsEnabled))
            }
        )
    }

    /**
     * The account-editing screens report only their event name, and only to the direct provider,
     * never through Analytics.
     */
    override fun viewUpdateAccount() {
        localyticsUseCases.sendEvent(EVENT_VIEW_UPDATE_ACCOUNT)
    }

    override fun viewUpdatePassword() {
        localyticsUseCases.sendEvent(EVENT_VIEW_UPDATE_PASSWORD)
    }

    override fun viewNewPassword() {
        localyticsUseCases.sendEvent(EVENT_VIEW_NEW_PASSWORD)
    }

    override fun viewUpdateTelephone() {
        localyticsUseCases.sendEvent(EVENT_VIEW_UPDATE_TELEPHONE)
    }

    override fun viewUpdateName() {
        localyticsUseCases.sendEvent(EVENT_VIEW_UPDATE_NAME)
    }

    override fun viewUpdateDocument(savedDocument: Boolean) {
        // Document Saved is sent as the raw Boolean, unlike the notification switches, which are
        // turned into Enable or Disable.
        localyticsUseCases.sendEvent(EVENT_VIEW_UPDATE_DOCUMENT, EventParams().put(ATTRIBUTE_DOCUMENT_SAVED, savedDocument))
    }

    override fun viewUserArea(isLogged: Boolean) {
        // Goes through Analytics only, to FASTER and APPTIMIZE; the params come from
        // EventParams(false, false, 1), while every other method in this class that builds params
        // uses the no-argument constructor.
        val params = EventParams(false, false, 1).put(ATTRIBUTE_AUTHENTICATION, isLogged)
        analytics.sendEvent(
            EVENT_VIEW_USER_AREA,
            params,
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Reports the same View User Area event name as viewUserArea, but only to FASTER and with
     * Profile Badge and Access Point added, so that event can come from either method.
     */
    override fun trackProfileViewed(isLogged: Boolean, hasProfileBadge: Boolean, accessPoint: String) {
        val params = EventParams()
            .put(ATTRIBUTE_AUTHENTICATION, isLogged)
            .put(ATTRIBUTE_PROFILE_BADGE, hasProfileBadge)
            .put(ATTRIBUTE_ACCESS_POINT, accessPoint)
        analytics.sendEvent(EVENT_VIEW_USER_AREA, params, listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * Exit and refresh of the user area tab go only through Analytics to FASTER, with no
     * attributes.
     */
    override fun trackTabExited() {
        analytics.sendEvent(EVENT_EXIT_USER_AREA, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun trackTabRefreshed() {
        analytics.sendEvent(EVENT_REFRESH_USER_AREA, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun clickAppReview() {
        analytics.sendEvent(EVENT_CLICK_APP_REVIEW, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    override fun clickLogout(loginEventType: LoginEventType?) {
        // A null login type is sent as an empty string, so Login Type is present in the params
        // either way.
        localyticsUseCases.sendEvent(EVENT_CLICK_LOGOUT, EventParams().put(ATTRIBUTE_LOGIN_TYPE, loginEventType?.toAnalyticsValue() ?: ""))
    }

    override fun eventDeauthenticate(loginEventType: LoginEventType?, reason: ReasonType) {
        // Reason is taken from ReasonType.value ("User" or "Client"), and a null login type
        // becomes an empty string as in clickLogout; this is one of the three methods here that
        // include AMPLITUDE.
        analytics.sendEvent(
            EVENT_DEAUTHENTICATE,
            EventParams().apply {
                put(ATTRIBUTE_REASON, reason.value)
                put(ATTRIBUTE_AUTHENTICATION_TYPE, loginEventType?.toAnalyticsValue() ?: "")
            },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    override fun viewChangePassword(origin: ChangePasswordOrigin) {
        analytics.sendEvent(
            EVENT_VIEW_CHANGE_PASSWORD,
            EventParams().apply {
                // Access Point is derived from origin: ME gives UserArea and DEEPLINK gives
                // Deeplink; trackProfileViewed uses the same key with a caller-supplied string
                // instead.
                put(ATTRIBUTE_ACCESS_POINT, getForgotPasswordOriginValue(origin))
            },
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Both destinations get restaurant.uuid as Frn ID (the entity has no other id); the direct
     * call afterwards adds Favorite Type. Those puts must stay after the Analytics call, or FASTER
     * would receive them too.
     */
    override fun clickFavoriteRestaurant(
        restaurant: RestaurantEntity,
        clickType: ClickType
    ) {
        // Restaurant Name is restaurant.name as given, and Click Type comes from ClickType.value,
        // e.g. REMOVE sends "Remove".
        val params = EventParams().apply {
            put(ATTRIBUTE_RESTAURANT_NAME, restaurant.name)
            put(ATTRIBUTE_FRN_ID, restaurant.uuid)
            put(ATTRIBUTE_CLICK_TYPE, clickType.value)
        }
        analytics.sendEvent(
            EVENT_CLICK_FAVORITE,
            params,
            listOf(AppAnalytics.Providers.FASTER)
        )

        localyticsUseCases.sendEvent(
            EVENT_CLICK_FAVORITE,
            params.put(ATTRIBUTE_FAVORITE_TYPE, VALUE_RESTAURANT).put(ATTRIBUTE_FRN_ID, restaurant.uuid)
        )
    }

    override fun clickSuggestRestaurantSearch(restaurantName: String, results: Int) {
        // Restaurants Results carries the count as given; the same params go first to the direct
        // provider, then through Analytics to FASTER.
        val params = EventParams()
            .put(ATTRIBUTE_RESTAURANT_NAME, restaurantName)
            .put(ATTRIBUTE_RESTAURANT_RESULTS, results)
        localyticsUseCases.sendEvent(EVENT_CLICK_SUGGEST_RESTAURANT_SEARCH, params)
        analytics.sendEvent(
            EVENT_CLICK_SUGGEST_RESTAURANT_SEARCH,
            params,
            listOf(AppAnalytics.Providers.FASTER)
        )
    }

    /**
     * Arguments map to keys by name, and this parameter order (restaurant, general, order status,
     * cancel, news) differs from viewNotification's, so positional callers moving between the two
     * must reorder.
     */
    override fun updateNotification(
        updatedRestaurant: Boolean,
        updatedGeneral: Boolean,
        updatedOrderStatus: Boolean,
        updatedOrderCancel: Boolean,
        updatedNews: Boolean
    ) {
        localyticsUseCases.sendEvent(
            EVENT_UPDATE_NOTIFICATION,
            EventParams().apply {
                // Uses the same Enable/Disable mapping as viewNotification, here through the
                // Boolean extension instead of findEnableValueByCondition.
                put(ATTRIBUTE_NEW_RESTAURANT, updatedRestaurant.disableIfFalse())
                put(ATTRIBUTE_ORDER_STATUS, updatedOrderStatus.disableIfFalse())
                put(ATTRIBUTE_ORDER_CANCELATION, updatedOrderCancel.disableIfFalse())
                put(ATTRIBUTE_GENERAL, updatedGeneral.disableIfFalse())
                put(ATTRIBUTE_NEWS, updatedNews.disableIfFalse())
            }
        )
    }

    /**
     * Like viewAbout, reaches both channels with no attributes.
     */
    override fun clickClearHistory() {
        localyticsUseCases.sendEvent(EVENT_CLICK_CLEAR_HISTORY)
        analytics.sendEvent(EVENT_CLICK_CLEAR_HISTORY, providers = listOf(AppAnalytics.Providers.FASTER))
    }

    /**
     * Maps true to Enable and false to Disable, the same output as findEnableValueByCondition, so
     * both notification events share one vocabulary.
     */
    private fun Boolean.disableIfFalse(): String {
        return if (this) VALUE_ENABLE else VALUE_DISABLE
    }

    private fun findEnableValueByCondition(isEnabled: Boolean) = if (isEnabled) VALUE_ENABLE else VALUE_DISABLE

    /**
     * The when is an expression with no else branch, so adding a ChangePasswordOrigin constant
     * stops compilation until it is mapped here.
     */
    private fun getForgotPasswordOriginValue(origin: ChangePasswordOrigin): String {
        return when (origin) {
            ChangePasswordOrigin.ME -> VALUE_USER_AREA
            ChangePasswordOrigin.DEEPLINK -> VALUE_DEEPLINK
        }
    }

    override fun callbackReauthenticate(
        origin: ReauthenticateOrigin,
        fallback: Boolean,
        result: String,
        code: String?,
        httpCode: Int?,
        message: String
    ) {
        // Trigger is fixed to Invalid Login Token whatever the inputs; Origin uses the enum's
        // name, so renaming a ReauthenticateOrigin constant changes the reported value, and
        // fallback is reported under Used V3 Fallback.
        analytics.sendEvent(
            EVENT_CALLBACK_REAUTHENTICATE,
            EventParams().apply {
                put(ATTRIBUTE_TRIGGER, VALUE_INVALID_LOGIN_TOKEN)
                put(ATTRIBUTE_ORIGIN, origin.name)
                put(ATTRIBUTE_USED_V3, fallback)
                put(ATTRIBUTE_RESPONSE, result)
                // code and httpCode are nullable and passed straight to put, with no default
                // substituted here, unlike the login type in clickLogout.
                put(ATTRIBUTE_SERVER_CODE, code)
                put(ATTRIBUTE_HTTP_CODE, httpCode)
                put(ATTRIBUTE_MESSAGE, message)
            },
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * These are the literal strings the providers receive; EVENT_VIEW_USER_AREA is shared by
     * viewUserArea and trackProfileViewed, and VALUE_ENABLE and VALUE_DISABLE by both notification
     * events.
     */
    companion object {
        private const val EVENT_VIEW_ABOUT = "View About"
        private const val EVENT_VIEW_USE_TERMS = "View Use Terms"
        private const val EVENT_VIEW_PRIVACY_POLICY = "View Privacy Policy"
        private const val EVENT_VIEW_HELP = "View Help"

        private const val ATTRIBUTE_AUTHENTICATION = "Authentication"

        private const val EVENT_VIEW_FAVORITES = "View Favorites"
        private const val ATTRIBUTE_FAVORITE_SIZE = "Favorite Size"
        private const val ATTRIBUTE_FAVORITE_TYPE = "Favorite Type"
        private const val VALUE_RESTAURANT = "Restaurant"

        private const val EVENT_VIEW_NOTIFICATION = "View Notification"
        private const val ATTRIBUTE_NEW_RESTAURANT = "New Restaurant"
        private const val ATTRIBUTE_ORDER_STATUS = "Order Status"
        private const val ATTRIBUTE_ORDER_CANCELATION = "Order Cancelation"
        private const val ATTRIBUTE_GENERAL = "General"
        private const val ATTRIBUTE_NEWS = "News"
        private const val VALUE_ENABLE = "Enable"
        private const val VALUE_DISABLE = "Disable"

        private const val EVENT_VIEW_UPDATE_ACCOUNT = "View Update Account"
        private const val EVENT_VIEW_UPDATE_PASSWORD = "View Update Password"
        private const val EVENT_VIEW_NEW_PASSWORD = "View New Password"
        private const val EVENT_VIEW_UPDATE_TELEPHONE = "View Update Telephone"
        private const val EVENT_VIEW_UPDATE_NAME = "View Update Name"

        private const val EVENT_VIEW_UPDATE_DOCUMENT = "View Update Document"
        private const val ATTRIBUTE_DOCUMENT_SAVED = "Document Saved"

        private const val EVENT_VIEW_USER_AREA = "View User Area"
        private const val EVENT_EXIT_USER_AREA = "Exit User Area"
        private const val EVENT_REFRESH_USER_AREA = "Refresh User Area"
        private const val EVENT_CLICK_APP_REVIEW = "Click App Review"
        private const val ATTRIBUTE_PROFILE_BADGE = "Profile Badge"

        private const val EVENT_CLICK_LOGOUT = "Click Logout"
        private const val ATTRIBUTE_LOGIN_TYPE = "Login Type"

        private const val EVENT_DEAUTHENTICATE = "Event Deauthenticate"
        private const val ATTRIBUTE_REASON = "Reason"
        private const val ATTRIBUTE_AUTHENTICATION_TYPE = "Authentication Type"

        private const val EVENT_VIEW_CHANGE_PASSWORD = "View Change Password"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val VALUE_USER_AREA = "UserArea"
        private const val VALUE_DEEPLINK = "Deeplink"

        private const val EVENT_CLICK_FAVORITE = "Click Favorite Restaurant"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_CLICK_TYPE = "Click Type"

        private const val EVENT_CLICK_SUGGEST_RESTAURANT_SEARCH = "Click Suggest Restaurant Search"
        private const val ATTRIBUTE_RESTAURANT_RESULTS = "Restaurants Results"

        private const val EVENT_UPDATE_NOTIFICATION = "Event Update Notification"

        private const val EVENT_CLICK_CLEAR_HISTORY = "Click Clear History"

        private const val EVENT_CALLBACK_REAUTHENTICATE = "Callback Reauthenticate"
        private const val ATTRIBUTE_TRIGGER = "Trigger"
        private const val VALUE_INVALID_LOGIN_TOKEN = "Invalid Login Token"
        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_RESPONSE = "Response"
        private const val ATTRIBUTE_HTTP_CODE = "Http Code"
        private const val ATTRIBUTE_SERVER_CODE = "Server Code"
        private const val ATTRIBUTE_MESSAGE = "Message"
        private const val ATTRIBUTE_USED_V3 = "Used V3 Fallback"
    }

    /**
     * value, not the constant name, is what clickFavoriteRestaurant sends, so the constants can be
     * renamed without changing reports, but editing value changes them.
     */
    enum class ClickType(val value: String) {
        SAVE("Save"),
        REMOVE("Remove")
    }

    /**
     * As with ClickType, only value reaches the Reason attribute of the deauthenticate event.
     */
    enum class ReasonType(val value: String) {
        USER("User"),
        CLIENT("Client")
    }
}
