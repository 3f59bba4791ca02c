/*
 * Outcomes of token refresh and migration, each with a readable text value.
 */
package br.com.miretec.webservice.authentication.service

enum class RefreshTokenResult(val value: String) {

    TIMEOUT("timeout"),
    SUCCESS("success"),
    SERVER_ERROR("server error"),
    FALLBACK("fallback"),
    DEAUTH("deauthenticated"),

    REFRESH_LOGIN_TOKEN("refresh login token"),
    CLEAR_SESSION_TOKEN("clear login token")
}
