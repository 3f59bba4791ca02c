package imageloader

import android.widget.ImageView

/**
 * Loads the image at the given address into this view (nothing to load when it is null).
 */
fun ImageView.loadImageUrl(url: String?) {
    load(url)
}
