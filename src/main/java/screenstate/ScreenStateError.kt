/*
 * Marker interface tagging an error type as ScreenStateType, with no members.
 */
package screenstate

interface ScreenStateError : ScreenStateType
