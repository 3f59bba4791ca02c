/*
 * Wraps a geohash precision as a Long, defaulting to 7.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressLocationGeohashPrecisionValue(val precision: Long = 7L)
