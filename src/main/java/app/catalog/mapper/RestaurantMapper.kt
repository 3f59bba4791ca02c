/*
 * Builds a store model from a restaurant entity, choosing the market or the restaurant variant by
 * merchant type. Both variants are filled from the same injected sub-mappers and carry the same
 * localization, features, resources, delivery, schedule, takeout, hours, address and category
 * data. They differ in the config builder used, fee for markets and delivery for restaurants. Only
 * the restaurant variant carries isSuperRestaurant and averagePrice. Delivery methods and opening
 * hours are passed in by the caller rather than read from the entity.
 */
package app.catalog.mapper

import app.mapper.AddressMapper
import app.mapper.MerchantConfigMapper2
import app.merchant.cart.MerchantKind
import app.merchant.cart.MerchantScheduleInfo
import app.merchant.cart.MerchantTakeoutInfo
import app.merchant.cart.StoreModel
import br.com.miretec.database.entity.address.EmbeddedAddress
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity

/**
 * Maps a [RestaurantEntity] to a [StoreModel]
 *
 */
class RestaurantMapper(
  private val mainCategoryMapper: MainFoodTypeMapper,
  private val resourcesMapper: RestaurantResourcesMapper,
  private val featuresMapper: RestaurantFeaturesMapper2,
  private val deliveryInfoMapper: RestaurantDeliveryInfoMapper,
  private val localizationMapper: LocalizationMapper,
  private val openingHourMapper: OpeningHourListMapper,
  private val merchantAddressMapper: AddressMapper<EmbeddedAddress>,
  private val merchantConfigMapper: MerchantConfigMapper2
) {

  fun mapRestaurant(
    entity: RestaurantEntity,
    deliveryMethods: List<DeliveryMethodEntity>?,
    openingHoursEntity: List<OpeningHourEntity>,
  ): StoreModel {
    // The comparison ignores case, so "market" or "Market" select the market branch. A null or any
    // other merchantType builds a restaurant.
    return if (MerchantKind.MARKET.name.equals(entity.merchantType, true)) {
      // userRating keeps null when evaluationAverage is null, and mainCategory is null when the
      // entity has no mainFoodType.
      StoreModel.MarketModel(
        id = entity.uuid,
        slug = entity.slug,
        name = entity.name,
        isClosed = entity.isClosed,
        isNew = entity.isNew,
        userRating = entity.evaluationAverage?.toDouble(),
        distance = entity.distance,
        localization = localizationMapper.mapFrom(entity.localization),
        features = featuresMapper.mapFrom(entity),
        resources = resourcesMapper.mapFrom(entity),
        deliveryInfo = deliveryInfoMapper.mapDeliveryInfo(
          entity,
          deliveryMethods
        ),
        scheduleInfo = MerchantScheduleInfo(
          isAvailableForScheduling = entity.isSchedulingAvailable,
          supportsScheduledDelivery = entity.supportsScheduledDelivery
        ),
        takeoutInfo = MerchantTakeoutInfo(
          prepareTime = entity.takeAwayTime
        ),
        configs = merchantConfigMapper.buildFeeConfig(entity.config),
        openingHours = openingHourMapper.mapFrom(openingHoursEntity),
        address = merchantAddressMapper.mapFrom(entity.address),
        mainCategory = entity.mainFoodType?.let { mainCategoryMapper.mapFrom(it) },
        isFavorite = entity.isFavorite,
        tags = entity.tags
      )
    } else {
      // This branch mirrors the market one except for buildDeliveryConfig and the added
      // isSuperRestaurant and averagePrice fields.
      StoreModel.RestaurantModel(
        id = entity.uuid,
        slug = entity.slug,
        name = entity.name,
        isClosed = entity.isClosed,
        isNew = entity.isNew,
        userRating = entity.evaluationAverage?.toDouble(),
        distance = entity.distance,
        localization = localizationMapper.mapFrom(entity.localization),
        features = featuresMapper.mapFrom(entity),
        resources = resourcesMapper.mapFrom(entity),
        deliveryInfo = deliveryInfoMapper.mapDeliveryInfo(
          entity,
          deliveryMethods
        ),
        scheduleInfo = MerchantScheduleInfo(
          isAvailableForScheduling = entity.isSchedulingAvailable,
          supportsScheduledDelivery = entity.supportsScheduledDelivery
        ),
        takeoutInfo = MerchantTakeoutInfo(
          prepareTime = entity.takeAwayTime
        ),
        configs = merchantConfigMapper.buildDeliveryConfig(entity.config),
        openingHours = openingHourMapper.mapFrom(openingHoursEntity),
        address = merchantAddressMapper.mapFrom(entity.address),
        mainCategory = entity.mainFoodType?.let { mainCategoryMapper.mapFrom(it) },
        isSuperRestaurant = entity.isSuperRestaurant,
        isFavorite = entity.isFavorite,
        averagePrice = entity.avgPrice,
        tags = entity.tags
      )
    }
  }
}
