/*
 * Describes one restaurant as a Serializable data value holding identifiers, display text, image
 * URLs, rating, delivery and price details, and status flags.
 */
package br.com.miretec.prehome.view.data

import java.io.Serializable
import java.util.Locale

/**
 * Equality and hashCode use all fifteen constructor properties, including the Locale and the
 * nullable numeric ones.
 */
data class RestaurantPreHomeModel(
    val id: Long,
    val uuid: String,
    val name: String,
    val logoUrl: String?,
    val evaluationAverage: Float?,
    val description: String?,
    val deliveryTimeWithRange: String,
    val locale: Locale,
    val isNew: Boolean,
    val distance: Double?,
    val headerUrl: String?,
    val isSuperRestaurant: Boolean,
    val hasEvaluations: Boolean,
    val deliveryFeeInfoValue: Double?,
    val priceRating: Int?
) : Serializable
