/*
 * Declares a suspending check that reports whether a feature is enabled.
 */
package data.factory

interface ChatNavigationInfo {
    suspend fun isEnabled(): Boolean
}
