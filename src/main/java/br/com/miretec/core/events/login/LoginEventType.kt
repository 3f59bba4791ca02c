/*
 * Lists the login methods plus a registration kind for login events.
 */
package br.com.miretec.core.events.login

enum class LoginEventType {
    LOGIN,
    LOGIN_FACEBOOK,
    LOGIN_ACCOUNTKIT_PHONE,
    LOGIN_ACCOUNTKIT_EMAIL,
    LOGIN_EMAIL,
    REGISTER
}
