package br.com.miretec.database.entity.restaurant

import app.merchant.hasUpcomingOpening
import app.merchant.nextOpeningHour
import br.com.miretec.database.model.RestaurantModel

/**
 * True while one of today's opening hours still lies ahead, so a closed restaurant opens again
 * later the same day.
 */
fun RestaurantModel.isOpeningToday(): Boolean = openingHours.hasUpcomingOpening()

fun RestaurantModel.getNextOpeningHour(): OpeningHourEntity? = openingHours.nextOpeningHour()

val RestaurantModel.isOpen: Boolean
    get() = restaurantEntity.isOpen()
