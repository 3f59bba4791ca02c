/*
 * Converts marketplace restaurant responses into the database RestaurantEntity, with helpers for
 * its address and merchant documents. toRestaurantEntity merges the response with a previously
 * saved entity: some fields always come from the response, many come only from the saved entity,
 * and a few prefer one source and fall back to the other or to a fixed default. Address and
 * documents come from the two helper extensions here, and context from toContextSetupEntity.
 */
package app.menu.mapping

import app.restaurant.mapper.toContextSetupEntity
import br.com.miretec.database.entity.address.EmbeddedAddress
import br.com.miretec.database.entity.address.EmbeddedLocation
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.MerchantDocument
import br.com.miretec.database.entity.restaurant.MerchantDocumentType
import br.com.miretec.database.entity.restaurant.MerchantDocuments
import br.com.miretec.database.entity.restaurant.MerchantMetadataEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.restaurant.data.AddressMarketplaceResponse
import br.com.miretec.restaurant.data.MerchantDocumentsResponse
import br.com.miretec.restaurant.data.RestaurantExtraResponseMarketplace
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

/**
 * Only district, city, state, country and coordinates are filled; the other positional slots are
 * null, and a missing city, state or country becomes an empty string rather than null.
 */
fun AddressMarketplaceResponse.toEmbeddedAddress(uuid: String?): EmbeddedAddress {
    return EmbeddedAddress(
        uuid,
        null,
        null,
        EmbeddedLocation(
            null,
            null,
            null,
            this.district,
            this.city.orEmpty(),
            this.state.orEmpty(),
            this.country.orEmpty(),
            this.latitude,
            this.longitude
        ),
        null
    )
}

/**
 * Documents exist only when the cnpj block has both a type that MerchantDocumentType.get
 * recognises and a value; a missing cnpj, an unmatched type or a null value gives null.
 */
fun MerchantDocumentsResponse.toMerchantDocuments(): MerchantDocuments? {
    val type = MerchantDocumentType.get(cnpj?.type)
    val value = cnpj?.value
    if (type != null && value != null) {
        // The when has only a CNPJ branch and no else, so another MerchantDocumentType value would
        // need its own branch for this to compile.
        return when (type) {
            MerchantDocumentType.CNPJ -> MerchantDocuments(
                cnpj = MerchantDocument(
                    type = type,
                    value = value
                )
            )
        }
    }
    return null
}

/**
 * Both parameters default to null, which builds the entity from the response and fixed defaults
 * alone.
 */
fun RestaurantExtraResponseMarketplace.toRestaurantEntity(
    savedRestaurantEntity: RestaurantEntity? = null,
    merchantMetadata: MerchantMetadataEntity? = null,
): RestaurantEntity {
    // When nothing was saved, every restaurantEntity?. read below is null.
    val restaurantEntity = savedRestaurantEntity

    // Source order per field: deliveryTime and tags prefer the saved entity, then the response
    // (tags then an empty list); merchantType prefers the response, then the saved entity. With no
    // saved entity, Boolean flags take false except isAvailableOnAddress, which takes true,
    // localization uses the JVM default locale and time zone, and the address uuid is null because
    // it comes from the saved entity rather than from the response id.
    return RestaurantEntity(
        uuid = this.id,
        name = this.name,
        logoUrl = restaurantEntity?.logoUrl,
        headerUrl = restaurantEntity?.headerUrl,
        description = this.description,
        acceptOnlinePayment = restaurantEntity?.acceptOnlinePayment,
        phoneIf = restaurantEntity?.phoneIf,
        address = this.address?.toEmbeddedAddress(uuid = restaurantEntity?.uuid),
        deliveryTime = restaurantEntity?.deliveryTime ?: this.deliveryTime,
        distance = restaurantEntity?.distance,
        avgPrice = restaurantEntity?.avgPrice,
        evaluationAverage = restaurantEntity?.evaluationAverage,
        evaluationCount = this.userRatingCount,
        supportsIFoodTrackingDelivery = restaurantEntity?.supportsIFoodTrackingDelivery,
        supportsOwnTraceableDelivery = restaurantEntity?.supportsOwnTraceableDelivery,
        hasMultiSellingOptionsItems = restaurantEntity?.hasMultiSellingOptionsItems,
        deliveryFeeInfo = restaurantEntity?.deliveryFeeInfo,
        isNew = restaurantEntity?.isNew ?: false,
        isClosed = restaurantEntity?.isClosed ?: false,
        localization = restaurantEntity?.localization ?: Localization(
            locale = Locale.getDefault(),
            timeZone = TimeZone.getDefault()
        ),
        mainFoodType = restaurantEntity?.mainFoodType,
        config = this.configs?.map {
            // Each config value is turned into text with toString; a missing configs collection
            // gives an empty map, and if keys repeat the last pair wins.
            it.key to it.value.toString()
        }?.toMap() ?: mapOf(),
        minimumPrice = this.minimumOrderValue ?: BigDecimal.ZERO,
        supportsOwnDelivery = restaurantEntity?.supportsOwnDelivery ?: false,
        supportsScheduledDelivery = restaurantEntity?.supportsScheduledDelivery
            ?: false,
        supportsTakeAway = restaurantEntity?.supportsTakeAway ?: false,
        takeAwayTime = restaurantEntity?.takeAwayTime,
        tags = restaurantEntity?.tags ?: this.tags ?: listOf(),
        slug = restaurantEntity?.slug,
        isSuperRestaurant = restaurantEntity?.isSuperRestaurant ?: false,
        isAvailableOnAddress = restaurantEntity?.isAvailableOnAddress ?: true,
        isSchedulingAvailable = restaurantEntity?.isSchedulingAvailable ?: false,
        features = this.features,
        merchantType = this.type ?: restaurantEntity?.merchantType,
        metadata = merchantMetadata,
        documents = this.documents?.toMerchantDocuments(),
        isFavorite = restaurantEntity?.isFavorite ?: false,
        context = this.context?.toContextSetupEntity()
    )
}
