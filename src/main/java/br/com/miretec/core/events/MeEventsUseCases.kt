/*
 * Declares event calls for the user area: account and profile views, logout and reauthentication,
 * favorites, website pages, notification settings, password screens, restaurant suggestion search,
 * deauthentication and history clearing. Implementations take plain values or app types such as
 * RestaurantEntity and LoginEventType, and return nothing.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.me.business.ChangePasswordOrigin
import br.com.miretec.webservice.authentication.ReauthenticateOrigin

interface MeEventsUseCases {

    // region Account
    fun viewUserArea(isLogged: Boolean)

    /**
     * One view of the profile tab: whether a user is logged in, whether the user profile row
     * shows a badge, and where the tab was reached from.
     */
    fun trackProfileViewed(isLogged: Boolean, hasProfileBadge: Boolean, accessPoint: String)

    fun trackTabExited()

    fun trackTabRefreshed()

    /**
     * loginEventType is nullable, so callers may report a logout without knowing how the session
     * was started.
     */
    fun clickLogout(loginEventType: LoginEventType?)

    fun clickAppReview()

    fun viewUpdateAccount()

    fun viewUpdateName()

    /**
     * savedDocument is the flag for whether a document is already stored when the screen opens.
     */
    fun viewUpdateDocument(savedDocument: Boolean)

    fun viewUpdateTelephone()

    fun viewUpdatePassword()

    /**
     * code and httpCode are nullable, so a result may be reported without a server code; message
     * is always required.
     */
    fun callbackReauthenticate(
            origin: ReauthenticateOrigin,
            fallback: Boolean,
            result: String,
            code: String?,
            httpCode: Int?,
            message: String
    )
    // endregion

    // region Favorites
    fun viewFavorites(size: Int)

    /**
     * ClickType is nested in AppMeEventsUseCases, so this interface depends on that type's
     * declarations.
     */
    fun clickFavoriteRestaurant(
        restaurant: RestaurantEntity,
        clickType: AppMeEventsUseCases.ClickType
    )
    // endregion

    // region Website
    fun viewAbout()

    fun viewHelp(isLogged: Boolean)

    fun viewPrivacyPolicy()

    fun viewUseTerms()
    // endregion

    fun viewNotification(isRestaurantsEnabled: Boolean,
                         isOrderStatusEnabled: Boolean,
                         isOrderCancelEnabled: Boolean,
                         isGeneralEnabled: Boolean,
                         isNewsEnabled: Boolean
    )

    /**
     * Each flag marks whether one setting changed, in the same five categories as viewNotification
     * but in a different order.
     */
    fun updateNotification(
            updatedRestaurant: Boolean,
            updatedGeneral: Boolean,
            updatedOrderStatus: Boolean,
            updatedOrderCancel: Boolean,
            updatedNews: Boolean)

    fun viewNewPassword()

    fun viewChangePassword(origin: ChangePasswordOrigin)

    fun clickSuggestRestaurantSearch(restaurantName: String, results: Int)

    /**
     * reason uses the nested AppMeEventsUseCases.ReasonType, while loginEventType may be null as
     * in clickLogout.
     */
    fun eventDeauthenticate(loginEventType: LoginEventType?, reason: AppMeEventsUseCases.ReasonType)

    fun clickClearHistory()
}
