/*
 * Sealed root for discovery states, so its subclasses must sit in this package and module.
 */
package discovery2

sealed class DiscoveryState
