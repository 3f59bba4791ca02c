/*
 * Maps each CSAT option response to a CsatOptionModel holding only its text, preserving order and
 * count; an empty list maps to an empty list.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.CsatOptionMetadataResponse
import br.com.miretec.chat.domain.model.message.button.CsatOptionModel
import app.core.mapping.Mapper

class CsatOptionMetadataResponseToCsatOptionModelMapper :
    Mapper<List<CsatOptionMetadataResponse>, List<CsatOptionModel>> {

    override fun mapFrom(from: List<CsatOptionMetadataResponse>): List<CsatOptionModel> {
        return from.map { csatOption ->
            CsatOptionModel(
                text = csatOption.text
            )
        }
    }
}
