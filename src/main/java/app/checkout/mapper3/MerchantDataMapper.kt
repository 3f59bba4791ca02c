/*
 * Builds the cart's merchant model by copying the current online cart's merchant and overwriting
 * its fields from the first merchant in the checkout response. Small extension helpers read flags
 * from the merchant's tags and config map, turning missing values into false, zero or JVM
 * defaults. The address comes from MerchantAddressMapper, so its exceptions propagate through
 * mapFrom.
 */
package app.checkout.mapper3

import app.cart.MerchantModel
import app.common.orFalse
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.MerchantResponse
import bravavel.CartModelMapper
import util.numeric.orZero
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

class MerchantDataMapper(
    private val merchantAddressMapper: MerchantAddressMapper
) :
    Mapper<CartModelMapper.MapperParameters, MerchantModel> {

    companion object {}

    /**
     * Only the value "true", in any letter case, counts; a missing key gives false.
     */
    private fun Map<String, String>.isNationalIdRequired(): Boolean {
        val nationalIdentificationNumberRequired = this["nationalIdentificationNumberRequired"]
        return nationalIdentificationNumberRequired.toBoolean()
    }

    private fun Map<String, String>.requiresIdentification(): Boolean =
        this.isCPFRequired() || this.isNationalIdRequired()

    /**
     * Requires exactly "S"; any other value or a missing key gives false.
     */
    private fun Map<String, String>.isCPFRequired(): Boolean = this["CPF_OBRIGATORIO"] == "S"

    private fun MerchantResponse.MerchantDataResponse.requiresNationalIdentification() =
        this.config?.requiresIdentification().orFalse()

    /**
     * True when any of the given tags appears among the merchant's tags; a null list on either
     * side gives false.
     */
    private fun MerchantResponse.MerchantDataResponse.hasGiftTag(tags: List<String>?): Boolean =
        tags?.any { this.tags?.contains(it).orFalse() }.orFalse()

    // Tags may carry extra parts separated by ":".
    private fun MerchantResponse.MerchantDataResponse.requiresMembership(): Boolean =
        this.tags?.any { t ->
            t?.split(*arrayOf(":"))?.contains("REQUIRES_MEMBERSHIP").orFalse()
        }.orFalse()

    private fun MerchantResponse.MerchantDataResponse.isDriverShopperMerchant(): Boolean =
        this.tags?.contains("DRIVER_SHOPPER_MERCHANT").orFalse()

    /**
     * Unlike the other tag checks this stays nullable, so null tags yield null rather than false.
     */
    private fun MerchantResponse.MerchantDataResponse.isMarket(): Boolean? =
        this.tags?.contains("MARKET")

    private fun MerchantResponse.MerchantDataResponse.disablesReplaceableItems(): Boolean =
        this.tags?.contains("DISABLE_REPLACEABLE_ITEMS").orFalse()

    /**
     * The model's isSuperMerchant is taken from isSuperRestaurant, with null meaning false.
     */
    private fun MerchantResponse.MerchantDataResponse.isEnabled(): Boolean =
        this.isSuperRestaurant.orFalse()

    /**
     * Locale and, below, time zone fall back to the JVM defaults when the response omits them.
     */
    private fun MerchantResponse.MerchantDataResponse.getLocale(): Locale = this.locale ?: Locale.getDefault()

    /**
     * A missing or non-numeric value means no limit, e.g. "abc" gives Int.MAX_VALUE.
     */
    private fun MerchantResponse.MerchantDataResponse.getMaxItemsPerOrder(): Int =
        this.config?.get("maxItemsPerOrder")?.toIntOrNull() ?: Int.MAX_VALUE

    private fun MerchantResponse.MerchantDataResponse.getMinimumOrderAmount(): BigDecimal = this.minimumPrice.orZero()

    private fun MerchantResponse.MerchantDataResponse.getTags(): List<String> = tags?.toList() ?: emptyList()

    private fun MerchantResponse.MerchantDataResponse.getTimeZone(): TimeZone = timeZone ?: TimeZone.getDefault()

    private fun mapMerchant(from: CartModelMapper.MapperParameters): MerchantModel = from.checkoutResponse.run {
        // Only the first merchant is read; an empty list throws NoSuchElementException.
        val merchant = merchant.first().merchant
        // Fields not named in copy keep the values already held by the current cart's merchant.
        from
            .currentOnlineCartModel.merchant.copy(
                uuid = merchant.uuid,
                name = merchant.name,
                logo = merchant.logoUrl,
                isSuperMerchant = merchant.isEnabled(),
                isMarket = merchant.isMarket(),
                isReplaceableItemsDisabled = merchant.disablesReplaceableItems(),
                minimumOrderPrice = merchant.getMinimumOrderAmount(),
                tags = merchant.getTags(),
                maxItemsPerOrder = merchant.getMaxItemsPerOrder(),
                timeZone = merchant.getTimeZone(),
                locale = merchant.getLocale(),
                isOwnTraceableDeliverySupported = merchant.supportsOwnTraceableDelivery.orFalse(),
                isScheduledDeliverySupported = merchant.supportsSchedule.orFalse(),
                address = merchantAddressMapper.mapFrom(from.checkoutResponse),
                isOrderTrackingSupported = merchant.supportsOrderTracking.orFalse(),
                mainFoodType = merchant.mainFoodType?.name,
                mainFoodTypeCode = merchant.mainFoodType?.code,
                contextSetup = contextSetup,
                config = merchant.config ?: emptyMap(),
                isDocumentRequired = merchant.requiresNationalIdentification(),
                isGiftable = merchant.hasGiftTag(from.remoteConfigsModel.giftEnableTags),
                isDriverShopper = merchant.isDriverShopperMerchant(),
                isMembership = merchant.requiresMembership(),
                distance = merchant.distance,
                isClosed = merchant.isClosed.orFalse()
            )
    }

    override fun mapFrom(from: CartModelMapper.MapperParameters): MerchantModel {
        return mapMerchant(from)
    }
}
