/*
 * Builds a RestaurantEntity from a freshly loaded StoreModel, merged with the entity already
 * stored, if any. Fields the model does not carry are copied straight from the stored entity. Each
 * resolve helper prefers the model's value and falls back to the stored one. When shouldUpdate is
 * false, a fixed set of volatile fields is then replaced by the stored values. Localization always
 * comes from the stored entity, else from FlavorConfig's locale and the JVM default time zone.
 */
package app.catalog.mapper

import app.common.orFalse
import app.mapper.MerchantConfigMapper2
import app.merchant.cart.MerchantDeliveryFee
import app.merchant.cart.MerchantMainCategory
import app.merchant.cart.StoreModel
import app.merchant.cart.StoreModel.RestaurantModel as RestaurantModel2
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.MainFoodType
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import config.flavor.FlavorConfig
import java.util.TimeZone

/**
 * merchantConfigMapper turns the model's configs into the entity config; babel supplies the
 * fallback locale.
 */
class RestaurantMapper2(
    private val merchantConfigMapper: MerchantConfigMapper2,
    private val babel: FlavorConfig
) {

    /**
     * Locale and time zone fall back independently, so a stored locale can sit beside the default
     * time zone.
     */
    private fun buildLocalization(currentEntity: RestaurantEntity?) =
        Localization(
            locale = currentEntity?.localization?.locale ?: babel.locale,
            timeZone = currentEntity?.localization?.timeZone ?: TimeZone.getDefault()
        )

    /**
     * A model fee, when present, replaces the stored fee info as a whole; otherwise the stored
     * info is kept.
     */
    private fun resolveDeliveryFeeInfo(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.deliveryInfo.deliveryFee?.toDeliveryFeeInfo() ?: currentEntity?.deliveryFeeInfo

    private fun resolveLogoUrl(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.resources.logoUrl ?: currentEntity?.logoUrl

    private fun resolveHeaderUrl(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.resources.headerUrl ?: currentEntity?.headerUrl

    private fun resolveDeliveryTime(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.deliveryInfo.deliveryTime ?: currentEntity?.deliveryTime

    private fun resolveDistance(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.distance ?: currentEntity?.distance

    /**
     * Only a RestaurantModel2 carries averagePrice; any other StoreModel kind always falls back to
     * the stored value.
     */
    private fun resolveAvgPrice(model: StoreModel, currentEntity: RestaurantEntity?) =
        (model as? RestaurantModel2)?.averagePrice ?: currentEntity?.avgPrice

    /**
     * A present userRating is converted to Float, so it wins even when the stored average differs.
     */
    private fun resolveEvaluationAverage(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.userRating?.toFloat() ?: currentEntity?.evaluationAverage

    /**
     * mainCategory is read only from a RestaurantModel2; other models keep the stored food type.
     */
    private fun resolveMainFoodType(model: StoreModel, currentEntity: RestaurantEntity?) =
        ((model as? RestaurantModel2)?.mainCategory)?.toMainFoodType() ?: currentEntity?.mainFoodType

    /**
     * Takeout prepare time maps to takeAwayTime, falling back to the stored value.
     */
    private fun resolveTakeAwayTime(model: StoreModel, currentEntity: RestaurantEntity?) =
        model.takeoutInfo.prepareTime ?: currentEntity?.takeAwayTime

    private fun MerchantDeliveryFee.toDeliveryFeeInfo() = DeliveryFeeInfo(
        type = this.type,
        value = this.value
    )

    /**
     * Both description and name are set from the category name.
     */
    private fun MerchantMainCategory.toMainFoodType() =
            MainFoodType(
                code = code,
                description = name,
                name = name
            )

    /**
     * currentEntity is null when nothing is stored; then every fallback gives null, isFavorite
     * becomes false and localization uses the defaults.
     */
    fun toRestaurantEntity(
        model: StoreModel,
        currentEntity: RestaurantEntity?,
        shouldUpdate: Boolean
    ) : RestaurantEntity {
        // uuid, name, flags, tags and slug always come from the model. Description, address,
        // documents, favorite state and context are never taken from it.
        val restaurant = RestaurantEntity(
            uuid = model.id,
            name = model.name,
            logoUrl = resolveLogoUrl(model, currentEntity),
            headerUrl = resolveHeaderUrl(model, currentEntity),
            description = currentEntity?.description,
            acceptOnlinePayment = currentEntity?.acceptOnlinePayment,
            phoneIf = currentEntity?.phoneIf,
            address = currentEntity?.address,
            deliveryTime = resolveDeliveryTime(model, currentEntity),
            distance = resolveDistance(model, currentEntity),
            avgPrice = resolveAvgPrice(model, currentEntity),
            evaluationAverage = resolveEvaluationAverage(model, currentEntity),
            evaluationCount = currentEntity?.evaluationCount,
            supportsIFoodTrackingDelivery = model.features.supportsIFoodTracking,
            supportsOwnTraceableDelivery = model.features.supportsOwnTraceableDeliveryValue,
            hasMultiSellingOptionsItems = model.features.hasMultiSellingOptions,
            deliveryFeeInfo = resolveDeliveryFeeInfo(model, currentEntity),
            isNew = model.isNew,
            isClosed = model.isClosed,
            localization = buildLocalization(currentEntity),
            mainFoodType = resolveMainFoodType(model, currentEntity),
            config = merchantConfigMapper.extractConfigs(model.configs),
            minimumPrice = currentEntity?.minimumPrice,
            supportsTakeAway = model.features.supportsTakeoutValue,
            supportsOwnDelivery = model.features.supportsOwnDeliveryValue,
            supportsScheduledDelivery = model.scheduleInfo.supportsScheduledDelivery,
            takeAwayTime = resolveTakeAwayTime(model, currentEntity),
            tags = model.tags.orEmpty(),
            slug = model.slug,
            isSuperRestaurant = (model as? RestaurantModel2)?.isSuperRestaurant ?: false,
            isAvailableOnAddress = model.deliveryInfo.isAvailableOnAddress,
            isSchedulingAvailable = model.scheduleInfo.isAvailableForScheduling,
            merchantType = model.type.name,
            documents = currentEntity?.documents,
            isFavorite = currentEntity?.isFavorite ?: false,
            context = currentEntity?.context
        )

        // Without an update, the volatile values are taken from the stored entity.
        if (!shouldUpdate) {
            // The copy restores the stored delivery time, average price, rating, fee, closed flag,
            // food type and takeaway time. Logo, header and distance still come from the model
            // first. With no stored entity, these become null and isClosed goes through orFalse.
            return restaurant.copy(
                deliveryTime = currentEntity?.deliveryTime,
                avgPrice = currentEntity?.avgPrice,
                evaluationAverage = currentEntity?.evaluationAverage,
                deliveryFeeInfo = currentEntity?.deliveryFeeInfo,
                isClosed = currentEntity?.isClosed.orFalse(),
                mainFoodType = currentEntity?.mainFoodType,
                takeAwayTime = currentEntity?.takeAwayTime
            )
        }

        // With shouldUpdate true, the model-first values from the resolve helpers are returned
        // unchanged.
        return restaurant
    }
}
