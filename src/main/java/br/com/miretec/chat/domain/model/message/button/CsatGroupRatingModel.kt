/*
 * Five nullable slots named one through five, each holding a CsatRatingModel or null.
 */
package br.com.miretec.chat.domain.model.message.button

data class CsatGroupRatingModel(
    val one: CsatRatingModel?,
    val two: CsatRatingModel?,
    val three: CsatRatingModel?,
    val four: CsatRatingModel?,
    val five: CsatRatingModel?
)
