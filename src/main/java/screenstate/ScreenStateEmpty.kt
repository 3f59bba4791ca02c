/*
 * Marker interface tagging a type as ScreenStateType, adding no members.
 */
package screenstate

interface ScreenStateEmpty : ScreenStateType
