/*
 * Inflates the layout given by LayoutIds.layoutId as a card view.
 */
package app.action

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.context.LayoutIds

class EmptyCardViewFactory : CardViewFactory {

    override fun createView(parent: ViewGroup): View {
        // Using parent with false applies its layout params without attaching the view.
        return LayoutInflater.from(parent.context).inflate(
            LayoutIds.layoutId, parent, false
        )
    }
}
