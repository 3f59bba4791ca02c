/*
 * Declares the hooks the account flows call to record events, grouped by screen in the inline
 * comments. Requests and outcomes come in pairs: attemptSignUp with callbackSignUp, attemptLogin
 * with callbackLogin, attemptRegister with callbackRegister, and attemptForgotPasswordEmail with
 * separate success and error callbacks. Only the attempt methods receive the AddressEntity, so the
 * callbacks carry just the login type and the result.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.login.business.ForgotPasswordOrigin
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.LoginType

interface AccountEventsUseCases {

    // InputName
    fun completeRegistrationOrLogin()
    fun viewCompleteName()

    // Login
    fun viewLoginEmail()
    fun viewCompleteEmail()
    /**
     * Only the sign-up attempt carries the newsletter choice.
     */
    fun attemptSignUp(loginType: LoginType, addressEntity: AddressEntity, subscribeNewsletter: Boolean)
    fun callbackSignUp(loginType: LoginType, loginResult: LoginResult)

    // CompleteDocument
    fun viewCompleteDocument()
    fun attemptLogin(loginType: LoginType, addressEntity: AddressEntity)
    fun callbackLogin(loginType: LoginType, loginResult: LoginResult)

    // Register

    fun attemptRegister(loginType: LoginType, addressEntity: AddressEntity)
    fun callbackRegister(loginType: LoginType, loginResult: LoginResult)

    // Authenticate
    fun viewAuthenticateEmail()
    fun viewAuthenticatePassword()

    fun callbackAuthenticate(callback: CallbackAuthenticate)

    // Forgot Password
    fun viewEmailConfirmation()
    fun attemptForgotPasswordEmail(origin: ForgotPasswordOrigin)
    fun callbackForgotPasswordEmailSuccess(origin: ForgotPasswordOrigin)
    /**
     * message is nullable, so implementations must handle an error that has no text.
     */
    fun callbackForgotPasswordEmailError(origin: ForgotPasswordOrigin, message: String?)

    // MobilePhone
    fun viewCompleteMobile()
    fun viewTelephoneList()

    // SignUp
    fun viewSignUp()

    // Login
    fun viewLoginMenu(loginOrigin: LoginOrigin)
    fun clickLoginOption(loginOrigin: LoginOrigin, loginEventType: LoginEventType)

    // ForgotPassword
    fun clickForgotPassword(origin: ForgotPasswordOrigin)
    fun clickRecoverPassword(origin: ForgotPasswordOrigin)
}
