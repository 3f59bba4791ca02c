/*
 * Models a row as one of three sealed variants, each holding a RowComponent and a list of Element
 * children. The grid and carousel variants also require their own componentData.
 */
package br.com.miretec.elementaryui.framework.row.models

import br.com.miretec.elementaryui.framework.element.models.Element
import com.squareup.moshi.JsonClass

sealed class Row {

    abstract val component: RowComponent

    abstract val children: List<Element>

    @JsonClass(generateAdapter = true)
    data class HorizontalGridRow(
        override val component: RowComponent,
        override val children: List<Element>,
        val componentData: HorizontalGridData,
) : Row()

    @JsonClass(generateAdapter = true)
    data class CarouselRow(
        override val component: RowComponent,
        override val children: List<Element>,
        val componentData: CarouselData
    ) : Row()

    /**
     * Has no componentData, so only component and children are kept.
     */
    @JsonClass(generateAdapter = true)
    data class UnknownRow(
        override val component: RowComponent,
        override val children: List<Element>
    ) : Row()
}
