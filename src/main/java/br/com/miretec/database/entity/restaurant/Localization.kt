/*
 * Pairs a locale with a time zone as a serializable value that has a generated Moshi adapter.
 */
package br.com.miretec.database.entity.restaurant

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class Localization(val locale: Locale, val timeZone: TimeZone) : Serializable
