/*
 * Turns a list of SummaryItemType values, such as the one a PaymentComponentResolver returns, into
 * display rows for an order's payments. ITEM entries become one mapped row per payment. TITLE,
 * REFUND_ITEM and SINGLE_PAYMENT_ITEM each build their own row. Every row is paired with its type
 * so that the final sort can order rows by type ordinal and then drop the type.
 * PaymentSummaryMapper and PaymentDetailMapper format each payment, and StringResolver supplies
 * the labels.
 */
package app.feature.er1

import app.bag.summary.PaymentSummaryItem
import app.order.R
import app.order.detail.PaymentDetailMapper
import app.order.detail.PaymentSummaryMapper
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import java.util.Currency

/**
 * Builds the payment summary items of an order, sorted by component type.
 */
class DefaultPaymentItemsMapper(
    private val stringResourceProvider: StringResolver,
    private val itemMapper: PaymentSummaryMapper,
    private val singlePaymentMapper: PaymentDetailMapper
) : PaymentItemsMapper {

    override fun buildPaymentItems(
        order: OrderDetail,
        paymentComponent: List<SummaryItemType>
    ): List<PaymentSummaryItem> {
        val components = mutableListOf<Pair<SummaryItemType, PaymentSummaryItem>>()
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency, so one bad code fails the whole build before any row is made.
        val currency = Currency.getInstance(order.orderPayments.total.currency)

        // ITEM entries are only counted, because each payment produces its own row; all other
        // types are handled in a second pass.
        addPaymentItems(components, paymentComponent.filter { it == SummaryItemType.ITEM }, order, currency)
        addNonItemComponents(components, paymentComponent.filter { it != SummaryItemType.ITEM }, order, currency)

        // sortedWith is stable, so rows of equal type, such as several ITEM rows, keep payment
        // order. Whatever order the components come in, they end in SummaryItemType declaration
        // order.
        return components.sortedWith(ComponentOrderComparator())
            .map { it.second }
    }

    private fun addPaymentItems(
        components: MutableList<Pair<SummaryItemType, PaymentSummaryItem>>,
        paymentComponent: List<SummaryItemType>,
        order: OrderDetail,
        currency: Currency
    ) {
        // All or nothing: three payments with only two ITEM entries give no ITEM rows at all.
        if (order.orderPayments.payments.size == paymentComponent.size) {
            order.orderPayments.payments.forEach { payment ->
                components.add(SummaryItemType.ITEM to createPaymentItem(payment, currency))
            }
        }
    }

    private fun addNonItemComponents(
        components: MutableList<Pair<SummaryItemType, PaymentSummaryItem>>,
        paymentComponent: List<SummaryItemType>,
        order: OrderDetail,
        currency: Currency
    ) {
        // SINGLE_PAYMENT_ITEM always describes the first payment and is skipped when there are no
        // payments.
        val singlePayModel = order.orderPayments.payments.firstOrNull()
        // One offline payment among several is enough to switch the title to the offline text.
        val isOffline = order.orderPayments.payments.any { it is PaymentModel.OfflineModel }

        // Each entry adds one row, so a repeated TITLE or REFUND_ITEM yields repeated rows.
        paymentComponent.forEach { type ->
            when (type) {
                SummaryItemType.TITLE -> {
                    components.add(SummaryItemType.TITLE to createTitle(order, isOffline))
                }
                SummaryItemType.REFUND_ITEM -> {
                    components.add(SummaryItemType.REFUND_ITEM to createRefundItem())
                }
                SummaryItemType.SINGLE_PAYMENT_ITEM -> {
                    singlePayModel?.let { components.add(SummaryItemType.SINGLE_PAYMENT_ITEM to createSinglePaymentItem(it, currency)) }
                }
                else -> {}
            }
        }
    }

    private fun createRefundItem(): PaymentSummaryItem.RefundItem {
        return PaymentSummaryItem.RefundItem(
            label = stringResourceProvider.getString(R.string.payment_refund_message)
        )
    }

    /**
     * Both branches format the description with the displayed title.
     */
    private fun createTitle(order: OrderDetail, isOffline: Boolean): PaymentSummaryItem.Title {
        return if (isOffline) {
            val placeholder = stringResourceProvider.getString(R.string.payment_offline_title)
            PaymentSummaryItem.Title(
                label = placeholder,
                contentDescription = stringResourceProvider.formatString(R.string.payment_title_description, placeholder)
            )
        } else {
            // The label falls back to the default title when there is no payment or its
            // typeDescription is null.
            val placeholder = stringResourceProvider.getString(R.string.payment_default_title)
            PaymentSummaryItem.Title(
                label = order.orderPayments.payment?.typeDescription ?: placeholder,
                contentDescription = stringResourceProvider.formatString(
                    R.string.payment_title_description,
                    order.orderPayments.payment?.typeDescription ?: placeholder
                )
            )
        }
    }

    private fun createPaymentItem(
        payment: PaymentModel,
        currency: Currency
    ): PaymentSummaryItem.Item {
        return itemMapper.toSummary(payment, currency)
    }

    private fun createSinglePaymentItem(
        payment: PaymentModel,
        currency: Currency
    ): PaymentSummaryItem.SinglePaymentItem {
        return singlePaymentMapper.toDetail(payment, currency)
    }

    /**
     * Compares only the ordinal of each pair's type and never the item itself, so equal types
     * compare as 0.
     */
    class ComponentOrderComparator : Comparator<Pair<SummaryItemType, PaymentSummaryItem>> {
        override fun compare(
            o1: Pair<SummaryItemType, PaymentSummaryItem>,
            o2: Pair<SummaryItemType, PaymentSummaryItem>
        ): Int = Integer.compare(o1.first.ordinal, o2.first.ordinal)
    }
}
