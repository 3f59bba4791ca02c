package orderstatus

import app.order.waiting.DeliveryModeCellUIModel

/**
 * Clicks on the logistic details cell: the info cell with its model, and retry after a load error.
 */
interface LogisticDetailsListener {
    fun onLogisticInfoClick(uiModel: DeliveryModeCellUIModel)

    fun onLogisticRetryClick()
}
