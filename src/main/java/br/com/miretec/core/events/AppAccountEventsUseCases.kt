/*
 * Turns login, registration, sign-up and password-recovery screens and outcomes into analytics
 * events. Each override builds an EventParams from companion-object string constants and sends it
 * one of three ways: straight through the injected FasterAnalyticsProvider, through Analytics with
 * an explicit provider list, or to AppsFlyerUseCases by a fixed name. Several callbacks use two
 * channels, each with a different set of attributes. Private when-mappers turn LoginType,
 * LoginOrigin, ForgotPasswordOrigin and LoginAccessType into the strings the events carry. The
 * class holds no state beyond its three injected collaborators, so its methods can be called in
 * any order.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Callback.Companion.fillErrorAttributes
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.login.business.ForgotPasswordOrigin
import br.com.miretec.login.business.LoginAccessType
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.LoginType
import javax.inject.Inject

/**
 * Injected implementation of AccountEventsUseCases; faster calls name no providers, while every
 * analytics call passes the list of providers that should receive that event.
 */
class AppAccountEventsUseCases @Inject constructor(
    private val faster: FasterAnalyticsProvider,
    private val appsFlyerUseCases: AppsFlyerUseCases,
    private val analytics: Analytics
) : AccountEventsUseCases {

    /**
     * Sends Attempt Login with the attempt type and then whatever Date.addPeriodAttribute and
     * fillAddressInfo add from addressEntity; for LoginType.LOGIN_ACCOUNTKIT_PHONE the map starts
     * as Attempt Type to Mobile.
     */
    override fun attemptLogin(loginType: LoginType, addressEntity: AddressEntity) {
        // Typed as MutableMap<String, String?> because the map itself is handed to the two helpers
        // below before it is wrapped.
        val map = mutableMapOf<String, String?>(ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType))
        Date.addPeriodAttribute(map)
        map.fillAddressInfo(addressEntity)

        // The map is wrapped only after both helpers have run, so whatever they added is part of
        // the sent event.
        faster.sendEvent(EVENT_ATTEMPT_LOGIN, EventParams().put(map))
    }

    /**
     * Reports the login outcome twice. Faster gets the attempt type plus loginResult.value under
     * both Authentication Succeed and Did Succeed; analytics sends only Authentication Succeed, to
     * the AMPLITUDE provider alone.
     */
    override fun callbackLogin(loginType: LoginType, loginResult: LoginResult) {
        faster.sendEvent(EVENT_CALLBACK_LOGIN,
            EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType),
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value,
                    ATTRIBUTE_DID_SUCCEED to loginResult.value
                )
            )
        )

        analytics.sendEvent(
            EVENT_CALLBACK_LOGIN, EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value
                )
            ), listOf(
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * Same steps as attemptLogin, differing only in the Attempt Register event name.
     */
    override fun attemptRegister(loginType: LoginType, addressEntity: AddressEntity) {
        val map = mutableMapOf<String, String?>(ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType))
        Date.addPeriodAttribute(map)
        map.fillAddressInfo(addressEntity)

        faster.sendEvent(EVENT_ATTEMPT_REGISTER, EventParams().put(map))
    }

    /**
     * Mirrors callbackLogin, with Callback Register as the name of the faster event.
     */
    override fun callbackRegister(loginType: LoginType, loginResult: LoginResult) {
        faster.sendEvent(EVENT_CALLBACK_REGISTER,
            EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType),
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value,
                    ATTRIBUTE_DID_SUCCEED to loginResult.value
                )
            )
        )

        analytics.sendEvent(
            EVENT_CALLBACK_LOGIN, EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value
                )
            ), listOf(
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * Same steps as attemptLogin, plus News Letters taken from subscribeNewsletter through
     * toEventValue before the period and address entries are added.
     */
    override fun attemptSignUp(
        loginType: LoginType, addressEntity: AddressEntity, subscribeNewsletter: Boolean
    ) {
        val map = mutableMapOf<String, String?>(
            ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType),
            ATTRIBUTE_NEWS_LETTERS to subscribeNewsletter.toEventValue()
        )
        Date.addPeriodAttribute(map)
        map.fillAddressInfo(addressEntity)

        faster.sendEvent(EVENT_ATTEMPT_SIGNUP, EventParams().put(map))
    }

    /**
     * Mirrors callbackLogin with Callback Signup on the faster event; here an immutable mapOf is
     * passed to put, since nothing is added afterwards.
     */
    override fun callbackSignUp(loginType: LoginType, loginResult: LoginResult) {
        faster.sendEvent(EVENT_CALLBACK_SIGNUP,
            EventParams().put(
                mapOf(
                    ATTRIBUTE_ATTEMPT_TYPE to getAttemptTypeByLoginType(loginType),
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value,
                    ATTRIBUTE_DID_SUCCEED to loginResult.value
                )
            )
        )

        analytics.sendEvent(
            EVENT_CALLBACK_LOGIN, EventParams().put(
                mutableMapOf(
                    ATTRIBUTE_AUTHENTICATION_SUCCEED to loginResult.value
                )
            ), listOf(
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * Sends Attempt Forgot Password Email with Origin only; ForgotPasswordOrigin.UPDATE_PASSWORD,
     * for example, gives Origin to Update Password.
     */
    override fun attemptForgotPasswordEmail(origin: ForgotPasswordOrigin) {
        faster.sendEvent(EVENT_ATTEMPT_FORGOT_PASSWORD_EMAIL,
            EventParams().put(
                mapOf(ATTRIBUTE_ORIGIN to origin.toAnalyticsValue())
            )
        )
    }

    /**
     * The when is used as an expression over an enum, so it must cover every LoginType; adding a
     * constant stops compilation until a branch is added here. Example: LOGIN_ACCOUNTKIT_EMAIL
     * maps to VALUE_AK_EMAIL.
     */
    private fun getAttemptTypeByLoginType(loginType: LoginType): String {
        return when (loginType) {
            LoginType.LOGIN -> VALUE_IFOOD
            LoginType.LOGIN_ACCOUNTKIT_PHONE -> VALUE_MOBILE
            LoginType.LOGIN_FACEBOOK -> VALUE_FACEBOOK
            LoginType.LOGIN_ACCOUNTKIT_EMAIL -> VALUE_AK_EMAIL
        }
    }

    /**
     * The same origin string goes out under two attribute names: Origin on the direct faster
     * event, and Access Point on the analytics event for the AMPLITUDE, FASTER and APPTIMIZE
     * providers.
     */
    override fun viewLoginMenu(loginOrigin: LoginOrigin) {
        faster.sendEvent(EVENT_VIEW_LOGIN_MENU,
            EventParams().put(ATTRIBUTE_ORIGIN, getLoginOriginValue(loginOrigin)))

        analytics.sendEvent(EVENT_VIEW_LOGIN_MENU,
            EventParams().put(ATTRIBUTE_ACCESS_POINT, getLoginOriginValue(loginOrigin)),
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * This and viewTelephoneList send a bare screen-view event straight to faster with no
     * attributes.
     */
    override fun viewLoginEmail() {
        faster.sendEvent(EVENT_VIEW_LOGIN_EMAIL)
    }

    override fun viewTelephoneList() {
        faster.sendEvent(EVENT_VIEW_TELEPHONE_LIST)
    }

    /**
     * Uses a literal event name instead of a companion constant, and reaches only
     * AppsFlyerUseCases, not faster or analytics.
     */
    override fun completeRegistrationOrLogin() {
        appsFlyerUseCases.trackEvent("af_complete_registration")
    }

    /**
     * Two chained put calls on one EventParams, so Access Point and Authentication Type travel in
     * a single event.
     */
    override fun clickLoginOption(loginOrigin: LoginOrigin, loginEventType: LoginEventType) {
        analytics.sendEvent(EVENT_CLICK_LOGIN_OPTION,
            EventParams().put(ATTRIBUTE_ACCESS_POINT, getLoginOriginValue(loginOrigin))
                .put(ATTRIBUTE_AUTHENTICATION_TYPE, loginEventType.toAnalyticsValue()),
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))
    }

    /**
     * Passes only providers by name, leaving sendEvent's default for the params argument.
     */
    override fun viewSignUp() {
        analytics.sendEvent(EVENT_VIEW_SIGNUP,
            providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE))

    }

    /**
     * Goes to faster only, under Origin, whereas clickRecoverPassword sends the same origin string
     * as Access Point through analytics.
     */
    override fun clickForgotPassword(origin: ForgotPasswordOrigin) {
        faster.sendEvent(EVENT_CLICK_FORGOT_PASSWORD, EventParams().put(ATTRIBUTE_ORIGIN, origin.toAnalyticsValue()))
    }

    override fun clickRecoverPassword(origin: ForgotPasswordOrigin) {
        analytics.sendEvent(
            EVENT_CLICK_RECOVER_PASSWORD,
            EventParams().put(ATTRIBUTE_ACCESS_POINT, origin.toAnalyticsValue()),
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Did Succeed carries the text Success here rather than a LoginResult value.
     */
    override fun callbackForgotPasswordEmailSuccess(origin: ForgotPasswordOrigin) {
        callbackForgotPasswordEmail(origin, "Success")
    }

    /**
     * A null message is interpolated by Kotlin as the text null, giving Error: null.
     */
    override fun callbackForgotPasswordEmailError(origin: ForgotPasswordOrigin, message: String?) {
        callbackForgotPasswordEmail(origin, "Error: $message")
    }

    /**
     * Shared sender for both password-email callbacks. Example: origin LOGIN with message timeout
     * yields Origin to Login and Did Succeed to Error: timeout.
     */
    private fun callbackForgotPasswordEmail(origin: ForgotPasswordOrigin, value: String) {
        faster.sendEvent(
            EVENT_CALLBACK_FORGOT_PASSWORD_EMAIL,
            EventParams()
                .put(ATTRIBUTE_ORIGIN, origin.toAnalyticsValue())
                .put(ATTRIBUTE_DID_SUCCEED, value)
        )
    }

    /**
     * Builds one EventParams in place. fillErrorAttributes is handed succeed, errorType, httpCode
     * and serverCode first, then three puts add Access Point, Authentication Type and Access Type.
     * The event then goes to three providers.
     */
    override fun callbackAuthenticate(callback: CallbackAuthenticate) {
        val params = EventParams()
        params.fillErrorAttributes(
            callback.succeed,
            callback.errorType,
            callback.httpCode,
            callback.serverCode
        )

        params.put(ATTRIBUTE_ACCESS_POINT, getLoginOriginValue(callback.loginOrigin))
        params.put(ATTRIBUTE_AUTHENTICATION_TYPE, callback.loginEventType.toAnalyticsValue())
        params.put(ATTRIBUTE_ACCESS_TYPE, callback.loginAccessType.toAnalyticsValue())

        analytics.sendEvent(
            EVENT_CALLBACK_AUTHENTICATE,
            params,
            listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Exhaustive mapping of every LoginOrigin constant to its string, shared by viewLoginMenu,
     * clickLoginOption and callbackAuthenticate so their Access Point values match; ME, for
     * example, becomes UserArea.
     */
    private fun getLoginOriginValue(origin: LoginOrigin) = when (origin) {
        LoginOrigin.ADDRESS -> VALUE_ADDRESS
        LoginOrigin.CHECKOUT -> VALUE_CHECKOUT
        LoginOrigin.ME -> VALUE_USER_AREA
        LoginOrigin.MEMBER_GET_MEMBER -> VALUE_MEMBER_GET_MEMBER
        LoginOrigin.HELP -> VALUE_HELP_AREA
        LoginOrigin.ONBOARDING -> VALUE_ONBOARDING
        LoginOrigin.MARMOTEX -> VALUE_MARMOTEX
        LoginOrigin.NORMEMEX -> VALUE_NORMEMEX
        LoginOrigin.WALLET -> VALUE_WALLET
        LoginOrigin.ADD_VOUCHER -> VALUE_ADD_VOUCHER
    }

    /**
     * Private extension visible only inside this class; LOGIN gives Login, the same string that
     * LoginAccessType.LOGIN produces below.
     */
    private fun ForgotPasswordOrigin.toAnalyticsValue() = when (this) {
        ForgotPasswordOrigin.LOGIN -> VALUE_LOGIN
        ForgotPasswordOrigin.UPDATE_PASSWORD -> VALUE_UPDATE_PASSWORD
    }

    /**
     * SIGN_UP maps to Sign up with a lower-case u, unlike the Sign Up in the View Sign Up event
     * name.
     */
    private fun LoginAccessType.toAnalyticsValue() = when (this) {
        LoginAccessType.LOGIN -> VALUE_LOGIN
        LoginAccessType.SIGN_UP -> VALUE_SIGN_UP
    }

    /**
     * This and the six view events below go to AMPLITUDE and FASTER only, unlike viewSignUp, which
     * also lists APPTIMIZE.
     */
    override fun viewAuthenticateEmail() {
        analytics.sendEvent(EVENT_VIEW_AUTHENTICATE_EMAIL, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewEmailConfirmation() {
        analytics.sendEvent(EVENT_VIEW_EMAIL_CONFIRMATION, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewAuthenticatePassword() {
        analytics.sendEvent(EVENT_VIEW_AUTHENTICATE_PASSWORD, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewCompleteEmail() {
        analytics.sendEvent(EVENT_VIEW_COMPLETE_EMAIL, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewCompleteName() {
        analytics.sendEvent(EVENT_VIEW_COMPLETE_NAME, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewCompleteMobile() {
        analytics.sendEvent(EVENT_VIEW_COMPLETE_MOBILE, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    override fun viewCompleteDocument() {
        analytics.sendEvent(EVENT_VIEW_COMPLETE_DOCUMENT, providers = listOf(AppAnalytics.Providers.AMPLITUDE, AppAnalytics.Providers.FASTER))
    }

    /**
     * These strings are the event, attribute and value names sent to the providers; editing one
     * changes what the providers record under that event from then on.
     */
    companion object {
        private const val EVENT_ATTEMPT_LOGIN = "Attempt Login"
        private const val EVENT_CALLBACK_LOGIN = "Callback Login"
        private const val EVENT_ATTEMPT_REGISTER = "Attempt Register"
        private const val EVENT_CALLBACK_REGISTER = "Callback Register"
        private const val EVENT_ATTEMPT_SIGNUP = "Attempt Signup"
        private const val EVENT_CALLBACK_SIGNUP = "Callback Signup"
        private const val EVENT_ATTEMPT_FORGOT_PASSWORD_EMAIL = "Attempt Forgot Password Email"
        private const val EVENT_VIEW_LOGIN_MENU = "View Login Menu"
        private const val EVENT_VIEW_LOGIN_EMAIL = "View Login Email"
        private const val EVENT_VIEW_TELEPHONE_LIST = "View Telephone List"
        private const val EVENT_VIEW_SIGNUP = "View Sign Up"
        private const val EVENT_CLICK_FORGOT_PASSWORD = "Click Forgot Password"
        private const val EVENT_CALLBACK_FORGOT_PASSWORD_EMAIL = "Callback Forgot Password Email"
        private const val EVENT_CLICK_RECOVER_PASSWORD = "Click Recover Password"
        private const val EVENT_CLICK_LOGIN_OPTION = "Click Login Option"
        private const val EVENT_CALLBACK_AUTHENTICATE = "Callback Authenticate"

        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_ATTEMPT_TYPE = "Attempt Type"
        private const val ATTRIBUTE_AUTHENTICATION_SUCCEED = "Authentication Succeed"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_NEWS_LETTERS = "News Letters"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_AUTHENTICATION_TYPE = "Authentication Type"
        private const val ATTRIBUTE_ACCESS_TYPE = "Access Type"

        private const val VALUE_IFOOD = "iFood"
        private const val VALUE_MOBILE = "Mobile"
        private const val VALUE_FACEBOOK = "Facebook"
        private const val VALUE_AK_EMAIL = "AccountKit Email"
        private const val VALUE_ADDRESS = "Address"
        private const val VALUE_CHECKOUT = "Checkout"
        private const val VALUE_USER_AREA = "UserArea"
        private const val VALUE_MEMBER_GET_MEMBER = "MemberGetMember"
        private const val VALUE_HELP_AREA = "HelpArea"
        private const val VALUE_ONBOARDING = "Onboarding"
        private const val VALUE_MARMOTEX = "Marmotex"
        private const val VALUE_NORMEMEX = "Normemex"
        private const val VALUE_WALLET = "Wallet"
        private const val VALUE_ADD_VOUCHER = "AddVoucher"
        private const val VALUE_LOGIN = "Login"
        private const val VALUE_UPDATE_PASSWORD = "Update Password"
        private const val VALUE_SIGN_UP = "Sign up"

        /**
         * Event names for the authenticate and complete-profile views, kept apart from the earlier
         * events.
         */
        private const val EVENT_VIEW_AUTHENTICATE_EMAIL = "View Authenticate Email"
        private const val EVENT_VIEW_EMAIL_CONFIRMATION = "View Email Confirmation"
        private const val EVENT_VIEW_AUTHENTICATE_PASSWORD = "View Authenticate Password"
        private const val EVENT_VIEW_COMPLETE_EMAIL = "View Complete Email"
        private const val EVENT_VIEW_COMPLETE_NAME = "View Complete Name"
        private const val EVENT_VIEW_COMPLETE_MOBILE = "View Complete Mobile"
        private const val EVENT_VIEW_COMPLETE_DOCUMENT = "View Complete Document"
    }
}
