/*
 * Marker adding no members; any implementer, such as ScreenState.ErrorState, is a BackIntention.
 */
package screenstate

interface ScreenStateReady : BackIntention
