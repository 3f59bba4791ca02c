/*
 * Builds the cart's market store model from a merchant model, filling each section through a
 * private helper. Delivery methods are converted by the injected DeliveryOptionsConverter, and
 * features by FeaturesMapper. The fee and the takeout preparation time come from the first
 * delivery method only. Missing text becomes empty, and locale and time zone fall back to the JVM
 * defaults.
 */
package app.groceries.mapper

import app.merchant.cart.MarketConfigs
import app.merchant.cart.MerchantDeliveryFee
import app.merchant.cart.MerchantDeliveryOptions
import app.merchant.cart.MerchantLocalization
import app.merchant.cart.MerchantLogos
import app.merchant.cart.MerchantMainCategory
import app.merchant.cart.MerchantScheduleInfo
import app.merchant.cart.MerchantTakeoutInfo
import app.merchant.cart.StoreModel
import checkout.model.MerchantResources
import app.common.orFalse
import app.mapper.FeaturesMapper
import merchant.model.MerchantModel
import java.util.Locale
import java.util.TimeZone

class RestaurantInfoMapper(
    private val featuresMapper: FeaturesMapper,
    private val deliveryMethodMapper: DeliveryOptionsConverter
) : RestaurantInfoConverter {

    /**
     * Some flags feed more than one section. The available flag drives both isClosed and address
     * availability, and availableForScheduling drives both isClosed and the schedule info.
     */
    override fun map(from: MerchantModel): StoreModel.MarketModel {
        return StoreModel.MarketModel(
            id = from.id,
            slug = from.slug,
            name = from.name ?: "",
            isClosed = isClosed(from),
            isNew = from.isNew.orFalse(),
            userRating = from.userRating,
            distance = from.distance,
            localization = toLocaleContext(from),
            features = featuresMapper.mapFeatures(from.features),
            resources = buildResources(from.resources),
            deliveryInfo = buildDeliveryInfo(from),
            scheduleInfo = buildFlags(from),
            takeoutInfo = buildFirstEntryCount(from),
            configs = defaultLimits(),
            mainCategory = buildAddressLabels(from),
            isFavorite = from.isFavorite,
            tags = from.tags
        )
    }

    /**
     * The time zone comes from the first shift only. If there are no shifts, or that shift has a
     * null zone, the JVM default is used, and a null locale falls back to Locale.getDefault().
     */
    private fun toLocaleContext(from: MerchantModel): MerchantLocalization {
        return MerchantLocalization(
            locale = from.locale ?: Locale.getDefault(),
            timeZone = from.shifts.firstOrNull()?.timeZone ?: TimeZone.getDefault()
        )
    }

    // Closed when neither delivery nor scheduling is available.
    private fun isClosed(from: MerchantModel): Boolean {
        // For example, available false with availableForScheduling true gives isClosed false. Only
        // when both are false is the result true.
        val isDeliveryAvailable = from.available.orFalse()
        val isSchedulingAvailable = from.availableForScheduling.orFalse()
        return !isDeliveryAvailable && !isSchedulingAvailable
    }

    /**
     * Copies the logo and header URLs as given.
     */
    private fun buildResources(resources: MerchantResources): MerchantLogos {
        return MerchantLogos(
            logoUrl = resources.logoUrl,
            headerUrl = resources.headerUrl
        )
    }

    /**
     * Availability on the address is the merchant's availability. A missing method list gives no
     * entries.
     */
    private fun buildDeliveryInfo(from: MerchantModel): MerchantDeliveryOptions {
        // Methods are converted one by one, in list order, through the injected converter. The fee
        // comes from buildFirstEntry.
        return MerchantDeliveryOptions(
            deliveryFee = buildFirstEntry(from),
            deliveryTime = from.deliveryTime,
            isAvailableOnAddress = from.available.orFalse(),
            deliveryMethods = from.deliveryMethods?.map(deliveryMethodMapper::map) ?: emptyList()
        )
    }

    /**
     * A null main category, or a null code or name, gives an empty string for that field.
     */
    private fun buildAddressLabels(from: MerchantModel): MerchantMainCategory {
        return MerchantMainCategory(
            code = from.mainCategory?.code.orEmpty(),
            name = from.mainCategory?.name.orEmpty()
        )
    }

    /**
     * Type and value are read from the first delivery method only and are not converted. An empty
     * or null list leaves both fields null.
     */
    private fun buildFirstEntry(from: MerchantModel): MerchantDeliveryFee {
        return MerchantDeliveryFee(
            type = from.deliveryMethods?.firstOrNull()?.type,
            value = from.deliveryMethods?.firstOrNull()?.value
        )
    }

    /**
     * The preparation time is the first delivery method's maxTime, and it is null when there is no
     * method.
     */
    private fun buildFirstEntryCount(from: MerchantModel): MerchantTakeoutInfo {
        return MerchantTakeoutInfo(
            prepareTime = from.deliveryMethods?.firstOrNull()?.maxTime
        )
    }

    /**
     * Scheduling availability and scheduled-delivery support are separate flags, and each goes
     * through orFalse.
     */
    private fun buildFlags(from: MerchantModel): MerchantScheduleInfo {
        return MerchantScheduleInfo(
            isAvailableForScheduling = from.availableForScheduling.orFalse(),
            supportsScheduledDelivery = from.supportsScheduledDelivery.orFalse()
        )
    }

    /**
     * Fixed limits: 140 characters for item notes, no document required and no item limit.
     */
    private fun defaultLimits(): MarketConfigs {
        return MarketConfigs(
            bagItemNoteLength = 140,
            isDocumentRequired = false,
            maxItemsPerOrder = null
        )
    }
}
