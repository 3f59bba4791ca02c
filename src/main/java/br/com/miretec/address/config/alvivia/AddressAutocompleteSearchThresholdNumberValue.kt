/*
 * Wraps an autocomplete letter-count threshold, defaulting to 3 when unset.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressAutocompleteSearchThresholdNumberValue(val letter_count: Long = 3L)
