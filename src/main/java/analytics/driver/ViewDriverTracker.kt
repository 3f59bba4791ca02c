/*
 * Contract for reporting a view-driver info event; each implementation decides where the event is
 * sent.
 */
package analytics.driver

import app.driverinfo.ViewDriverInfoEvent

interface ViewDriverTracker {

    fun trackViewDriver(viewDriver: ViewDriverInfoEvent)
}
