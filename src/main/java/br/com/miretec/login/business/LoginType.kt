/*
 * Lists the sign-in methods: password, Facebook, Account Kit phone or email.
 */
package br.com.miretec.login.business

enum class LoginType {
    LOGIN,
    LOGIN_FACEBOOK,
    LOGIN_ACCOUNTKIT_PHONE,
    LOGIN_ACCOUNTKIT_EMAIL
}
