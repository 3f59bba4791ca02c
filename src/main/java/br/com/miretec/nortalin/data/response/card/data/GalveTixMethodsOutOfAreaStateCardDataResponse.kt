/*
 * Pairs two required, non-null objects, outOfAreaDescription and outOfAreaActionDescription, for
 * JSON mapping by a generated Moshi adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalveTixMethodsOutOfAreaStateCardDataResponse(
    val outOfAreaDescription: OutOfAreaDescriptionCardDataResponse,
    val outOfAreaActionDescription: OutOfAreaActionDescriptionCardDataResponse
)
