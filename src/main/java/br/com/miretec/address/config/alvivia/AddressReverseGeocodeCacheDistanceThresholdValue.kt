/*
 * Wraps a reverse-geocode cache distance threshold, defaulting to 150.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressReverseGeocodeCacheDistanceThresholdValue(val threshold: Long = 150L)
