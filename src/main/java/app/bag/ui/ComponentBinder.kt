/*
 * Lets each row holder fill its view from a ScreenComponent.
 */
package app.bag.ui

import app.dialog.model.ScreenComponent

interface ComponentBinder {
    fun bind(component: ScreenComponent)
}
