/*
 * Declares a single callback that receives each Action2 event.
 */
package app.events3

import action2.Action2

interface EventListener {
    fun onEvent(action: Action2)
}
