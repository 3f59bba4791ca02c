/*
 * Pairs an element component with its DividerElementData and an optional action, and implements
 * Element with value equality over those three fields. The JsonClass annotation makes Moshi use
 * DividerElementJsonAdapter for this type.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DividerElement(
    override val component: ElementComponent,
    override val componentData: DividerElementData,
    override val action: ElementAction?
) : Element {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other runtime class, subclasses included, never compare equal, and null
        // returns false here as well.
        if (javaClass != other?.javaClass) return false

        other as DividerElement

        if (component != other.component) return false
        if (componentData != other.componentData) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        result = 31 * result + componentData.hashCode()
        // A null action contributes 0, so the hash is 31 * (31 * componentHash + dataHash) in that
        // case.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DividerElement(component=$component, componentData=$componentData, action=$action)"
    }
}
