/*
 * Callbacks for load, action click with a Priority, dismiss, refresh and error events.
 */
package app.valredex.callbacks

import app.core.factory3.Priority

interface CampaignViewCallbacks {

    fun onLoad()
    fun onActionClicked(selected: Priority)
    fun onDismiss()
    fun onRefresh()
    fun onError()
}
