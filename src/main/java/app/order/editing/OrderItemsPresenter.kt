/*
 * Receives an order detail as an OrderEventListener and publishes the bag's rows to the LiveData
 * in OrderItemsViewModel. When the history use case accepts the order, rows are built from the bag
 * and its diff, and a removed-items list is published as well. Otherwise the plain bag items are
 * shown, with a leading divider for groceries merchants. An updated bag that arrives without a
 * diff is logged as an error but is still rendered, with the diff treated as empty.
 */
package app.order.editing

import app.bag.summary.OrderItemUIModelMapper
import app.bag.summary.OrderListItem
import app.common.orFalse
import app.delivery.feedback.OrderEventListener
import app.order.tracking2.OrderTracking
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.details.domain.usecase.IsMellaRaHistoryEnabledUseCase
import error.logging.ErrorLogger
import app.logging3.OrderDetailsLogEvent
import validation.BaseViewModel

class OrderItemsPresenter(
    private val isMellaRaHistoryEnabledUseCase: IsMellaRaHistoryEnabledUseCase,
    private val eventsRouter: OrderTracking,
    private val errorLogger: ErrorLogger,
) : BaseViewModel<OrderItemsViewModel, OrderItemsAction>(), OrderEventListener {

    private var orderDetail: OrderDetail? = null
    /**
     * Created on first access and returned by both viewState and getViewModel, so the two always
     * hand out the same instance.
     */
    private val viewModel: Lazy<OrderItemsViewModel> = lazy { OrderItemsViewModel() }
    override val viewState: OrderItemsViewModel get() = viewModel.value

    private fun showItems(bagItems: List<OrderItem>, diffItems: List<OrderItem>) {
        // postValue allows this to run off the main thread, and observers receive the latest
        // posted list later.
        getViewModel().items.postValue(OrderItemsMapper.buildOrderItemsList(bagItems, diffItems))
        getViewModel().removedItems.postValue(OrderItemsMapper.buildRemovedItemsList(diffItems))
    }

    private fun showBagItems(bagItems: List<OrderItem>) {
        val items: MutableList<OrderListItem> = bagItems
            .map { OrderItemUIModelMapper.toUIModel(it) }
            .map { OrderListItem.OrderItem(it) }.toMutableList()
        // Only groceries merchants get the divider, inserted at index 0 before the items.
        if (orderDetail?.merchant?.isGroceries.orFalse()) {
            items.add(0, OrderListItem.DividerListItem)
        }
        // removedItems is not posted on this path, so it keeps whatever it held before.
        getViewModel().items.postValue(items)
    }

    override fun dispatchViewAction(viewAction: OrderItemsAction) {
    }

    override fun onOrderDetail(orderDetail: OrderDetail) {
        this.orderDetail = orderDetail

        // An updated bag is expected to come with its diff.
        if (orderDetail.bag.updated && orderDetail.bagDiff == null) {
            errorLogger.log(
                OrderDetailsLogEvent.EmptyBagDiff(
                    orderDetail.id,
                    orderDetail.createdDate
                )
            )
        }

        if (isMellaRaHistoryEnabledUseCase.invoke(orderDetail)) {
            showItems(orderDetail.bag.items, orderDetail.bagDiff?.items ?: emptyList())
        } else {
            showBagItems(orderDetail.bag.items)
        }
    }

    fun getViewModel(): OrderItemsViewModel = viewModel.value
}
