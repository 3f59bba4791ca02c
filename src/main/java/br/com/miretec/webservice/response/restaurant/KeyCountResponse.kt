/*
 * Holds a key and its count, both optional and null when absent.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyCountResponse(val key: String? = null, val count: Int? = null)
