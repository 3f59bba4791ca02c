/*
 * Builds the view for a card inside the given parent group.
 */
package app.action

import android.view.View
import android.view.ViewGroup

interface CardViewFactory {
    fun createView(parent: ViewGroup): View
}
