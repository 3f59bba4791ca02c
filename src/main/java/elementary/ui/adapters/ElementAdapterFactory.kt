/*
 * Builds Moshi adapter factories that pick a Row or Element subclass from the JSON value found at
 * "component.type". Any unrecognised value falls back to an unknown subtype.
 */
package elementary.ui.adapters

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.UnknownElement
import br.com.miretec.elementaryui.framework.row.models.Row
import br.com.miretec.elementaryui.framework.row.models.RowType
import com.squareup.moshi.JsonAdapter
import json.PolymorphicAdapterFactory
import kotlin.reflect.KClass

object ElementAdapterFactory {

    /**
     * Row labels are the RowType enum constant names, so renaming a constant changes which JSON
     * values match.
     */
    fun createRowAdapter(): JsonAdapter.Factory = PolymorphicAdapterFactory.of(Row::class.java, "component.type")
        .withSubtype(Row.HorizontalGridRow::class.java, RowType.HORIZONTAL_GRID.name)
        .withSubtype(Row.CarouselRow::class.java, RowType.CAROUSEL.name)
        .withDefaultSubtype(Row.UnknownRow::class.java)

    /**
     * Each map key is the type label for its class, and entries are registered in map iteration
     * order. The unknown-element default is added only after all of them.
     */
    fun createPolymorphicAdapter(elements: Map<String, KClass<out Element>>): JsonAdapter.Factory {
        var adapterFactory = PolymorphicAdapterFactory.of(Element::class.java, "component.type")

        elements.forEach { (key, value) ->
            val componentClass = value.java
            adapterFactory = adapterFactory.withSubtype(componentClass, key)
        }

        adapterFactory = adapterFactory.withDefaultSubtype(UnknownElement::class.java)

        return adapterFactory
    }
}
