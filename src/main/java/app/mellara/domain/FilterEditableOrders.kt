/*
 * Keeps only the orders that may still be edited, in their input order. An order passes when three
 * checks hold. Its last status must match a remote-configured list, compared ignoring case. The
 * newest order-type event stored for it must also match that list. Its merchant type must be
 * exactly the market kind.
 */
package app.mellara.domain

import app.merchant.cart.MerchantKind
import app.order3.MellaRaCountdownRepository
import app.mellara.remoteconfig.MellaRaRemoteConfig
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isOrder

internal class FilterEditableOrders(
    private val remoteConfigService: MellaRaRemoteConfig,
    private val repository: MellaRaCountdownRepository
) : FilterEditableOrdersUseCase {

    private fun isAllowedStatus(orderStatus: OrderStatus): Boolean {
        return allowedStatuses.any { it.equals(orderStatus.name, ignoreCase = true) }
    }

    /**
     * Read from remote config on every access, so each check sees the current list; an empty list
     * rejects every order.
     */
    private val allowedStatuses: List<String>
        get() {
            return remoteConfigService.getEventsPollingAllowedStatuses()
        }

    private suspend fun isEditableOrder(orderDetail: OrderDetail): Boolean {
        // Checked first so the repository lookup is skipped for orders already in a disallowed
        // status.
        if (!isAllowedStatus(orderDetail.lastStatus)) {
            return false
        }
        return isLastEventInAllowedStatusList(orderDetail) && isMarketOrder(orderDetail)
    }

    // Orders without a stored status event are treated as allowed
    private suspend fun isLastEventInAllowedStatusList(orderDetail: OrderDetail): Boolean {
        return repository.getOrderEvents(orderDetail.id)
            ?.findLast { it.isOrder() }
            ?.orderStatus?.let {
                isAllowedStatus(it)
            } ?: true
    }

    /**
     * Case-sensitive match against the enum name; a null merchant type fails.
     */
    private fun isMarketOrder(orderDetail: OrderDetail): Boolean =
        orderDetail.merchant.type?.equals(MerchantKind.MARKET.name, ignoreCase = false) == true

    override suspend fun invoke(orders: List<OrderDetail>): List<OrderDetail> {
        val editableOrders = mutableListOf<OrderDetail>()
        orders.forEach { orderDetail ->
            if (isEditableOrder(orderDetail)) {
                editableOrders.add(orderDetail)
            }
        }
        return editableOrders
    }
}
