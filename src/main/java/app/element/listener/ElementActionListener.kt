/*
 * Callback that receives an ElementAction raised by a UI element.
 */
package app.element.listener

import br.com.miretec.elementaryui.framework.element.models.ElementAction

interface ElementActionListener {
    fun onElementAction(action: ElementAction)
}
