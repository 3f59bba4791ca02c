/*
 * Wraps a single autocomplete delay of type Long, defaulting to 1000.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressAutocompleteDebounceDelayValue(val delay: Long = 1000L)
