/*
 * Builds the rows of an order's price summary from an OrderDetail and a list of requested
 * SummaryComponent values. buildSummary first gathers fee rows, then one row per other requested
 * component, tagging each row with its component. It then sorts the rows by the component's enum
 * order and drops the tags. Labels and formats come from the injected StringResolver and
 * DonationLabels. The FlavorConfig flag decides whether prices drop fraction digits. No state is
 * kept between calls, so each call starts from an empty list.
 */
package app.feature.er1

import app.bag.summary.BagSummaryRow
import app.bag.summary.BagSummaryRow.BagItem
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderFee
import app.ui.StringResolver
import app.ui.isZero
import app.ui.longCentsToDecimal
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Currency
import app.orderdetail.OrderDetailPaymentArgs
import ui.di.DonationLabels
import app.ids2.StringIds.DELIVERY_FEE_NAME as DELIVERY_FEE_LABEL
import app.ids2.StringIds.freePriceLabel as FREE_TEXT
import summaryresources.OrderSummaryStrings.LABEL_VALUE_FORMAT
import summaryresources.OrderSummaryStrings.VOUCHER_FORMAT
import summaryresources.OrderSummaryStrings.WALLET_BALANCE_LABEL
import summaryresources.SummaryStyles.LABEL_STYLE
import summaryresources.SummaryStyles.SUBTOTAL_LABEL_STYLE
import summaryresources.SummaryStyles.SUBTOTAL_VALUE_STYLE
import summaryresources.SummaryStyles.TOTAL_STYLE
import summaryresources.SummaryStyles.VALUE_STYLE_DEFAULT
import summaryresources.SummaryStyles.VALUE_STYLE_HIGHLIGHT

class OrderSummaryMapper(
    private val stringResourceProvider: StringResolver,
    private val paymentUiResourcesProvider: DonationLabels,
    private val babel: FlavorConfig
) : OrderSummaryGenerator {

    override fun buildSummary(order: OrderDetail, summaryComponent: List<SummaryComponent>): List<BagSummaryRow> {
        // The currency code of the order total drives formatting for every row;
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        val orderCurrency = Currency.getInstance(order.orderPayments.total.currency)
        val orderDetailPaymentWrapper = OrderDetailPaymentArgs(order)
        // Rows are kept paired with their component so the final sort can order them by component
        // rather than by insertion order.
        val filteredSummaryList = mutableListOf<Pair<SummaryComponent, BagSummaryRow>>()
        val feeComponentsList = summaryComponent.filter { it == SummaryComponent.FEES }
        addFeeItems(filteredSummaryList, feeComponentsList, order, orderCurrency)
        val mainComponentsList = summaryComponent.filter { it != SummaryComponent.FEES }
        addOtherItems(filteredSummaryList, mainComponentsList, order, orderCurrency, orderDetailPaymentWrapper)
        // The sort is stable, so equal components keep insertion order. Fee rows stay in orderFees
        // order, and repeated components stay in request order. Example: requesting [TOTAL, TITLE,
        // FEES] for an order with one fee yields title, fee, total.
        return filteredSummaryList.sortedWith(SummaryComponentComparator()).map { it.second }
    }

    private fun addFeeItems(
        list: MutableList<Pair<SummaryComponent, BagSummaryRow>>,
        componentList: List<SummaryComponent>,
        detail: OrderDetail,
        currency: Currency
    ) {
        // Fee rows are only added when the number of FEES components matches the order's fees
        if (detail.orderFees.size == componentList.size) {
            // Example: an order with two fees but only one FEES entry requested gets no fee rows
            // at all. With zero fees and no FEES requested, the sizes match at 0 and nothing is
            // added.
            detail.orderFees.forEach { orderFee ->
                list += SummaryComponent.FEES to feeItem(orderFee, currency)
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun addOtherItems(
        list: MutableList<Pair<SummaryComponent, BagSummaryRow>>,
        componentList: List<SummaryComponent>,
        detail: OrderDetail,
        currency: Currency,
        args: OrderDetailPaymentArgs
    ) {
        // Every requested component yields exactly one row, so a duplicate request produces a
        // duplicate row.
        val otherItems = componentList.map { type ->
            when (type) {
                SummaryComponent.TITLE -> SummaryComponent.TITLE to titleItem()
                SummaryComponent.SUBTOTAL -> SummaryComponent.SUBTOTAL to subtotalItem(detail, currency)
                SummaryComponent.DELIVERY_FEE -> SummaryComponent.DELIVERY_FEE to deliveryFeeItem(detail, currency)
                SummaryComponent.VOUCHER -> SummaryComponent.VOUCHER to voucherItem(detail, currency)
                SummaryComponent.REFUND -> SummaryComponent.REFUND to refundItem(args)
                SummaryComponent.ITEMS -> SummaryComponent.ITEMS to itemsItem(detail, currency)
                // COMBO, ITEMS and VOUCHER all show order.getDiscountValue(), so requesting more than
                // one shows the same discount again.
                SummaryComponent.COMBO -> SummaryComponent.COMBO to comboItem(detail, currency)
                // The else branch covers TOTAL. FEES never arrives here because buildSummary
                // filters it out, so it cannot be mislabelled as a total.
                SummaryComponent.WALLET_BALANCE -> SummaryComponent.WALLET_BALANCE to walletBalanceItem(detail, currency)
                else -> SummaryComponent.TOTAL to totalItem(args)
            }
        }
        // These rows are appended after any fee rows; final placement is decided later by the
        // comparator.
        list += otherItems
    }

    /**
     * Orders pairs only by the declaration position of their SummaryComponent, so reordering the
     * enum entries changes the on-screen row order.
     */
    class SummaryComponentComparator : Comparator<Pair<SummaryComponent, BagSummaryRow>> {
        override fun compare(left: Pair<SummaryComponent, BagSummaryRow>, right: Pair<SummaryComponent, BagSummaryRow>): Int {
            return left.first.ordinal.compareTo(right.first.ordinal)
        }
    }

    /**
     * Both label and signed value come from DonationLabels using the payment args. The value is
     * highlighted only when the args report a refund difference.
     */
    private fun refundItem(orderDetailPaymentWrapper: OrderDetailPaymentArgs): BagSummaryRow {
        val value = paymentUiResourcesProvider.formatSignedPrice(orderDetailPaymentWrapper)
        val label = stringResourceProvider.getString(paymentUiResourcesProvider.getLabelResId(orderDetailPaymentWrapper))
        return BagSummaryRow.BagDiffRefundItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = if (orderDetailPaymentWrapper.isRefundDifference) {
                VALUE_STYLE_HIGHLIGHT
            } else {
                VALUE_STYLE_DEFAULT
            },
            labelStyle = LABEL_STYLE
        )
    }

    /**
     * Shows the order discount as a negative price under the primary label from DonationLabels.
     */
    private fun comboItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val value = formatNegativePrice(order.getDiscountValue(), currency)
        val label = paymentUiResourcesProvider.getPrimaryLabel()
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = VALUE_STYLE_HIGHLIGHT,
            labelStyle = LABEL_STYLE
        )
    }

    /**
     * A zero delivery fee is shown as the free-price text with the highlight style instead of a
     * formatted amount. Any other fee is formatted as a normal price with the default style.
     */
    private fun deliveryFeeItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val label = stringResourceProvider.getString(DELIVERY_FEE_LABEL)
        val deliveryFee = order.getDeliveryFee()
        val isDeliveryFreeValue = deliveryFee.isZero()
        val value = if (isDeliveryFreeValue) {
            stringResourceProvider.getString(FREE_TEXT)
        } else {
            formatPrice(deliveryFee, currency)
        }
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            labelStyle = LABEL_STYLE,
            valueStyle = if (isDeliveryFreeValue) {
                VALUE_STYLE_HIGHLIGHT
            } else {
                VALUE_STYLE_DEFAULT
            }
        )
    }

    /**
     * A null fee title becomes an empty label, and the fee description is passed through
     * unchanged. The amount is run through longCentsToDecimal before formatting, unlike other
     * rows, which already hold BigDecimal values.
     */
    private fun feeItem(fee: OrderFee, currency: Currency): BagSummaryRow {
        val label = fee.title.orEmpty()
        val description = fee.description
        val value = formatPrice(fee.amount.value.longCentsToDecimal(), currency)
        return BagItem(
            label = label,
            description = description,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            labelStyle = LABEL_STYLE,
            valueStyle = VALUE_STYLE_DEFAULT
        )
    }

    /**
     * Same negative discount value as the combo row, but under the secondary label.
     */
    private fun itemsItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val value = formatNegativePrice(order.getDiscountValue(), currency)
        val label = paymentUiResourcesProvider.getSecondaryLabel()
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = VALUE_STYLE_HIGHLIGHT,
            labelStyle = LABEL_STYLE
        )
    }

    /**
     * The subtotal from bagDiff is used when bagDiff is present; otherwise the bag's own subtotal
     * is used.
     */
    private fun subtotalItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val rawSubtotalValue = order.bagDiff?.subtotal ?: order.bag.subtotal
        val value = formatPrice(rawSubtotalValue, currency)
        val label = stringResourceProvider.getString(paymentUiResourcesProvider.getSecondResId())
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = SUBTOTAL_VALUE_STYLE,
            labelStyle = SUBTOTAL_LABEL_STYLE
        )
    }

    /**
     * The only row without a value; its text comes from the first resource id in DonationLabels.
     */
    private fun titleItem(): BagSummaryRow.TitleRow = BagSummaryRow.TitleRow(
        stringResourceProvider.getString(paymentUiResourcesProvider.getFirstResId())
    )

    /**
     * Label and value are both resolved by DonationLabels from the payment args, and TOTAL_STYLE
     * is applied to both sides.
     */
    private fun totalItem(orderDetailPaymentWrapper: OrderDetailPaymentArgs): BagSummaryRow {
        val label = stringResourceProvider.getString(paymentUiResourcesProvider.getSuffixResId(orderDetailPaymentWrapper))
        val value = paymentUiResourcesProvider.formatPrice(orderDetailPaymentWrapper)
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = TOTAL_STYLE,
            labelStyle = TOTAL_STYLE
        )
    }

    /**
     * The visible value is the negative discount. The accessibility text instead feeds the
     * positive formatted discount into VOUCHER_FORMAT rather than combining label and value.
     */
    private fun voucherItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val label = paymentUiResourcesProvider.getTertiaryLabel()
        val value = formatNegativePrice(order.getDiscountValue(), currency)
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(
                VOUCHER_FORMAT,
                formatPrice(order.getDiscountValue(), currency)
            ),
            valueStyle = VALUE_STYLE_HIGHLIGHT,
            labelStyle = LABEL_STYLE
        )
    }

    /**
     * Wallet balance is shown as a negative amount, with the highlight style, since it reduces
     * what is paid.
     */
    private fun walletBalanceItem(order: OrderDetail, currency: Currency): BagSummaryRow {
        val label = stringResourceProvider.getString(WALLET_BALANCE_LABEL)
        val value = formatNegativePrice(order.getEvveDexWalletBalance(), currency)
        return BagItem(
            label = label,
            value = value,
            contentDescription = stringResourceProvider.formatString(LABEL_VALUE_FORMAT, label, value),
            valueStyle = VALUE_STYLE_HIGHLIGHT,
            labelStyle = LABEL_STYLE
        )
    }

    /**
     * Both helpers read the same flag on each call, so every currency row in one summary shares
     * the same fraction-digit setting.
     */
    private fun formatNegativePrice(value: BigDecimal, currency: Currency) =
        Prices.formatNegative(value, currency, ignoreFractionDigits = babel.isCountryRestricted)

    private fun formatPrice(value: BigDecimal, currency: Currency) =
        Prices.format(value, currency, ignoreFractionDigits = babel.isCountryRestricted)
}
