/*
 * Builds the driver card for delivery orders, pairing the assigned driver with the formatted
 * delivery address and any handshake code.
 */
package app.orders2

import app.addressformat.formatAddress
import app.order.share.CaltaNorModel
import app.order.ui.DriverViewUIModel
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.Driver
import tracking5.TrackingSection

class DriverViewMapper : WaitingCardMapper {

    /**
     * Address and handshake code are read before the driver check, but the whole card is null when
     * the delivery has no driver or is not a Delivery.
     */
    override fun map(from: CaltaNorModel): DriverViewUIModel? {
        val delivery = from.order.delivery
        val address = formatAddress(delivery.address)
        val handshakeCode = from.order.handshake?.code
        return delivery.findDriver()?.run {
            DriverViewUIModel(
                driverName = name,
                driverModal = type.stringRes,
                driverPhotoUrl = photoUrl.toString(),
                shouldPresentModal = type.stringRes.isPositive(),
                deliveryAddress = address,
                handshakeCode = handshakeCode,
                shouldShowHandshake = handshakeCode.hasHandshakeCode()
            )
        }
    }

    /**
     * Only null counts as missing; an empty code would still show the handshake.
     */
    private fun String?.hasHandshakeCode() = this != null

    private fun Int.isPositive() = this > 0

    override fun getViewType() = TrackingSection.DRIVER_VIEW

    private fun DeliveryMode.findDriver(): Driver? = when (this) {
        is DeliveryMode.Delivery -> driver
        else -> null
    }
}
