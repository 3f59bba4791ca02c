/*
 * Callback that receives ElementData delivered by a UI element.
 */
package app.element.listener

import br.com.miretec.elementaryui.framework.element.models.ElementData

interface ElementDataListener {
    fun onElementData(data: ElementData)
}
