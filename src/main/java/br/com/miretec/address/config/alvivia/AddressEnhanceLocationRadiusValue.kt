/*
 * Wraps a radius held as a String, "500.0" by default, not as a number.
 */
package br.com.miretec.address.config.alvivia

import androidx.annotation.Keep

@Keep
class AddressEnhanceLocationRadiusValue(val radius: String = "500.0")
