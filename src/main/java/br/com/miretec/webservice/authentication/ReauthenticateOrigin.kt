/*
 * Marks whether reauthentication comes from a token refresh or a migration.
 */
package br.com.miretec.webservice.authentication

enum class ReauthenticateOrigin {
    REFRESH,
    MIGRATION
}
