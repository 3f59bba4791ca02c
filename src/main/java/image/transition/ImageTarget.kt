package image.transition

import android.graphics.drawable.Drawable
import ui.drawabletarget.DrawableTarget

/**
 * Exposes the drawable shown now, so a transition can start from it.
 */
interface ImageTarget: DrawableTarget {

    /** Supply the current [Drawable] to the [Transition]. This is called right before [onSuccess]. */
    val drawable: Drawable?
}
