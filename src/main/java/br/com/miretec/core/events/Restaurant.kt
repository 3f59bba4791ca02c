/*
 * Writes a restaurant's properties into an EventParams under fixed, readable keys. It does this
 * through extension functions in the companion object, which callers import and call on their own
 * EventParams. The complete fill writes identity, listing and status fields, with flags to drop
 * optional ones. The simple fill writes identity and, optionally, the super-restaurant flag. The
 * origin fill writes where the restaurant was listed.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.entity.restaurant.RestaurantEntity

class Restaurant {

    companion object {
        private const val FRN_UUID = "Frn UUID"
        private const val ID = "Frn ID"
        private const val NAME = "Restaurant Name"
        private const val CUISINE = "Cuisine"
        private const val HAS_HEADER_IMAGE = "Has Header Image"
        private const val DELIVERY_FEE = "Delivery Fee"
        private const val DELIVERY_TIME = "Delivery Time"
        private const val IS_NEW = "Is New"
        private const val EVALUATION_AVERAGE = "Average Evaluation"
        private const val PRICE_AVERAGE = "Average Ticket"

        private const val LIST_NAME = "List Name"
        private const val LIST_ID = "List ID"
        private const val ORIGIN = "Origin"

        private const val OPEN = "Is Restaurant Open"
        private const val TRACEABLE_DELIVERY = "Traceable Delivery"
        private const val SUPER_RESTAURANT = "Is Super Restaurant"
        private const val NEW = "New"

        /**
         * addDeliveryFee has no default, so every caller must choose whether the fee is reported;
         * the other flags default to true.
         */
        fun EventParams.fillRestaurantCompleteInfo(
            restaurantEntity: RestaurantEntity,
            addDeliveryFee: Boolean,
            addCusine: Boolean = true,
            addHasHeaderImage: Boolean = true,
            addTraceableDelivery: Boolean = true,
            addAverageEvaluation: Boolean = true
        ) {
            put(FRN_UUID, restaurantEntity.uuid)
            put(ID, restaurantEntity.id.toString())
            put(NAME, restaurantEntity.name)
            if (addCusine) {
                put(CUISINE, restaurantEntity.mainFoodType?.description)
            }
            if (addHasHeaderImage) {
                // Reports whether a header image URL is set, not the URL itself.
                put(HAS_HEADER_IMAGE, restaurantEntity.headerUrl != null)
            }
            if (addDeliveryFee) {
                put(DELIVERY_FEE, restaurantEntity.deliveryFeeInfo?.value)
            }
            put(IS_NEW, restaurantEntity.isNew)
            if (addTraceableDelivery) {
                put(TRACEABLE_DELIVERY, restaurantEntity.supportsOrderTracking)
            }
            // This value is computed even when addAverageEvaluation is false. A null average gives
            // "New" for a new restaurant and null otherwise, and exactly 0.0 gives "0.0". A
            // restaurant that is not new gets one decimal place, so 4.56 becomes "4.6" using the
            // default locale's separator. A new restaurant with a nonzero average still gets
            // "New".
            val evaluationAverage: String? = when {
                restaurantEntity.evaluationAverage == null -> if (restaurantEntity.isNew) NEW else null
                restaurantEntity.evaluationAverage == 0.0f -> restaurantEntity.evaluationAverage.toString()
                !restaurantEntity.isNew -> String.format("%.1f", restaurantEntity.evaluationAverage)
                else -> NEW
            }
            if (addAverageEvaluation) {
                put(EVALUATION_AVERAGE, evaluationAverage)
            }
            put(DELIVERY_TIME, restaurantEntity.deliveryTime)
            put(PRICE_AVERAGE, restaurantEntity.priceRating)
            // Sent inverted, so the value reads as open rather than closed.
            put(OPEN, !restaurantEntity.isClosed)
        }

        fun EventParams.fillRestaurantSimpleInfo(
            restaurantEntity: RestaurantEntity,
            putSuperRestaurant: Boolean = true
        ) {
            // Uses the same ID, UUID and name keys as the complete fill, so both fills produce the
            // same identity properties.
            put(ID, restaurantEntity.id.toString())
            put(FRN_UUID, restaurantEntity.uuid)
            put(NAME, restaurantEntity.name)
            if (putSuperRestaurant) put(SUPER_RESTAURANT, restaurantEntity.isSuperRestaurant)
        }

        fun EventParams.fillRestaurantOriginInfo(origin: RestaurantOrigin) {
            put(ORIGIN, origin.listOrigin)
            put(LIST_NAME, origin.listName)
            put(LIST_ID, origin.listId)
        }
    }
}
