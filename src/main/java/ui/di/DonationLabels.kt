/*
 * Supplies texts, resource ids and a status theme for the rows of an order's price summary, all
 * taken from OrderDetailPaymentArgs. Prices are formatted through Prices, and fraction digits are
 * dropped whenever babel.isCountryRestricted is set. Fixed labels are resolved through the string
 * resolver, while the other methods return resource ids for the caller to resolve.
 */
package ui.di

import app.orderdetail.OrderDetailPaymentArgs
import app.orderdetail.OrderStatusTheme
import app.ui.StringResolver
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import orderdetail.OrderDetailStrings

class DonationLabels(
    private val stringResourceProvider: StringResolver,
    private val babel: FlavorConfig,
) {
    /**
     * A difference not flagged as a charge is shown negative. For example, with isChargeDifference
     * false the amount goes through formatNegative, and otherwise through the plain format.
     */
    fun formatSignedPrice(args: OrderDetailPaymentArgs): String {
        return if (!args.isChargeDifference) {
            Prices.formatNegative(
                args.differenceBetweenBags,
                args.currency,
                ignoreFractionDigits = babel.isCountryRestricted
            )
        } else {
            Prices.format(
                args.differenceBetweenBags,
                args.currency,
                ignoreFractionDigits = babel.isCountryRestricted
            )
        }
    }

    /**
     * The refund test runs first, so if both the refund and charge flags are set for an online
     * payment the result is Cancelled, and any non-online payment is Active.
     */
    fun resolveStyle(args: OrderDetailPaymentArgs): OrderStatusTheme {
        return when {
            args.isRefundDifference && args.isOnlinePayment -> OrderStatusTheme.Cancelled
            args.isChargeDifference && args.isOnlinePayment -> OrderStatusTheme.Finished
            else -> OrderStatusTheme.Active
        }
    }

    /**
     * Checks the flags in the same order as resolveStyle, so the label and the theme agree for the
     * same args.
     */
    fun getLabelResId(args: OrderDetailPaymentArgs): Int {
        return when {
            args.isRefundDifference && args.isOnlinePayment -> OrderDetailStrings.order_detail_label_extra_item_difference_refund_online
            args.isChargeDifference && args.isOnlinePayment -> OrderDetailStrings.order_detail_label_extra_item_difference_charged_online
            else -> OrderDetailStrings.order_detail_label_order_details_items_price
        }
    }

    fun getPrimaryLabel(): String =
        stringResourceProvider.getString(OrderDetailStrings.order_detail_item_difference_primary_label)

    fun getSecondaryLabel(): String =
        stringResourceProvider.getString(OrderDetailStrings.order_detail_item_difference_secondary_label)

    fun getTertiaryLabel(): String =
        stringResourceProvider.getString(OrderDetailStrings.order_detail_item_difference_tertiary_label)

    /** The summary's title row: the info dialog's texts tell of a changed order, not every order's summary. */
    fun getFirstResId(): Int = R.string.qr_code_checkout_summary_label

    fun getSecondResId(): Int = R.string.checkout_summary_subtotal

    /**
     * Formats the discounted total, not the difference between bags.
     */
    fun formatPrice(args: OrderDetailPaymentArgs): String {
        return Prices.format(args.totalWithDiscount, args.currency, ignoreFractionDigits = babel.isCountryRestricted)
    }

    fun getSuffixResId(args: OrderDetailPaymentArgs): Int {
        return if (args.hasAmountChanged) {
            OrderDetailStrings.order_detail_item_price_after_cancellation_not_free_won
        } else {
            R.string.checkout_summary_total
        }
    }
}
