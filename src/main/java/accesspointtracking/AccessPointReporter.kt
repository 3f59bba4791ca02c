package accesspointtracking

import tracking.accesspoint.ListAccessPoint

/**
 * Reports the access point a list screen was opened from.
 */
interface AccessPointReporter {
    fun report(accessPoint: ListAccessPoint)
}
