/*
 * Restaurant summary saved as a favorite, with display helpers that turn the average price into a
 * 1-5 tier and the delivery time into text.
 */
package br.com.miretec.database.entity.restaurant

data class RestaurantFavorite (
    override val id: Long,
    override val uuid: String,
    override val name: String,
    val evaluationAverage: Float?,
    val foodTypeName: String,
    val avgPrice: Int?,
    val description: String?,
    val deliveryTime: Int?,
    val logoUrl: String?,
    val headerUrl: String?,
    val isNew: Boolean,
    val localization: Localization,
    val email: String
)  : SessionFavorite {
    val priceRating: Int?
        get() = avgPrice?.let {
            // Bounds are inclusive: 30 gives 1, 31 gives 2, and 81 or more gives 5; a null price
            // gives null.
            when {
                avgPrice <= 30 -> 1
                avgPrice <= 40 -> 2
                avgPrice <= 60 -> 3
                avgPrice <= 80 -> 4
                else -> 5
            }
        }

    fun hasEvaluations(): Boolean = evaluationAverage != null && evaluationAverage > 0

    /**
     * A missing time shows as 0; with the flag on, 25 becomes "25-35".
     */
    fun getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled: Boolean): String {
        val time = deliveryTime ?: 0

        return if (isExtraDeliveryTimeEnabled) {
            "$time-${time + 10}"
        } else {
            "$time"
        }
    }

}
