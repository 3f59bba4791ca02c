/*
 * Turns an OrderListInput into the flat, ordered list of OrderListItem rows for the orders screen.
 * buildSections sorts orders newest first, splits them into waiting-payment, ongoing and previous
 * buckets, and asks the reorder selector for an optional reorder card. It then appends sections in
 * a fixed order: Pix waiting rows, reorder card, ongoing row, highlight banner, merchants, then
 * previous orders grouped by day. Each add helper appends to the same mutable list and may add
 * nothing, so screen order is set only by the call sequence in buildSections. The CO2 flag and
 * start date reach every order card mapper through isNeutralCo2Enabled.
 */
package app.di.checkout

import app.cart3.ReorderOrderSelector
import app.common.orFalse
import app.date.formatDateSlashes
import app.merchant.cart.StoreModel
import app.resources12.ResourceIds2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isOnGoingOrder
import br.com.miretec.order.delivery.commons.domain.model.isWaitingForPaymentOrder
import order.model.OrderListItem
import orderlist.banner.HighlightBannerContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderListMapper(
    private val reorderMapper: OrderCardMapper,
    private val ongoingOrderMapper: OrderSummaryMapper,
    private val previousOrderMapper: OrderActionsMapper,
    private val merchantsMapper: MerchantItemMapper,
    private val waitingPaymentMapper: OrderStatusMapper,
    private val getOrderDetailForReOrderViewUseCase: ReorderOrderSelector,
) {

    /**
     * Built on first use and reused afterwards, with weekday, day, full month name and year in the
     * default locale at creation time.
     */
    private val dateFormatter by lazy {
        SimpleDateFormat("EEE dd MMMM yyyy", Locale.getDefault())
    }

    /**
     * Adds the banner only when it is enabled and at least one order exists, so users with no
     * orders never see it.
     */
    private fun addHighlightBanner(
        list: MutableList<OrderListItem>,
        highlightBannerModel: HighlightBannerContent?,
        hasOrders: Boolean
    ) {
        // The safe calls below are still needed because the null check happens inside orFalse,
        // which the compiler cannot use to smart-cast the model.
        if (highlightBannerModel?.enabled.orFalse() && hasOrders)
            list.add(
                OrderListItem.HighlightBanner(
                    text = highlightBannerModel?.text,
                    imagePath = highlightBannerModel?.image,
                    bannerBackgroundColor = highlightBannerModel?.bgColor,
                    contentColor = highlightBannerModel?.textColor,
                    action = highlightBannerModel?.action
                )
            )
    }

    /**
     * Puts every ongoing order into one OngoingOrdersRow rather than one row per order. The row is
     * marked as the first section only when no waiting-payment bucket exists.
     */
    private fun addOngoingOrders(
        list: MutableList<OrderListItem>,
        orders: List<OrderDetail>,
        hasWaitingPaymentOrders: Boolean,
        isMerchantCo2Enabled: Boolean,
        merchantNeutralCo2StartDate: Date,
    ) {
        if (orders.isEmpty()) return
        // One handshake is enough to expand the whole row, e.g. three ongoing orders where only
        // one has a handshake still give an expanded row.
        val hasHandshake = orders.any { it.handshake != null }
        list.add(
            OrderListItem.OngoingOrdersRow(
                orders = orders.map { order ->
                    ongoingOrderMapper.toSummary(
                        order,
                        order.isNeutralCo2Enabled(
                            isMerchantCo2Enabled,
                            merchantNeutralCo2StartDate,
                        ),
                    )
                },
                isFirstSection = !hasWaitingPaymentOrders,
                isExpandedView = hasHandshake,
            )
        )
    }

    /**
     * With previous orders present, this writes dated groups; with none but some active orders, it
     * writes an empty-state row; with no orders at all, it adds nothing.
     */
    private fun addPreviousOrders(
        list: MutableList<OrderListItem>,
        previousOrders: List<OrderDetail>,
        hasOrders: Boolean,
        isFirstSection: Boolean,
        isMerchantCo2Enabled: Boolean,
        merchantNeutralCo2StartDate: Date,
        ongoingOrders: List<OrderDetail>,
    ) {
        if (previousOrders.isNotEmpty()) {
            // groupBy keeps first-appearance order, and buildSections sorted orders newest first,
            // so day groups come newest first and orders inside each keep that order. If every
            // previous order is declined, nothing is added and the empty-state branch is skipped
            // too.
            previousOrders
                .filter { it.isNotDeclined() }
                .groupBy { order -> order.createdDate.formatDateSlashes() }
                .values
                .forEachIndexed { index, group ->
                    group.firstOrNull()?.createdDate?.let {
                        // Every order in a group shares the same day key, so the first order's
                        // date stands for the whole group.
                        var formattedDate = dateFormatter.format(it)
                        if (formattedDate.isNotEmpty()) {
                            // Only the first character is raised to title case, e.g. a lowercase
                            // weekday abbreviation starting with "q" becomes "Q"; the rest is left
                            // unchanged.
                            formattedDate = formattedDate.replaceFirstChar { firstChar ->
                                if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault())
                                else firstChar.toString()
                            }
                        }
                        // Only the first date group carries the section title
                        if (index == 0) {
                            // isFirstSection here is buildSections' isHeaderSection, true only
                            // when this header opens the screen.
                            list.add(
                                OrderListItem.Header(
                                    title = ResourceIds2.previousOrdersHeader,
                                    subtitle = formattedDate,
                                    isFirstSection = isFirstSection
                                )
                            )
                        } else {
                            // Later day groups get a subtitle-only header with no section title.
                            list.add(OrderListItem.Header(subtitle = formattedDate))
                        }
                    }
                    group.forEach { previousOrder ->
                        list.add(previousOrderMapper.mapActions(
                            previousOrder,
                            previousOrder.isNeutralCo2Enabled(
                                isMerchantCo2Enabled,
                                merchantNeutralCo2StartDate,
                            ),
                        ))
                    }
                }
        } else if (hasOrders) {
            // Reached when every order is waiting for payment or ongoing. A fallback ongoing order
            // drops the section header and flags the empty state as a fallback list.
            val ongoingOrderWithFallback = ongoingOrders.any { it.isFallback }
            if (!ongoingOrderWithFallback) {
                list.add(OrderListItem.Header(title = ResourceIds2.previousOrdersHeader))
            }
            list.add(
                OrderListItem.EmptyPreviousOrders(
                    isFallbackOrderList = ongoingOrderWithFallback
                )
            )
        }
    }

    private fun addMerchantsSection(
        list: MutableList<OrderListItem>,
        merchants: List<StoreModel>,
        hasOrders: Boolean,
        isFirstSection: Boolean
    ) {
        // A single merchant never produces this section; two or more merchants plus at least one
        // order give one header and one MerchantRow holding all merchants.
        if (merchants.size >= 2 && hasOrders) {
            list.add(
                OrderListItem.Header(
                    title = ResourceIds2.merchantsHeader,
                    isFirstSection = isFirstSection
                )
            )
            list.add(OrderListItem.MerchantRow(merchants = merchants.map { merchant ->
                merchantsMapper.mapFrom(
                    merchant
                )
            }))
        }
    }

    private fun addWaitingPaymentOrders(
        list: MutableList<OrderListItem>,
        orders: List<OrderDetail>,
        isMerchantCo2Enabled: Boolean,
        merchantNeutralCo2StartDate: Date,
        isNewPixProcessEnabled: Boolean
    ) {
        // Orders in the waiting-payment bucket that fail this Pix check are not added here, and
        // since they are in no other bucket they get no row.
        val orderWaitingPixPayments =
            orders.filter { it.isPendingPixPayment(isNewPixProcessEnabled) }
        if (orderWaitingPixPayments.isEmpty()) return
        list.add(OrderListItem.WaitingPixPaymentOrdersRow(
            orderWaitingPixPayments.map { order ->
                waitingPaymentMapper.mapCardInfo(order,
                    order.isNeutralCo2Enabled(
                        isMerchantCo2Enabled,
                        merchantNeutralCo2StartDate,
                    ),
                )
            }
        ))
    }

    private fun addReorderOrder(
        list: MutableList<OrderListItem>,
        orderDetail: OrderDetail?
    ) {
        // A null selection from the reorder selector adds nothing.
        orderDetail?.let { reorderOrder ->
            list.add(reorderMapper.mapFrom(reorderOrder))
        }
    }

    private fun OrderDetail.isNotDeclined() =
        this.lastStatus != OrderStatus.DECLINED

    /**
     * Under the new Pix process a pending order is PLACED, otherwise CREATED; both cases also need
     * a non-blank Pix payment code.
     */
    private fun OrderDetail.isPendingPixPayment(isNewPixProcessEnabled: Boolean) =
        if (isNewPixProcessEnabled) {
            this.lastStatus == OrderStatus.PLACED
                    && !this.pixPaymentCode.isNullOrBlank()
        } else {
            this.lastStatus == OrderStatus.CREATED
                    && !this.pixPaymentCode.isNullOrBlank()
        }

    @Suppress("LongMethod")
    fun buildSections(
        from: OrderListInput,
        isMerchantCo2Enabled: Boolean,
        merchantNeutralCo2StartDate: Date,
        isNewPixProcessEnabled: Boolean
    ): List<OrderListItem> {
        // The add helpers below append in place, so their call order is the top-to-bottom order of
        // the screen.
        val list = mutableListOf<OrderListItem>()

        val hasOrders = from.orders.isNotEmpty()

        from.orders
            .sortedByDescending {
                // Sorting before grouping leaves every bucket newest first, which the reorder
                // selector and the day grouping in addPreviousOrders both receive.
                it.createdDate
            }.groupBy { order ->
                when {
                    // Waiting-for-payment is tested first, so an order that also counts as ongoing
                    // lands only in the waiting-payment bucket.
                    order.isWaitingForPaymentOrder() -> WAITING_PAYMENT
                    order.isOnGoingOrder() -> ONGOING
                    else -> PREVIOUS
                }
            }.run {
                // A bucket with no orders is missing from the map, and orEmpty turns that into an
                // empty list.
                val waitingPaymentOrders = get(WAITING_PAYMENT).orEmpty()
                val ongoingOrders = get(ONGOING).orEmpty()
                val previousOrders = get(PREVIOUS).orEmpty()

                // The selector gets the previous orders plus whether the ongoing and
                // waiting-payment buckets are empty, and may return null for no reorder card.
                val reorderOrder = getOrderDetailForReOrderViewUseCase.selectReorderOrder(
                    previousOrders,
                    ongoingOrders.isEmpty(),
                    waitingPaymentOrders.isEmpty()
                )

                // A non-null banner counts as active even when it is disabled and never shown.
                val noActiveOrders =
                    ongoingOrders.isEmpty() && waitingPaymentOrders.isEmpty() && reorderOrder == null
                        && from.highlightBannerModel == null

                // Merchants header leads the screen only when nothing active is shown and at
                // least two merchants exist, matching when that section renders.
                val isFirstSection = noActiveOrders && from.merchants.size >= 2
                // The previous-orders header opens the screen only when nothing active exists and
                // the merchants section is absent. For example, no active orders, no reorder card,
                // no banner, one merchant and three previous orders make this true and
                // isFirstSection false.
                val isHeaderSection = noActiveOrders && previousOrders.isNotEmpty()
                        && from.merchants.size < 2

                addWaitingPaymentOrders(
                    list,
                    waitingPaymentOrders,
                    isMerchantCo2Enabled,
                    merchantNeutralCo2StartDate,
                    isNewPixProcessEnabled,
                )
                addReorderOrder(list, reorderOrder)
                addOngoingOrders(
                    list,
                    ongoingOrders,
                    waitingPaymentOrders.isNotEmpty(),
                    isMerchantCo2Enabled,
                    merchantNeutralCo2StartDate,
                )
                addHighlightBanner(list, from.highlightBannerModel, hasOrders)
                addMerchantsSection(list, from.merchants, hasOrders, isFirstSection)
                addPreviousOrders(
                    list,
                    previousOrders,
                    hasOrders,
                    isHeaderSection,
                    isMerchantCo2Enabled,
                    merchantNeutralCo2StartDate,
                    ongoingOrders,
                )
            }

        return list
    }

    companion object {
        /**
         * These keys are used only to split orders in buildSections and never reach the output
         * list.
         */
        private const val WAITING_PAYMENT =
            "WAITING_PAYMENT"
        private const val ONGOING = "ONGOING"
        private const val PREVIOUS = "PREVIOUS"
    }
}
