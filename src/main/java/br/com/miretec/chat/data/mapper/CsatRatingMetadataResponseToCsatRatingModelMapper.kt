/*
 * Builds the domain CsatRatingModel from a CSAT rating response by copying its title and handing
 * its options to the injected option mapper.
 */
package br.com.miretec.chat.data.mapper

import app.core.mapping.Mapper
import br.com.miretec.chat.data.model.response.CsatRatingMetadataResponse
import br.com.miretec.chat.domain.model.message.button.CsatRatingModel

class CsatRatingMetadataResponseToCsatRatingModelMapper constructor(
    private val csatOptionModelMapper: CsatOptionMetadataResponseToCsatOptionModelMapper
) : Mapper<CsatRatingMetadataResponse, CsatRatingModel> {

    /**
     * The options go to the option mapper in a single call, so how they are shaped is decided
     * there.
     */
    override fun mapFrom(from: CsatRatingMetadataResponse) =
        CsatRatingModel(
            from.title,
            csatOptionModelMapper.mapFrom(from.options)
        )
}
