/*
 * Declares the contract for building the tip dialog model from an access point, an order and two
 * display flags.
 */
package app.order.tip

import app.factory.state.AccessPoint
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import tip.model.TipDialogUiModel

interface TipViewDataSource {
    fun buildTipViewData(
        tipAccessPoint: AccessPoint,
        order: OrderDetail,
        isAllowToTip: Boolean,
        shouldShowDeliveryTypeIcon: Boolean
    ): TipDialogUiModel
}
