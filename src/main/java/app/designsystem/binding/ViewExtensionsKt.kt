/*
 * Binding helpers: a nullable flag sets visibility (null changes nothing, false means GONE), and a
 * drawable is handed to an image view.
 */
@file:JvmName("ViewExtensionsKt")

package app.designsystem.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

fun View.setVisible(value: Boolean?) {
    if (value != null) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }
}

fun ImageView.setImage(drawable: Drawable?) {
    this.setImageDrawable(drawable)
}
