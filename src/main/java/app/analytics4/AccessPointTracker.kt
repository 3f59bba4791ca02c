/*
 * Reports access points, taking either a LoadState or raw access-point and context strings.
 */
package app.analytics4

import app.navigation3.LoadState

interface AccessPointTracker {
    fun trackAccessPoint(accessPoint: LoadState)
    fun trackAccessPointWithContext(accessPoint: String, context: String)
}
