/*
 * Builds an order detail by folding a model's events into its order. First, build walks the
 * logistics-status events in list order. It dispatches each event by orderStatus to a conversion
 * on OrderEvent and then to the matching event mapper. Each mapper's result is written back to
 * caltaNorModel.order, so the next event starts from it. Only after that does the last-status
 * mapper see all events and the updated order. The passed model is mutated, and its final order is
 * returned.
 */
package app.order.detail2

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatusMapper
import br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetailMapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.getLogisticsStatusEvents

/**
 * Internal constructor: instances are created within this module, with one mapper per handled
 * status plus the last-status mapper.
 */
class CaltaNorOrderDetailBuilderImpl internal constructor(
    private val placedAtBoxEventToOrderDetailMapper: PlacedAtBoxEventToOrderDetailMapper,
    private val collectedEventToOrderDetailMapper: CollectedEventToOrderDetailMapper,
    private val driverEventToOrderDetailMapper: DriverEventToOrderDetailMapper,
    private val handshakeEventToOrderDetailMapper: HandshakeEventToOrderDetailMapper,
    private val changePreparationTimeEventMapper: ChangePreparationTimeEventToOrderDetailMapper,
    private val orderEventsToOrderLastStatusMapper: OrderEventsToOrderLastStatusMapper
) : OrderDetailBuilder {
    /**
     * The order of these two calls matters: the last-status mapper must receive the order already
     * updated by every logistics event, not the original.
     */
    override fun build(caltaNorModel: CaltaNorModel): OrderDetail {
        mapLogisticsStatusEvents(caltaNorModel)
        mapLastStatus(caltaNorModel)
        return caltaNorModel.order
    }

    private fun mapLastStatus(caltaNorModel: CaltaNorModel) {
        val order = orderEventsToOrderLastStatusMapper.mapFrom(caltaNorModel.events, caltaNorModel.order)
        caltaNorModel.order = order
    }

    private fun mapLogisticsStatusEvents(caltaNorModel: CaltaNorModel) {
        // Only the events returned by getLogisticsStatusEvents are mapped here, in that order.
        caltaNorModel.events.getLogisticsStatusEvents().forEach {
            mapOrderEvent(caltaNorModel, it)
        }
    }

    private fun mapOrderEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        // Any other status leaves the order as it is.
        when (orderEvent.orderStatus) {
            OrderStatus.PLACED_AT_BOX -> mapPlacedAtBoxEvent(caltaNorModel, orderEvent)
            OrderStatus.COLLECTED -> mapCollectedEvent(caltaNorModel, orderEvent)
            OrderStatus.ASSIGN_DRIVER -> mapDriverEvent(caltaNorModel, orderEvent)
            OrderStatus.HANDSHAKE_CODE_VALUE -> mapHandshakeEvent(caltaNorModel, orderEvent)
            OrderStatus.CHANGE_PREPARATION_TIME -> mapChangePreparationTimeEvent(caltaNorModel, orderEvent)
            else -> Unit
        }
    }

    /**
     * Each of these helpers follows one pattern. The conversion on OrderEvent may return null, in
     * which case the event is skipped and the order is left unchanged. Otherwise the mapper's
     * result replaces caltaNorModel.order.
     */
    private fun mapChangePreparationTimeEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        val event = orderEvent.toChangePreparationTimeEvent()
        event?.let { caltaNorModel.order = changePreparationTimeEventMapper.mapFrom(event, caltaNorModel.order) }
    }

    private fun mapHandshakeEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        val event = orderEvent.toHandshakeEvent()
        event?.let { caltaNorModel.order = handshakeEventToOrderDetailMapper.mapFrom(event, caltaNorModel.order) }
    }

    private fun mapPlacedAtBoxEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        val event = orderEvent.toPlacedAtBoxEvent()
        event?.let { caltaNorModel.order = placedAtBoxEventToOrderDetailMapper.mapFrom(event, caltaNorModel.order) }
    }

    private fun mapCollectedEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        val event = orderEvent.toCollectedEvent()
        event?.let { caltaNorModel.order = collectedEventToOrderDetailMapper.mapFrom(event, caltaNorModel.order) }
    }

    private fun mapDriverEvent(caltaNorModel: CaltaNorModel, orderEvent: OrderEvent) {
        val event = orderEvent.toDriverEvent()
        event?.let { caltaNorModel.order = driverEventToOrderDetailMapper.mapFrom(event, caltaNorModel.order) }
    }
}
