/*
 * Holds featureAvailability as text, defaulting to "{}"; @Keep stops shrinking from removing it.
 */
package br.com.miretec.catalogitem.impl.config.alvivia

import androidx.annotation.Keep

@Keep
class GroceriesOrderingItensTicoEnabledValue(val featureAvailability: String = "{}")
