/*
 * Holds one string whose default is the text of an empty JSON array.
 */
package br.com.miretec.home.configuration.alvivia

import androidx.annotation.Keep

@Keep
class HomeAliasBrazeTrackingValue(val value: String = "[]")
