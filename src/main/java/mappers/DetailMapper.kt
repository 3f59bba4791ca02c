/*
 * Converts a Voucher domain object into a VoucherListItemUiModel for list display. Most fields are
 * copied one-to-one. Three flags come from voucher extension properties. expiresToday is computed
 * against the current date at mapping time, so the same voucher mapped on different days can give
 * different results.
 */
package mappers

import app.core.mapping.Mapper
import app.date.currentCalendar
import app.date.diffInCalendarDays
import app.date.toCalendar
import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.Voucher
import voucher2.hasLowQuantity
import voucher2.isDeliveryFeeEligible
import voucher2.isEligible

class DetailMapper: Mapper<Voucher, VoucherListItemUiModel> {

    override fun mapFrom(from: Voucher): VoucherListItemUiModel {

        // expiresToday is true only when expireDate is present and diffInCalendarDays between its
        // calendar and currentCalendar() returns 0. A null expireDate or a null conversion gives
        // false. isMultiple, isMultipleWithAmountDisplayable and isMultipleDeliveryFee take
        // isEligible, hasLowQuantity and isDeliveryFeeEligible, in that order.
        return from.let {voucher ->
            VoucherListItemUiModel(
                code = voucher.code,
                status = voucher.status,
                effect = voucher.effect,
                title = voucher.title,
                shortDescription = voucher.shortDescription,
                description = voucher.description,
                startVoucherTime = voucher.startVoucherTime,
                endVoucherTime = voucher.endVoucherTime,
                actionButtonLabel = voucher.actionButtonLabel,
                voucherType = voucher.voucherType,
                hasTime = voucher.hasTime,
                minimumPrice = voucher.minimumPrice,
                maximumPrice = voucher.maximumPrice,
                scheduleStartTime = voucher.scheduleStartTime,
                scheduleEndTime = voucher.scheduleEndTime,
                expireDate = voucher.expireDate,
                totalUsage = voucher.totalUsage,
                timesUsed = voucher.timesUsed,
                usageDate = voucher.usageDate,
                expiresToday = voucher.expireDate?.toCalendar()?.run { diffInCalendarDays(this, currentCalendar()) == 0 } ?: false,
                isMultiple = voucher.isEligible,
                isMultipleWithAmountDisplayable = voucher.hasLowQuantity,
                isMultipleDeliveryFee = voucher.isDeliveryFeeEligible
            )
        }
    }
}
