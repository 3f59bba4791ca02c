/*
 * Marker interface tagging a loading type as ScreenStateType, adding nothing.
 */
package screenstate

interface ScreenStateLoading : ScreenStateType
