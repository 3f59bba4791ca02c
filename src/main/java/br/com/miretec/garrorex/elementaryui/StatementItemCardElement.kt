/*
 * Declares a statement item card element that combines a component descriptor, statement-item data
 * and an optional action; StatementItemCardElementJsonAdapter reads and writes it.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementItemCardElement(
    override val component: ElementComponent,
    override val componentData: StatementItemCardElementData,
    override val action: ElementAction?
) : Element
