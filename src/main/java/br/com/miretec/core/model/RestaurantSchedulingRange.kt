/*
 * Serializable scheduling window; both dates default to construction time, and only isSelected is
 * mutable.
 */
package br.com.miretec.core.model

import java.io.Serializable
import java.util.Date

data class RestaurantSchedulingRange(
    val isImmediate: Boolean = false,
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    var isSelected: Boolean = false
) : Serializable
