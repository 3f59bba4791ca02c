/*
 * Element that receives a reader for local values through onLocalsUpdated.
 */
package compositionlocal

import app.restaurant.menu.ElementGroup

interface CompositionLocalConsumer : ElementGroup.Element {
    fun onLocalsUpdated(reader: CompositionLocalReader)
}
