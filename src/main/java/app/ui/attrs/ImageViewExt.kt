package app.ui.attrs

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * Sets the tint color of this [ImageView] by resolving the given color resource.
 *
 * @param colorRes Color resource to apply as ImageView tint.
 */
fun ImageView.setTintColorRes(@ColorRes colorRes: Int) {
    // Using a ColorStateList rather than a single color keeps any state-dependent colors the
    // resource defines.
    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, colorRes))
}
