/*
 * Converts the five-slot review options response into a CsatGroupRatingModel. Each slot, one
 * through five, is mapped on its own through the shared rating mapper.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.data.model.response.CsatReviewOptionsMetadataResponse
import br.com.miretec.chat.domain.model.message.button.CsatGroupRatingModel

class CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper constructor(
    private val csatRatingModelMapper: CsatRatingMetadataResponseToCsatRatingModelMapper
) : Mapper<CsatReviewOptionsMetadataResponse, CsatGroupRatingModel> {

    /**
     * Every slot is nullable and is checked separately. A missing slot stays null in the model and
     * does not block the other slots, so a response that carries only "three" and "five" still
     * maps those two.
     */
    override fun mapFrom(from: CsatReviewOptionsMetadataResponse) =
        CsatGroupRatingModel(
            one = from.one?.let { option -> csatRatingModelMapper.mapFrom(option) },
            two = from.two?.let { option -> csatRatingModelMapper.mapFrom(option) },
            three = from.three?.let { option -> csatRatingModelMapper.mapFrom(option) },
            four = from.four?.let { option -> csatRatingModelMapper.mapFrom(option) },
            five = from.five?.let { option -> csatRatingModelMapper.mapFrom(option) }
        )
}
