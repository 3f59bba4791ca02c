package br.com.miretec.nortalin.configuration.alvivia

import androidx.annotation.Keep

/**
 * Holds one loyalty_tag flag that defaults to false when no argument is given.
 */
@Keep
class RestaurantsHomeListLoyaltyTagConfigValue(val loyalty_tag: Boolean = false)
