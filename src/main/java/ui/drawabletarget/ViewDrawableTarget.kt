/*
 * A drawable target tied to the view of type T that it fills.
 */
package ui.drawabletarget

import android.view.View

interface ViewDrawableTarget<T : View> : DrawableTarget {
    val view: T
}
