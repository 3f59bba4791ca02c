/*
 * Contract for turning the shared order model into the waiting status header.
 */
package app.orders2

import app.order.share.CaltaNorModel
import app.order.waiting.WaitingOrderStatusUiModel

interface CaltaNorMapper2 {
    fun map(caltaNorModel: CaltaNorModel): WaitingOrderStatusUiModel
}
