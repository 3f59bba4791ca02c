/*
 * Attaches a status view to an activity so it can be found and removed later.
 */
package app.internalstatus

import android.app.Activity

interface StatusViewManager {

    fun addStatusView(activity: Activity): StatusView
    fun findStatusView(activity: Activity): StatusView?
    fun removeStatusView(activity: Activity)
}
