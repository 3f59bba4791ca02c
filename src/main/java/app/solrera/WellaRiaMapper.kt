/*
 * Turns a WellaRiaResponse into a WellaRiaModel. The header is mapped here, the sections are
 * handed to the injected SectionResponseParser, and id and baseImageUrl are carried over.
 */
package app.solrera

import app.core.mapping.Mapper
import app.voucher.wallet.VoucherInputCardItemModel
import app.voucher.wallet.WellaRiaHeaderModel
import app.voucher.wallet.WellaRiaModel
import br.com.miretec.wellaria.data.datasource.remote.WellaRiaHeaderResponse
import br.com.miretec.wellaria.data.datasource.remote.WellaRiaResponse
import discovery4.SectionResponseParser

class WellaRiaMapper(
    private val sectionResponseParserService: SectionResponseParser
) : Mapper<WellaRiaResponse, WellaRiaModel> {

    private fun mapHeader(response: WellaRiaHeaderResponse): WellaRiaHeaderModel {
        // A missing manualInputField gives a null input card, so the header model then has no
        // manual input field.
        val manualInputFragmentModel = response.manualInputField?.let {
            VoucherInputCardItemModel(
                enabled = it.enabled,
                placeholder = it.placeholder,
                warningMessage = it.warningMessage
            )
        }

        return WellaRiaHeaderModel(
            title = response.title,
            manualInputField = manualInputFragmentModel
        )
    }

    override fun mapFrom(from: WellaRiaResponse): WellaRiaModel {
        val header = mapHeader(from.header)
        // The same baseImageUrl goes to the section parser and is also stored on the model.
        val sections = sectionResponseParserService.mapSections(from.sections, from.baseImageUrl)
        // from.id becomes pageId; the other fields keep their names.
        return WellaRiaModel(
            pageId = from.id,
            baseImageUrl = from.baseImageUrl,
            header = header,
            sections = sections
        )
    }
}
