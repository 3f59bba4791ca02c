package br.com.miretec.home.domain.model

import com.squareup.moshi.JsonClass

/**
 * One button of the home header, as configured remotely; type names which button it is.
 */
@JsonClass(generateAdapter = true)
data class HomeHeaderButton(
    val type: String
)
