/*
 * Names three element types; each constant's value matches its identifier.
 */
package br.com.miretec.elementaryui.framework.element.models

internal object ElementTypes {
    const val BANNER = "BANNER"
    const val HEADER = "HEADER"
    const val SPACER = "SPACER"
}
