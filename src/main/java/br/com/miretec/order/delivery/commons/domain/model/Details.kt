/*
 * Bundles an order's flags with its mode, day period and optional cancellation.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.weekday.DayPeriod

/**
 * Only isTrackable, isTippable, isDelayed and boxable can change after construction.
 */
data class Details(
    val mode: OrderDetailMode,
    var isTrackable: Boolean,
    val isScheduled: Boolean,
    val isReviewed: Boolean,
    val isDarkKitchen: Boolean,
    var isTippable: Boolean = false,
    var isDelayed: Boolean = false,
    var boxable: Boolean = false,
    val cancellation: Cancellation? = null,
    val dayPeriod: DayPeriod,
    val canReorder: Boolean? = null
)
