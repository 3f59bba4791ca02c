/*
 * Shape shared by elements: component, its data, optional action.
 */
package br.com.miretec.elementaryui.framework.element.models

interface Element {
    val component: ElementComponent
    val componentData: ElementData
    val action: ElementAction?
}
