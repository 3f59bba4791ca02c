/*
 * Maps a WellaRiaModel to its UI model by copying the page fields, building the header UI model
 * and flattening every non-empty section into UI items with the injected section mapper.
 */
package app.provision

import app.core.mapping.Mapper
import app.discovery.section.SectionListMapper
import app.voucher.wallet.VoucherInputCardItemUiModel
import app.voucher.wallet.WellaRiaHeaderModel
import app.voucher.wallet.WellaRiaHeaderUiModel
import app.voucher.wallet.WellaRiaModel
import app.voucher.wallet.WellaRiaUiModel

class DiscoverySectionListMapper(
    private val discoverySectionModelToUiCardMapper: SectionListMapper
) : Mapper<WellaRiaModel, WellaRiaUiModel> {

    /**
     * The header action is always null. The manual input field is mapped only when the model has
     * one.
     */
    private fun mapHeader(header: WellaRiaHeaderModel) = WellaRiaHeaderUiModel(
        title = header.title,
        action = null,
        manualInputField = header.manualInputField?.let {
            VoucherInputCardItemUiModel(
                enabled = it.enabled,
                placeholder = it.placeholder,
                warningMessage = it.warningMessage
            )
        }
    )

    override fun mapFrom(from: WellaRiaModel) = WellaRiaUiModel(
        pageId = from.pageId,
        baseImageUrl = from.baseImageUrl,
        header = mapHeader(from.header),
        sections = from.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }
    )
}
