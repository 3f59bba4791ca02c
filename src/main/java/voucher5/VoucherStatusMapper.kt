/*
 * Turns each voucher into a list item model that carries the restriction keeping it from use (if
 * any), an icon color and a source category. For each voucher, resolveViolation picks the
 * restriction in one of three ways. An unusable status gives a status-based restriction. With no
 * restaurant, only validateAt runs. Otherwise the full order check runs. The restriction is
 * bucketed into a stock state, which goes with the voucher's metadata source to the color
 * resolver. DetailMapper builds the base model, and copy overwrites the three derived fields.
 */
package voucher5

import app.cart.WellaRiaModel.VoucherSource
import app.paymentdiscount.DiscountRestrictionType
import app.paymentdiscount.DiscountTagCategory
import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher
import app.screen2.VoucherStatus
import app.screen2.VoucherStock
import app.ui.asExhaustive
import mappers.DetailMapper
import voucher2.isRedeemableInFull
import voucher2.isUnusableStatus
import voucher2.validateAt
import voucher2.validateOrder
import java.math.BigDecimal
import java.util.Calendar

class VoucherStatusMapper(
    private val mapper: DetailMapper,
    private val getVoucherIcon: VoucherColorResolver
) : VoucherMapper {

    override suspend operator fun invoke(
        vouchers: List<Voucher>,
        paymentType: String?,
        paymentMethod: String?,
        orderTotalValue: Double?,
        restaurantModel: RestaurantVoucherModel?,
        availablePaymentsCodes: List<String>,
        availablePaymentsType: List<String>,
        hasBlockedItemTags: Boolean,
        isScheduledOrder: Boolean,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        orderDeliveryFee: BigDecimal?,
        itemNames: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        selectedDeliveryMethodMode: String?,
        availableDeliveryMethodModes: List<String>?
    ): List<VoucherListItemUiModel> {
        // The output keeps the input order and size, and an empty list gives an empty list.
        // Nothing is filtered out, so vouchers with a restriction still appear, marked by it.
        return vouchers.map { voucher ->

            val violation = resolveViolation(
                voucher,
                hasBlockedItemTags,
                orderTotalValue,
                paymentType,
                paymentMethod,
                restaurantModel,
                availablePaymentsCodes,
                availablePaymentsType,
                isScheduledOrder,
                scheduleStartDate,
                scheduleEndDate,
                orderDeliveryFee,
                itemNames,
                cardBrands,
                issuingBanks,
                selectedDeliveryMethodMode,
                availableDeliveryMethodModes
            )
            // The category from the metadata source is stored in the item's sourcePriority field.
            val category = mapVoucherProgram(voucher)

            mapper.mapFrom(voucher).copy(
                    ruleViolation = violation,
                    voucherIcon = mapViolationStatus(
                            ruleViolation = violation,
                            source = voucher.metadata?.source?.uppercase()?.let {
                                // The metadata source is uppercased and matched exactly against
                                // enum names. For example, "club" becomes CLUB, while a missing or
                                // unmatched source yields null, which goes to the color resolver
                                // as no source.
                                VoucherSource.values().find { source -> source.name == it }
                            }
                        ),
                    sourcePriority = category)
        }
    }

    private fun resolveViolation(
            voucher: Voucher,
            hasBlockedItemTags: Boolean,
            orderTotalValue: Double?,
            paymentType: String?,
            paymentMethod: String?,
            restaurantModel: RestaurantVoucherModel?,
            availablePaymentsCodes: List<String>,
            availablePaymentsType: List<String>,
            isScheduledOrder: Boolean,
            scheduleStartDate: Calendar?,
            scheduleEndDate: Calendar?,
            orderDeliveryFee: BigDecimal?,
            itemNames: List<String>?,
            cardBrands: List<String>?,
            issuingBanks: List<String>?,
            selectedDeliveryMethodMode: String?,
            availableDeliveryMethodModes: List<String>?
        ): DiscountRestrictionType? {
            // Branches are tried in order, so an unusable status wins over every order rule. For
            // example, an expired voucher reports EXPIRED even when a restaurant model is given.
            return when {
                voucher.isUnusableStatus -> mapStatusViolation(voucher)
                // With no restaurant model, only validateAt runs, so the payment, value, schedule
                // and delivery arguments are not used for this voucher.
                restaurantModel == null -> voucher.validateAt()
                else -> buildFullViolation(
                        voucher,
                        orderTotalValue,
                        paymentType,
                        paymentMethod,
                        restaurantModel,
                        availablePaymentsCodes,
                        availablePaymentsType,
                        isScheduledOrder,
                        scheduleStartDate,
                        scheduleEndDate,
                        hasBlockedItemTags,
                        orderDeliveryFee,
                        itemNames,
                        cardBrands,
                        issuingBanks,
                        selectedDeliveryMethodMode,
                        availableDeliveryMethodModes
                )
            }
    }

    /**
     * Uses the same uppercase name lookup as invoke. Sources other than CLUB, REWARDS and
     * SUBSCRIPTION, including a null or unmatched one, map to OTHERS.
     */
    private fun mapVoucherProgram(voucher: Voucher) = voucher.metadata?.source?.uppercase()
        ?.let { source ->
            VoucherSource.values()
                .find { it.name == source }
        }.let {
            when (it) {
                VoucherSource.CLUB -> DiscountTagCategory.CLUB
                VoucherSource.REWARDS -> DiscountTagCategory.REWARDS
                VoucherSource.SUBSCRIPTION -> DiscountTagCategory.SUBSCRIPTION
                else -> DiscountTagCategory.OTHERS
            }
        }.asExhaustive()

    /**
     * Forwards the order context to validateOrder by name, with availablePaymentsCodes passed as
     * availablePaymentsMethods. restaurantModel is non-null here because resolveViolation reaches
     * this only after its null check.
     */
    private fun buildFullViolation(
        voucher: Voucher,
        orderTotalValue: Double?,
        paymentType: String?,
        paymentMethod: String?,
        restaurantModel: RestaurantVoucherModel,
        availablePaymentsCodes: List<String>,
        availablePaymentsType: List<String>,
        isScheduledOrder: Boolean,
        scheduleStartDate: Calendar?,
        scheduleEndDate: Calendar?,
        hasBlockedItemTags: Boolean,
        orderDeliveryFee: BigDecimal?,
        itemNames: List<String>?,
        cardBrands: List<String>?,
        issuingBanks: List<String>?,
        selectedDeliveryMethodMode: String?,
        availableDeliveryMethodModes: List<String>?
    ) = voucher.validateOrder(
        orderPrice = orderTotalValue,
        orderPaymentType = paymentType,
        restaurantModel = restaurantModel,
        orderPaymentMethod = paymentMethod,
        availablePaymentsMethods = availablePaymentsCodes,
        availablePaymentsType = availablePaymentsType,
        isScheduledOrder = isScheduledOrder,
        scheduleStartDate = scheduleStartDate,
        scheduleEndDate = scheduleEndDate,
        hasBlockedItemTags = hasBlockedItemTags,
        orderDeliveryFee = orderDeliveryFee,
        itemNames = itemNames,
        cardBrands = cardBrands,
        issuingBanks = issuingBanks,
        selectedDeliveryMethodMode = selectedDeliveryMethodMode,
        availableDeliveryMethodModes = availableDeliveryMethodModes
    )

    private fun mapStatusViolation(voucher: Voucher) = when {
        // Checked before the status, so a voucher redeemable in full reports MULTIPLE_USED
        // whatever its status is.
        voucher.isRedeemableInFull -> DiscountRestrictionType.MULTIPLE_USED
        else -> when (voucher.status) {
            // UNAVAILABLE is reported the same as EXPIRED. Any other status reaching this when is
            // reported as UNKNOWN.
            VoucherStatus.UNAVAILABLE, VoucherStatus.EXPIRED -> DiscountRestrictionType.EXPIRED
            VoucherStatus.USED -> DiscountRestrictionType.USED
            VoucherStatus.EXHAUSTED -> DiscountRestrictionType.EXHAUSTED
            else -> DiscountRestrictionType.UNKNOWN
        }
    }

    /**
     * Buckets the restriction into a stock state, then lets the injected resolver turn state and
     * source into a color. A null restriction, or any type not listed, becomes AVAILABLE. For
     * example, CARD_BRAND gives AVAILABLE_LOCKED; with VoucherCustomizationStatusResolver, a CLUB
     * source and the flag on, that becomes availableLockedClub.
     */
    private fun mapViolationStatus(
        ruleViolation: DiscountRestrictionType?,
        source: VoucherSource?
    ): Int = when (ruleViolation) {
        DiscountRestrictionType.ORDER_TIME,
        DiscountRestrictionType.MERCHANT,
        DiscountRestrictionType.MERCHANT_LIST,
        DiscountRestrictionType.MERCHANT_PAYMENT,
        DiscountRestrictionType.CONTEXTUAL_MERCHANT,
        DiscountRestrictionType.MERCHANT_DELIVERY_TYPE,
        DiscountRestrictionType.DELIVERY_TYPE,
        DiscountRestrictionType.FREE_DELIVERY_FEE,
        DiscountRestrictionType.ITEM_NAME,
        DiscountRestrictionType.ITEM_TAG,
        DiscountRestrictionType.MAX_ORDER_VALUE,
        DiscountRestrictionType.SCHEDULED_ORDER_TIME -> VoucherStock.LOCKED
        DiscountRestrictionType.MIN_ORDER_VALUE,
        DiscountRestrictionType.ORDER_PAYMENT,
        DiscountRestrictionType.CARD_BRAND,
        DiscountRestrictionType.ISSUING_BANK -> VoucherStock.AVAILABLE_LOCKED
        // Every value mapStatusViolation can return is listed here, so a voucher with an unusable
        // status always gets the EMPTY state.
        DiscountRestrictionType.MULTIPLE_USED,
        DiscountRestrictionType.EXPIRED,
        DiscountRestrictionType.USED,
        DiscountRestrictionType.EXHAUSTED,
        DiscountRestrictionType.UNKNOWN -> VoucherStock.EMPTY
        else -> VoucherStock.AVAILABLE
    }.asExhaustive().let { getVoucherIcon.resolveColor(it, source) }
}
