/*
 * Models every row the order list screen can show as one sealed hierarchy: section headers, a
 * loading footer, an empty state, a banner, reorder cards, ongoing and previous orders, merchants
 * and orders waiting for Pix payment. Most variants work out their string, drawable and color
 * resource ids and their positional format arguments lazily from constructor flags, so a view only
 * binds them. Item text comes from an OrderItemsUiModel: the first item's name and count, the
 * second item, and a count of hidden items. OngoingOrder, Merchant and WaitingPixPaymentOrder are
 * not list items themselves; they are carried inside their row types. Cards turn taps into
 * OrderScreenEvent values through their to...() functions.
 */
package order.model

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import app.common.orFalse
import app.date.nowCalendar
import app.date.toCalendar
import app.payment2.ImageUrlType
import app.resources12.ColorResources
import app.resources12.DrawableIds
import app.resources12.ListVisibility
import app.resources12.ResourceIds
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.MerchantBenefit
import br.com.miretec.order.delivery.commons.domain.model.MerchantStatus
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import order.events.OrderScreenEvent
import util.numeric.toIntOrZero
import util.numeric.toNonNegativeIntOrZero
import java.util.Calendar
import java.util.Date

sealed class OrderListItem {

    data class Header(
        @StringRes val title: Int? = null,
        val subtitle: String? = null,
        val isFirstSection: Boolean = false
    ) : OrderListItem()

    object LoadingFooter : OrderListItem()

    /**
     * The fallback flag switches all three resources together to the fallback set, so the title,
     * subtitle and action always come from the same set.
     */
    data class EmptyPreviousOrders(val isFallbackOrderList: Boolean) : OrderListItem() {
        val titleRes by lazy { if (isFallbackOrderList) ResourceIds.emptyOrdersFallbackTitle else ResourceIds.emptyOrdersTitle }
        val actionRes by lazy { if (isFallbackOrderList) ResourceIds.emptyOrdersFallbackAction else ResourceIds.emptyOrdersAction }
        val subtitleRes by lazy { if (isFallbackOrderList) ResourceIds.emptyOrdersFallbackSubtitle else ResourceIds.emptyOrdersSubtitle }
    }

    data class HighlightBanner(
            val text: String? = null,
            val imagePath: String? = null,
            val bannerBackgroundColor: String? = null,
            val contentColor: String? = null,
            val action: String? = null
    ) : OrderListItem()

    data class ReorderOrder(
        val orderUuid: String,
        val merchantIcon: String?,
        val merchantName: String,
        val merchantType: String?,
        val isLoading: Boolean = false,
        val benefit: MerchantBenefit? = null,
        val orderItems: OrderItemsUiModel
    ) : OrderListItem() {
        /**
         * The first item fills the code and label slots, and the second item fills the notes and
         * remarks slots. When there is no second item, both become empty strings, which the
         * templates below use to tell a single item apart.
         */
        val orderCode = orderItems.getFirstItemName()
        val orderLabel = orderItems.getFirstItemCount()
        val notes = orderItems.getSecondItemName().orEmpty()
        val remarks = orderItems.getSecondItemCount().orEmpty()
        /**
         * The hidden item count is run through toNonNegativeIntOrZero here, while the other cards
         * use getHiddenItemCount as it comes.
         */
        val itemCount = orderItems.getHiddenItemCount().toNonNegativeIntOrZero()

        val hasItems by lazy { itemCount > 0 }
        /**
         * The template is chosen by how many items are visible: no second item picks the
         * single-item text, a second item with nothing hidden picks the two-item text, and
         * anything hidden picks the many-items text.
         */
        val actionRes by lazy {
            when {
                notes.isEmpty() -> ResourceIds.reorderDescriptionSingleItem
                !hasItems -> ResourceIds.reorderDescriptionTwoItems
                else -> ResourceIds.reorderDescriptionManyItems
            }
        }
        /**
         * The argument positions must match the placeholders in the three reorder templates. The
         * benefit is attached to the last visible item. For example, merchant "Cafe", first item
         * "Pizza" with count "1x", second item "Soda", nothing hidden and benefit "10% off" give
         * [Cafe, 1x, Pizza, remarks, "Soda, 10% off", "0", "10% off"].
         */
        val messageArgs by lazy {
            arrayOf<Any>(
                merchantName,
                orderLabel,
                orderCode + if (notes.isEmpty()) benefit?.message?.let { ", $it" }.orEmpty() else "",
                remarks,
                notes + if (itemCount == 0) benefit?.message?.let { ", $it" }.orEmpty() else "",
                itemCount.toString(),
                benefit?.message.orEmpty()
            )
        }
    }

    data class OngoingOrdersRow(
        val orders: List<OngoingOrder>,
        val isFirstSection: Boolean,
        val isExpandedView: Boolean
    ) : OrderListItem()

    /**
     * Describes one ongoing order inside an OngoingOrdersRow. All the lazy resource choices read
     * only the constructor flags, except canReschedule, which reads the clock the first time it is
     * used.
     */
    data class OngoingOrder(
        val orderUuid: String,
        val shortId: String,
        val merchantName: String,
        val merchantIcon: String?,
        @StringRes val expectedDeliveryTimePattern: Int,
        val expectedDeliveryTimeArgs: Array<Any?>,
        val startTime: String,
        val endTime: String,
        val expectedOrderReadyTime: Date,
        val closedAtTime: String,
        val isTraceableOrder: Boolean,
        val isDelivery: Boolean,
        val isTakeaway: Boolean,
        val isScheduled: Boolean,
        val isCancelled: Boolean,
        val isExpress: Boolean,
        val handshakeCode: String?,
        val handshakeSourceOfCode: HandshakeSourceOfCode?,
        val handshakeLabel: String,
        val orderItems: OrderItemsUiModel,
        val lastStatus: OrderStatus,
        val isMerchantCo2Enabled: Boolean,
        val driverUuid: String?
    ) {
        private val orderCode = orderItems.getFirstItemName()
        private val orderLabel = orderItems.getFirstItemCount()
        val itemCount = orderItems.getHiddenItemCount()
        /**
         * The && binds tighter than the ||, so a cancelled order always shows the handshake. A
         * takeaway or delivery order shows it only when it can no longer be rescheduled.
         */
        val isHandshakeVisible by lazy { isCancelled || (isTakeaway || isDelivery) && !canReschedule }
        /**
         * Only scheduled orders can be rescheduled. A CREATED or PLACED order can be rescheduled
         * while it is not cancelled, and a CONFIRMED order until one hour before it is due. For
         * example, with a ready time of 18:00, asking at 16:30 allows it, but asking at 17:15 does
         * not. The result is fixed at its first read, because the value is lazy.
         */
        val canReschedule by lazy {
            isScheduled && when {
                !isCancelled && lastStatus in listOf(OrderStatus.CREATED, OrderStatus.PLACED) -> true
                lastStatus == OrderStatus.CONFIRMED -> !expectedOrderReadyTime.isWithinHourBeforeOf(nowCalendar())
                else -> false
            }
        }
        /**
         * Express orders get no handshake visibility resource (null), so callers must handle the
         * null.
         */
        val handshakeRes by lazy {
            when {
                isExpress -> null
                isCancelled -> ListVisibility.ongoingCancelled
                else -> ListVisibility.ongoingDefault
            }
        }
        val progressRes by lazy {
            if (isExpress) ColorResources.express else ColorResources.regular
        }
        /**
         * The order of the checks matters: cancellation wins over scheduling. An order that is
         * scheduled but can no longer be rescheduled falls through to the plain takeout or
         * delivery status.
         */
        val statusRes by lazy {
            when {
                isCancelled -> ResourceIds.ongoingStatusCancelled
                !isDelivery && isScheduled && canReschedule -> ResourceIds.ongoingStatusTakeoutScheduled
                isDelivery && isScheduled && canReschedule -> ResourceIds.ongoingStatusDeliveryScheduled
                !isDelivery && (!isScheduled || !canReschedule) -> ResourceIds.ongoingStatusTakeout
                else -> ResourceIds.ongoingStatusDelivery
            }
        }
        val cancelReasonRes by lazy {
            if (isCancelled) ResourceIds.orderUnavailableLabel else ResourceIds.pixSubtitleTimedOut
        }
        val cancelActionRes by lazy {
            if (isCancelled) ResourceIds.ongoingActionCancelled else ResourceIds.ongoingActionDefault
        }
        /**
         * Delivery is checked before takeaway, so an order flagged as both gets the delivery
         * resources. The same holds for noteRes below.
         */
        val scheduleRes by lazy {
            when {
                !isTraceableOrder && isDelivery -> ResourceIds.ongoingScheduleDelivery
                isTraceableOrder && isDelivery -> ResourceIds.ongoingScheduleTraceableDelivery
                isTakeaway -> ResourceIds.ongoingScheduleTakeaway
                else -> ResourceIds.ongoingScheduleDefault
            }
        }
        val noteRes by lazy {
            when {
                !isTraceableOrder && isDelivery -> DrawableIds.noteDefault
                isTraceableOrder && isDelivery -> DrawableIds.noteTraceableDelivery
                isTakeaway -> DrawableIds.noteTakeaway
                else -> DrawableIds.noteDefault
            }
        }
        val tooltipRes by lazy {
            when {
                isCancelled -> ResourceIds.ongoingTooltipCancelled
                !isDelivery -> ResourceIds.ongoingTooltipTakeout
                isDelivery && isTraceableOrder -> ResourceIds.ongoingTooltipTraceableDelivery
                else -> ResourceIds.ongoingTooltipDelivery
            }
        }
        /**
         * The positions must match the placeholders of expectedDeliveryTimePattern-style strings:
         * start, end, merchant, short id, closing time.
         */
        val messageArgs by lazy {
            arrayOf<Any>(startTime, endTime, merchantName, shortId, closedAtTime)
        }

        private val hasItems by lazy { itemCount > 0 }

        fun toOrderTracking(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.OrderIdEvent(orderUuid)
        fun toHandshake(): OrderScreenEvent =
            OrderScreenEvent.OrderActionEvent.ShowHandshakeDialog(orderUuid, driverUuid, handshakeCode, handshakeSourceOfCode, isDelivery)
        fun toOrderReceipt(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.OrderDetailsRequest(orderUuid)
        /**
         * Despite its name, this opens the CO2 dialog and passes the merchant's CO2 flag.
         */
        fun toOrderItemsList(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.ShowNeutralCO2Dialog(isMerchantCo2Enabled)

        // True when one hour before this date is not later than the given calendar.
        private fun Date.isWithinHourBeforeOf(calendar: Calendar): Boolean {
            return toCalendar().run {
                add(Calendar.HOUR_OF_DAY, -1)
                timeInMillis
            } <= calendar.timeInMillis
        }
    }

    /**
     * Describes a finished order. Its hint, status icon and action depend on whether the merchant
     * can still take a reorder, and its status text depends on whether the order was evaluated,
     * cancelled or updated, and on how many items it has.
     */
    data class PreviousOrder(
        val orderUuid: String,
        val shortId: String,
        val merchantName: String,
        val merchantIcon: String?,
        val merchantStatus: MerchantStatus?,
        val isCancelled: Boolean,
        val isDeclined: Boolean,
        val merchantType: String?,
        val evaluation: Int? = null,
        val isLoading: Boolean = false,
        val canReorder: Boolean = true,
        val canEvaluate: Boolean = false,
        val scheduling: Boolean?,
        val orderUpdated: Boolean,
        val benefit: MerchantBenefit? = null,
        val isMerchantCo2Enabled: Boolean = false,
        val orderItems: OrderItemsUiModel
    ) : OrderListItem() {
        val orderCode = orderItems.getFirstItemName()
        val orderLabel = orderItems.getFirstItemCount()
        val itemCount = orderItems.getHiddenItemCount()

        val hasItems by lazy { itemCount > 0 }
        val hasEvaluation by lazy { evaluation != null }
        val isEvaluationVisible by lazy { canEvaluate || hasEvaluation }
        /**
         * Unlike its neighbours, this is computed eagerly when the object is built.
         */
        val sectionRes = if (itemCount == 0) ResourceIds.previousSectionEmpty else ResourceIds.previousSectionItems
        /**
         * This uses the same availability gate as toOrderNavigation, so the hint and the tap
         * action stay consistent. Change both together.
         */
        val hintRes by lazy {
            when {
                !canReorder || !isMerchantAvailable() || isCancelledOrDeclined() -> ResourceIds.orderUnavailableLabel
                else -> ResourceIds.previousHintReorder
            }
        }
        /**
         * The status is chosen in priority order: evaluation, then cancellation, then hidden
         * items, then update. An evaluated order uses the subtitle family and a cancelled one the
         * title family, and each family is then narrowed by item count and the update flag.
         */
        val statusRes by lazy {
            when {
                hasEvaluation -> subtitleRes()
                isCancelled -> titleRes()
                hasItems -> itemCountStatusRes()
                orderUpdated -> ResourceIds.previousStatusUpdated
                else -> ResourceIds.previousStatusDefault
            }
        }
        /**
         * The positions must match the status templates. The last slot is the evaluation converted
         * with toIntOrZero, so an order with no evaluation passes 0.
         */
        val statusArgs by lazy {
            arrayOf<Any>(
                merchantLabel(),
                shortId,
                orderLabel,
                orderCode,
                itemCount,
                itemCountRes
            )
        }
        val statusIconRes by lazy {
            if (isCancelledOrDeclined()) DrawableIds.statusCancelled else DrawableIds.statusDefault
        }
        /**
         * Only a benefit whose type is exactly "VOUCHER" picks the voucher values. A missing
         * benefit or any other type gets the defaults, for example a ratio of 0.1f instead of 1f.
         */
        val benefitTitleRes by lazy {
            benefit?.type.pickForVoucher(ListVisibility.benefitVoucher, ListVisibility.benefitDefault)
        }
        val benefitSubtitleRes by lazy {
            benefit?.type.pickForVoucher(DrawableIds.benefitVoucher, DrawableIds.benefitDefault)
        }
        val benefitRatio by lazy {
            benefit?.type.pickForVoucher(1f, 0.1f)
        }
        val actionRes by lazy {
            when {
                isCancelled -> ResourceIds.previousActionCancelled
                isDeclined -> ResourceIds.previousActionDeclined
                else -> ResourceIds.previousActionDefault
            }
        }
        val reorderRes by lazy {
            if (hasEvaluation) ResourceIds.previousReorderEvaluated else ResourceIds.previousReorderDefault
        }
        val messageArgs by lazy { arrayOf<Any>(shortId) }
        val itemCountRes by lazy { evaluation.toIntOrZero() }

        private fun isMerchantAvailable(): Boolean {
            // A null status counts as available, so an order with no merchant status can still be
            // reordered.
            return merchantStatus is MerchantStatus.Open || merchantStatus is MerchantStatus.Scheduling || merchantStatus == null
        }

        private fun isCancelledOrDeclined(): Boolean = isCancelled || isDeclined

        /**
         * The single-item checks come first, because itemCount == 1 also satisfies hasItems.
         * Moving them lower would make them unreachable.
         */
        private fun titleRes(): Int {
            return when {
                hasItems && itemCount == 1 && orderUpdated -> ResourceIds.previousTitleSingleItemUpdated
                hasItems && itemCount == 1 -> ResourceIds.previousTitleSingleItem
                hasItems && orderUpdated -> ResourceIds.previousTitleItemsUpdated
                hasItems -> ResourceIds.previousTitleItems
                orderUpdated -> ResourceIds.previousTitleUpdated
                else -> ResourceIds.previousTitleDefault
            }
        }

        private fun subtitleRes(): Int {
            return when {
                hasItems && itemCount == 1 && orderUpdated -> ResourceIds.previousSubtitleSingleItemUpdated
                hasItems && itemCount == 1 -> ResourceIds.previousSubtitleSingleItem
                hasItems && orderUpdated -> ResourceIds.previousSubtitleItemsUpdated
                hasItems -> ResourceIds.previousSubtitleItems
                orderUpdated -> ResourceIds.previousSubtitleUpdated
                else -> ResourceIds.previousSubtitleDefault
            }
        }

        private fun itemCountStatusRes(): Int {
            return when {
                itemCount == 1 && orderUpdated -> ResourceIds.previousItemsSingleUpdated
                itemCount == 1 -> ResourceIds.previousItemsSingle
                orderUpdated -> ResourceIds.previousItemsUpdated
                else -> ResourceIds.previousItemsDefault
            }
        }

        /**
         * Null parts are dropped along with their comma. For example, "Cafe" with status "Closed"
         * and benefit "Free delivery" gives "Cafe, Closed, Free delivery", and "Cafe" alone gives
         * "Cafe".
         */
        private fun merchantLabel(): String {
            return buildString {
                append(merchantName)
                append(merchantStatus?.description?.let { ", $it" }.orEmpty())
                append(benefit?.message?.let { ", $it" }.orEmpty())
            }
        }

        /**
         * The match is exact and case-sensitive. A null receiver, a different string, or a null
         * voucher value all return the fallback.
         */
        fun <T> String?.pickForVoucher(voucher: T, fallback: T): T {
            return (if (this == "VOUCHER") voucher else null) ?: fallback
        }

        /**
         * The flag is true when no evaluation exists yet.
         */
        fun toOrderDetailsNavigation(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.OpenEvaluation(orderUuid, !hasEvaluation)
        fun toOrderHistory(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.OrderDetailsRequest(orderUuid)
        fun toOrderStatusPage(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.OrderIdEvent(orderUuid)
        /**
         * A card that cannot be reordered opens the order by id instead of starting a reorder from
         * the list.
         */
        fun toOrderNavigation(): OrderScreenEvent = when {
            !canReorder || !isMerchantAvailable() || isCancelledOrDeclined() -> OrderScreenEvent.OrderActionEvent.OrderIdEvent(orderUuid)
            else -> OrderScreenEvent.ReorderEvent.StartReorder(orderUuid, merchantType, OrderScreenEvent.ReorderEvent.Origin.LIST)
        }
        fun toOrderItemsList(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.ShowNeutralCO2Dialog(isMerchantCo2Enabled)
    }

    data class MerchantRow(val merchants: List<Merchant>) : OrderListItem()

    data class Merchant(
        val merchantUuid: String,
        val merchantName: String,
        val merchantIcon: String?,
        val isOpen: Boolean,
        val acceptScheduling: Boolean,
        val isMarket: Boolean
    ) {
        /**
         * A merchant is in exactly one of three states: open, schedulable (closed but accepting
         * scheduling) or unavailable (closed and not accepting scheduling).
         */
        val isUnavailable by lazy { !isOpen && !acceptScheduling }
        val isSchedulable by lazy { !isOpen && acceptScheduling }
        val openStateRes by lazy { if (isOpen) 2 else 1 }
        val availabilityRes by lazy { if (isUnavailable) ListVisibility.merchantUnavailable else ListVisibility.merchantAvailable }
    }

    data class WaitingPixPaymentOrdersRow(val orders: List<WaitingPixPaymentOrder>) : OrderListItem()

    /**
     * Describes an order awaiting Pix payment. Its state is driven from outside: the caller pushes
     * remaining time and progress into two mutable streams, and derived LiveData recomputes the
     * texts, icon and action visibility. The derived values update only while someone observes
     * them.
     */
    data class WaitingPixPaymentOrder(
        val orderUuid: String,
        val shortId: String,
        val merchantName: String,
        val merchantIcon: String?,
        val pixPaymentCode: String,
        val pixPaymentCodeLabel: String,
        val lastStatus: OrderStatus,
        val createdDate: Date,
        val isPix: Boolean,
        val cardNumber: String?,
        val brand: ImageUrlType.BrandIconUrl?,
        val isMerchantCo2Enabled: Boolean,
        val groupId: String?
    ) {

        val codeCopyEvent = MutableLiveData<String>()
        /**
         * These are input streams: progress values at or below zero mark the payment as timed out,
         * and remaining-time values at or below zero mark it as expired.
         */
        val remainingTimeProgress = MutableLiveData<Int>()
        val refreshRemainingTime = MutableLiveData<Long>()
        /**
         * This is recomputed only when refreshRemainingTime emits, so a DECLINED order reads as
         * expired only after the first time value arrives.
         */
        val isExpired: LiveData<Boolean> = map(refreshRemainingTime) { refreshTime ->
            lastStatus == OrderStatus.DECLINED || refreshTime <= 0
        }
        private val isProgressDone: LiveData<Boolean> = map(remainingTimeProgress) { progress -> progress <= 0 }
        /**
         * The icon depends only on expiry, but the mediator also listens to progress so that it
         * refreshes whenever either input changes. A source with no value yet counts as false
         * through orFalse.
         */
        val iconRes = MediatorLiveData<Int>().apply {
            addSource(isExpired) { value = resolveIconRes(isExpired.value.orFalse()) }
            addSource(isProgressDone) { value = resolveIconRes(isExpired.value.orFalse()) }
        }
        /**
         * Expiry wins over timeout. For example, a remaining time of 0 yields pixTitleDeclined
         * even if progress is still positive.
         */
        val titleRes = MediatorLiveData<Int>().apply {
            addSource(isExpired) { value = resolveTitleRes(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
            addSource(isProgressDone) { value = resolveTitleRes(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
        }
        /**
         * The action appears only when progress has run out but the payment has not expired. For
         * example, progress 0 with a remaining time of 5000 shows it, and a remaining time of 0
         * hides it.
         */
        val isActionVisible = MediatorLiveData<Boolean>().apply {
            addSource(isExpired) { value = shouldShowAction(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
            addSource(isProgressDone) { value = shouldShowAction(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
        }
        val subtitleRes = MediatorLiveData<Int>().apply {
            addSource(isExpired) { value = resolveSubtitleRes(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
            addSource(isProgressDone) { value = resolveSubtitleRes(isExpired.value.orFalse(), isProgressDone.value.orFalse()) }
        }

        private fun resolveTitleRes(isExpired: Boolean, isProgressDone: Boolean): Int {
            return when {
                isExpired -> ResourceIds.pixTitleDeclined
                isProgressDone -> ResourceIds.pixTitleTimedOut
                else -> ResourceIds.pixTitleWaiting
            }
        }

        private fun resolveSubtitleRes(isExpired: Boolean, isProgressDone: Boolean): Int {
            return when {
                isExpired -> ResourceIds.pixSubtitleDeclined
                isProgressDone -> ResourceIds.pixSubtitleTimedOut
                else -> ResourceIds.pixSubtitleWaiting
            }
        }

        private fun resolveIconRes(isExpired: Boolean): Int {
            return when {
                isExpired -> ResourceIds.pixIconDeclined
                else -> ResourceIds.pixIconWaiting
            }
        }

        private fun shouldShowAction(isExpired: Boolean, isProgressDone: Boolean): Boolean {
            return !isExpired && isProgressDone
        }

        fun toPaymentDetails(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.ShowNeutralCO2Dialog(isMerchantCo2Enabled)
        /**
         * Copying the code produces a PixPaymentEvent, while toPixPaymentDetails below produces
         * PixCodeCopied. Both carry the same order id and code.
         */
        fun toPixCodeCopy(): OrderScreenEvent = OrderScreenEvent.PixPaymentEvent(pixPaymentCode, orderUuid)
        fun toPixPaymentDetails(): OrderScreenEvent = OrderScreenEvent.OrderActionEvent.PixCodeCopied(orderUuid, pixPaymentCode)
        /**
         * Passes the whole item, so the receiver gets its live state together with the ids.
         */
        fun toOrderDetails(): OrderScreenEvent = OrderScreenEvent.PaymentWaitingEvent(this)
    }
}
