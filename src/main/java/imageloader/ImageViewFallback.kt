package imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Loads [url], showing [fallbackResId] while it loads and when it is missing or fails. */
fun ImageView.setImageUrlWithFallback(url: String?, @DrawableRes fallbackResId: Int) {
    load(url) {
        placeholder(fallbackResId)
        errorResId = fallbackResId
    }
}
