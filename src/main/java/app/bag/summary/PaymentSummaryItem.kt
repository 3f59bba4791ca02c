/*
 * Row types for a payment summary: labeled values with an optional brand icon, titles, a detailed
 * single-payment row and refund rows.
 */
package app.bag.summary

import app.payment2.ImageUrlType

sealed class PaymentSummaryItem {
    data class Item(
        val label: String,
        val value: String,
        val contentDescription: String,
        val paymentIcon: ImageUrlType.BrandIconUrl?
    ) : PaymentSummaryItem()

    data class Title(
        val label: String,
        val contentDescription: String
    ) : PaymentSummaryItem() {
        /**
         * Fixed for every Title, so only label and contentDescription vary.
         */
        val subtitle = ""
    }

    /**
     * In a single-payment row, brand is required, while value, card description, offline value,
     * voucher title and change may be null alongside their show flags.
     */
    data class SinglePaymentItem(
        val value: String?,
        val label: String,
        val contentDescription: String,
        val brand: ImageUrlType.BrandIconUrl,
        val cardPaymentDescription: String?,
        val isShowOnlinePaymentDescription: Boolean,
        val offlinePaymentValue: String?,
        val isShowOfflinePaymentDescription: Boolean,
        val mealVoucherPaymentTitle: String?,
        val isShowMealVoucherPaymentDescription: Boolean,
        val isMoneyPayment: Boolean,
        val change: String?
    ) : PaymentSummaryItem() {

    }

    data class RefundItem(val label: String) : PaymentSummaryItem() {
        val suffix = ""
        /**
         * title always equals label, as in BagSummaryRow.TitleRow.
         */
        val title = label
    }
}
