/*
 * Builds EvveDexHomeModel by handing the response's widget list to parseWidgetList, which does all
 * of the per-widget conversion.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.home.EvveDexHomeResponse
import com.evvedex.movilepaysdk.model.EvveDexHomeModel
import com.evvedex.movilepaysdk.model.parseWidgetList

class HomeMapper : Mapper<EvveDexHomeResponse, EvveDexHomeModel> {
    override fun mapFrom(from: EvveDexHomeResponse) = EvveDexHomeModel(
        widgets = from.widgets.parseWidgetList()
    )
}
