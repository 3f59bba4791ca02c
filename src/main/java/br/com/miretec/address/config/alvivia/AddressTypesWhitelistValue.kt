/*
 * Wraps a whitelist held as JSON array text of type-value objects; the default lists four types,
 * each paired with a number.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressTypesWhitelistValue(val whitelist: String = "[{\"type\":\"establishment\",\"value\":34},{\"type\":\"route\",\"value\":1020},{\"type\":\"street_address\",\"value\":1021},{\"type\":\"geocode\",\"value\":1007}]")
