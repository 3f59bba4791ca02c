/*
 * Wraps a list of detail items into an EvveDexNewDetailsModel, and parseDetailItem does the
 * per-item conversion.
 */
package app.mapper2

import com.evvedex.movilepaysdk.model.DetailItem
import com.evvedex.movilepaysdk.model.EvveDexNewDetailsModel
import com.evvedex.movilepaysdk.model.parseDetailItem

class DetailsMapper : Mapper<List<DetailItem>, EvveDexNewDetailsModel> {
    override fun mapFrom(from: List<DetailItem>) = EvveDexNewDetailsModel(
        items = from.parseDetailItem()
    )
}
