/*
 * View contract for showing a delivery mode cell message and handling back presses.
 */
package app.feedprofile.view

import app.order.waiting.DeliveryModeCellUIModel

interface FeedProfileView {
    fun showMessage(cellState: DeliveryModeCellUIModel)
    fun onBackPressed()
}
