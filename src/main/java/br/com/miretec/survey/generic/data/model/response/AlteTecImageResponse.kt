/*
 * Holds an image together with the list of scores it applies to.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlteTecImageResponse(val scoreRange: List<Int>, val image: String)
