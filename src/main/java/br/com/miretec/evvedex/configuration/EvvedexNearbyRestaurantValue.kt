/*
 * Wraps a single boolean flag that defaults to false when unset.
 */
package br.com.miretec.evvedex.configuration

import androidx.annotation.Keep

@Keep
class EvvedexNearbyRestaurantValue(
    val value: Boolean = false
)
