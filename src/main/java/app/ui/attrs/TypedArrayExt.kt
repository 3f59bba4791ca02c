package app.ui.attrs

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the font referenced by the [styleableRes] attribute, falling back to [fontDefaultId]
 * if the attribute has no value.
 *
 * @param context The [Context] used to resolve the font resource.
 * @param fontDefaultId The fallback font resource ID.
 * @param styleableRes The styleable attribute holding the desired font resource ID.
 * @return The loaded [Typeface].
 */
fun TypedArray.loadTypeface(context: Context, @FontRes fontDefaultId: Int, @StyleableRes styleableRes: Int): Typeface? {
    // The font resource is resolved here, so the caller can receive null when the font cannot be
    // loaded.
    return ResourcesCompat.getFont(
            context,
            if (this.hasValue(styleableRes)) {
                // hasValue has already been checked, so fontDefaultId is used here only when the
                // value is not a resource reference.
                this.getResourceId(styleableRes, fontDefaultId)
            } else {
                fontDefaultId
            }
    )
}
