/*
 * Gives a view an outline covering its bounds with a corner radius of half its width, so a 40x40
 * view gets radius 20 and becomes a circle.
 */
package ui.outline

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // With a null view the outline is left untouched.
        view ?: return
        val rect = Rect(0, 0, view.width, view.height)
        outline?.setRoundRect(rect, rect.width() / 2.0f)
    }
}
