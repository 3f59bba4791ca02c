/*
 * Stateless single instance of DiscoveryState, shared by every use.
 */
package discovery2

object EmptyState : DiscoveryState()
