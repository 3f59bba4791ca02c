/*
 * Turns raw components into entries by looking up a factory per component type, passing each
 * factory the same order detail.
 */
package app.maps2

import app.torvitec.di.ComponentFactory
import app.lanladex.model.LanlaDexComponent
import app.lanladex.model.LanlaDexEntry
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import order.lanladex.WaitingComponentsBuilder

class ComponentListMapper(
    private val mapperMap: Map<String, @JvmSuppressWildcards ComponentFactory<*>>
) : WaitingComponentsBuilder {

    override fun buildComponents(
        components: List<LanlaDexComponent>,
        orderDetail: OrderDetail
    ): List<LanlaDexEntry> {
        val lanlaDexComponents = mutableListOf<LanlaDexEntry>()

        // Input order is kept; unknown types and null factory results are skipped, so three inputs
        // with one unknown type give two entries.
        components.forEach {
            mapperMap[it.type]?.createComponent(
                lanlaDexRecipeComponent = it,
                orderDetail = orderDetail
            )?.also { it -> lanlaDexComponents.add(it) }
        }

        return lanlaDexComponents
    }
}
