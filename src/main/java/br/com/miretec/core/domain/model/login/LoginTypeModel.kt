/*
 * Enumerates login kinds: plain, two social providers, two OTP channels and continue-as.
 */
package br.com.miretec.core.domain.model.login

enum class LoginTypeModel {
    LOGIN,
    LOGIN_FACEBOOK,
    LOGIN_GOOGLE,
    LOGIN_OTP_EMAIL,
    LOGIN_OTP_PHONE,
    LOGIN_CONTINUE_AS
}
