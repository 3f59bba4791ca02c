/*
 * Distinguishes logging in to an existing account from signing up.
 */
package br.com.miretec.login.business

enum class LoginAccessType {
    LOGIN, SIGN_UP
}
