package br.com.miretec.database.entity.restaurant

import java.util.Date

/**
 *  Data Class OpeningHour Entity.
 *  Represents the database entities for OpeningHour
 */
data class OpeningHourEntity(
    val restaurantUuid: String,
    val dayOfWeek: String,
    val openingTime: Date,
    val closingTime: Date,
    val isNext: Boolean,
    val id: Long = 0
)
