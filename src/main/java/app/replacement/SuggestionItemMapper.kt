/*
 * Copies the mode, title, subtitle and default flag of a ZaldeZa option into a SuggestionModel,
 * turning the option type ReplacementSuggestionMapper produces into suggestion values.
 */
package app.replacement

import app.cart.OfflineDeliveryModel
import app.core.mapping.Mapper
import ordering.suggestions.SuggestionModel

class SuggestionItemMapper : Mapper<OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption, SuggestionModel> {
    override fun mapFrom(from: OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption): SuggestionModel {
        return SuggestionModel(
            mode = from.mode,
            title = from.title,
            subTitle = from.subTitle,
            isDefault = from.isDefault)
    }
}
