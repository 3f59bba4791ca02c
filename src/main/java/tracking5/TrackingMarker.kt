package tracking5

/**
 * Empty marker interface with no members; it only tags the types that implement it.
 */
interface TrackingMarker
