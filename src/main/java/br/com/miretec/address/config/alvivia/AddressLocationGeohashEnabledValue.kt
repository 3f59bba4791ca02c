/*
 * Wraps one geohash on/off flag that defaults to true.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressLocationGeohashEnabledValue(val enabled: Boolean = true)
