/*
 * Exposes one View that an implementer picks as its anchor.
 */
package app.restaurant.card

import android.view.View

interface AnchorViewProvider {
    fun getAnchorView(): View
}
