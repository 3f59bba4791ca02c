/*
 * Maps a MenuOfferResponse into the database layer: toOfferModel wraps the entity built by
 * toOfferPromotionEntity in a new OfferModel, stamped with the caller's restaurant uuid.
 */
@file:JvmName("OffersPromotionEntityKt")

package br.com.miretec.database.entity.offers

import br.com.miretec.database.model.OfferModel
import br.com.miretec.webservice.response.offers.MenuOfferResponse

/**
 * Only offersPromotionEntity is assigned here, so every other OfferModel property keeps its
 * constructor default.
 */
fun MenuOfferResponse.toOfferModel(restaurantUuid: String): OfferModel {
    val offersModel = OfferModel()
    offersModel.offersPromotionEntity = this.toOfferPromotionEntity(restaurantUuid)

    return offersModel
}

/** Converts from response to database object model
 * @param restaurantUuid the restaurant the promotions belong to
 */
fun MenuOfferResponse.toOfferPromotionEntity(restaurantUuid: String): OffersPromotionEntity = OffersPromotionEntity(
    promotionId = this.promotionId,
    promotionDescription = this.promotionDescription,
    promotionType = this.promotionType,
    terms = this.terms,
    voucherCode = this.voucherCode,
    maxAllowed = this.maxAllowed,
    imageUrl = this.imageUrl,
    restaurantUuid = restaurantUuid
)
