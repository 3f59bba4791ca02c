/*
 * Converts replacement suggestions into ZaldeZa options field by field, keeping the list's order
 * and size; an empty input gives an empty list.
 */
package app.replacement

import app.cart.OfflineDeliveryModel
import app.core.mapping.Mapper
import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

class ReplacementSuggestionMapper : Mapper<List<ReplacementSuggestion>,
    List<OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption>> {

    override fun mapFrom(from: List<ReplacementSuggestion>): List<OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption> = from.map {
        OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption(it.mode, it.title, it.subTitle, it.isDefault)
    }
}
