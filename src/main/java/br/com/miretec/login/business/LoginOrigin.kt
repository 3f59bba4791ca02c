/*
 * Lists the screens or features from which the login flow can start.
 */
package br.com.miretec.login.business

enum class LoginOrigin {
    ONBOARDING,
    ADDRESS,
    CHECKOUT,
    ME,
    MEMBER_GET_MEMBER,
    MARMOTEX,
    HELP,
    WALLET,
    NORMEMEX,
    ADD_VOUCHER
}
