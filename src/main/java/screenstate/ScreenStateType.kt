package screenstate

/**
 * Marker for the kind of a state (empty, error, loading, refreshing, transition), which tells the
 * coordinator how to show it.
 */
interface ScreenStateType
