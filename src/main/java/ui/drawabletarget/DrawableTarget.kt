/*
 * Drawable load callbacks, each a no-op by default, so implementers override only what they need.
 */
package ui.drawabletarget

import android.graphics.drawable.Drawable

interface DrawableTarget {

    fun onLoadStarted(placeholderDrawable: Drawable?) = Unit

    fun onLoadFailed(errorDrawable: Drawable?) = Unit

    fun onLoadCleared(placeholderDrawable: Drawable?) = Unit
}
