/*
 * Names the two refresh modes a caller can choose between: REFRESH and MIGRATION.
 */
package app.refreshmode

enum class RefreshMode {
    REFRESH,
    MIGRATION
}
