/*
 * Callbacks for closing, retrying and selecting a Priority item.
 */
package app.valredex.callbacks

import app.core.factory3.Priority

interface CampaignActionsListener {

    fun onClose()
    fun onRetry()
    fun onItemSelected(selected: Priority)
}
