/*
 * Wraps a reverse-geocode on/off flag, true unless given otherwise.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressLocationReverseGeocodeEnabledValue(val enabled: Boolean = true)
