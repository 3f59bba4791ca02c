/*
 * Sealed navigation result type; Idle is a stateless singleton case.
 */
package navigation

sealed class NavigationResult {
    object Idle : NavigationResult()
}
