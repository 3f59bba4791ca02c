/*
 * Marker shared by the badge result and badge state hierarchies.
 */
package favorite.badge

sealed interface BadgeState
