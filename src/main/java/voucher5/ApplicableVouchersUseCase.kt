package voucher5

import app.cart.WellaRiaModel
import errors.ErrorModel
import app.result2.Result2
import app.screen2.Voucher
import java.math.BigDecimal
import java.util.Calendar

/**
 * Evaluates vouchers against the current order and maps them to wallet models.
 */
interface ApplicableVouchersUseCase {
    /**
     * @param orderValue the total order amount
     * @param paymentType the payment type for the order
     * @param paymentMethod the selected payment method for the order
     * @param restaurantUuid the selected restaurant id for order
     * @param restaurantTags the selected restaurant tags for order
     * @param availablePaymentsMethods the payment methods available for the selected restaurant
     * @param isScheduledOrder whether scheduled is on or off
     * @param scheduleStartDate the start date when a scheduled order will arrive (nullable)
     * @param scheduleEndDate the end date when a scheduled order will arrive (nullable)
     * @param hasBlockedItemTags used to determine if at least one voucher item in the cart is blocked by tags (for blockTagUsage flag)
     * @return the vouchers mapped to wallet models, or the original error
     */
    suspend fun applyVouchers(
        vouchers: Result2<List<Voucher>, ErrorModel>,
        orderValue: Double? = null,
        paymentType: String? = null,
        paymentMethod: String? = null,
        restaurantUuid: String? = null,
        restaurantTags: List<String>? = null,
        availablePaymentsMethods: List<String>? = null,
        isScheduledOrder: Boolean? = null,
        scheduleStartDate: Calendar? = null,
        scheduleEndDate: Calendar? = null,
        hasBlockedItemTags: Boolean = false,
        availablePaymentsType: List<String>? = null,
        orderDeliveryFee: BigDecimal? = null,
        itemNames: List<String>? = null,
        cardBrands: List<String>? = null,
        issuingBanks: List<String>? = null,
        selectedDeliveryMethodMode: String? = null,
        availableDeliveryMethodModes: List<String>? = null,
    ): Result2<List<WellaRiaModel>, ErrorModel>
}
