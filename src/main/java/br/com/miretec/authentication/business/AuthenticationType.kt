/*
 * Selects whether authenticate logs in or creates an account.
 */
package br.com.miretec.authentication.business

enum class AuthenticationType {
    LOGIN,
    SIGN_UP
}
