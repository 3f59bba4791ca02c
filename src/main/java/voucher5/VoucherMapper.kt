package voucher5

import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher
import java.math.BigDecimal
import java.util.Calendar

/**
 * Transforms a list of [Voucher] into a list of [VoucherListItemUiModel],
 * marking each item with the restriction that applies to the given order context.
 */
interface VoucherMapper {
    /**
     * Null order arguments mean that part of the order context is unknown; the three required
     * values must always be passed, even when empty.
     */
    suspend operator fun invoke(
            vouchers: List<Voucher>,
            paymentType: String? = null,
            paymentMethod: String? = null,
            orderTotalValue: Double? = null,
            restaurantModel: RestaurantVoucherModel? = null,
            availablePaymentsCodes: List<String>,
            availablePaymentsType: List<String>,
            hasBlockedItemTags: Boolean,
            isScheduledOrder: Boolean,
            scheduleStartDate: Calendar? = null,
            scheduleEndDate: Calendar? = null,
            orderDeliveryFee: BigDecimal? = null,
            itemNames: List<String>? = null,
            cardBrands: List<String>? = null,
            issuingBanks: List<String>? = null,
            selectedDeliveryMethodMode: String? = null,
            availableDeliveryMethodModes: List<String>? = null
    ): List<VoucherListItemUiModel>
}
