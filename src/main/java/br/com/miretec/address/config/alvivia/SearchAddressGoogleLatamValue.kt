/*
 * Wraps one isEnabled flag that defaults to false.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class SearchAddressGoogleLatamValue(val isEnabled: Boolean = false)
