/*
 * Labels the origin passed to TokenRefreshListener, either REFRESH or MIGRATION.
 */
package auth.token

enum class TokenRefreshOrigin {
    REFRESH, MIGRATION
}
