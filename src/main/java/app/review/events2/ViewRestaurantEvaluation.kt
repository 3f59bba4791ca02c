package app.review.events2

import app.analytics.events6.TrackingEvent

/**
 * Visualize a lista de avaliações de restaurante
 * @property averageEvaluation [Number] Nota média do restaurante
 * @property loadedEvaluations [Number] Quantidade de avaliações carregadas
 * @property viewPendingEvaluation [Boolean] Restaurante pode receber avaliação
 * @property cuisine [String] Nome das culinárias do restaurante
 */
data class ViewRestaurantEvaluation(
    val frnId: String? = null,
    val restaurantName: String,
    val averageEvaluation: Number? = null,
    val loadedEvaluations: Number,
    val viewPendingEvaluation: Boolean,
    val frnUuid: String? = null,
    val cuisine: String? = null,
    val accessPoint: AccessPoint,
) : TrackingEvent {
    override val id: String = "view_restaurant_evaluation"
    override val version: Int = 7
    /**
     * Null properties are sent as null values rather than left out, so the map type allows Any?.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnId" to frnId,
            "restaurantName" to restaurantName,
            "averageEvaluation" to averageEvaluation,
            "loadedEvaluations" to loadedEvaluations,
            "viewPendingEvaluation" to viewPendingEvaluation,
            "frnUuid" to frnUuid,
            "cuisine" to cuisine,
            "accessPoint" to accessPoint.rawValue
        )

    enum class AccessPoint(val rawValue: String) {
        REPUTATION_PROFILE("reputation_profile"),
        RESTAURANT_MENU("restaurant_menu"),
        CATALOG("catalog"),
        REPUTATION("reputation")
    }
}
