/*
 * Wraps a blacklist held as JSON array text of type-value objects, two entries by default.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressTypesBlacklistValue(val blacklist: String = "[{\"type\":\"transit_station\",\"value\":1030}, {\"type\":\"postal_code\",\"value\":1015}]")
