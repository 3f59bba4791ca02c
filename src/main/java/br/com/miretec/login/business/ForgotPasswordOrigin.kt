/*
 * Records whether the password-recovery flow began from login or from updating the password.
 */
package br.com.miretec.login.business

enum class ForgotPasswordOrigin {
    LOGIN,
    UPDATE_PASSWORD
}
